/*
 * Continuation that resumes SupabaseAuthRepository.verifyRecoveryOtp after a suspension: it stores
 * the result, marks the label and calls the method again, passing the suspended marker straight
 * through or wrapping a finished value with Outcome.of.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseAuthRepository owner;

    public SuspendContinuation4(SupabaseAuthRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption for the method's coroutine
        // state machine.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.verifyRecoveryOtp(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return Outcome.of(outcome);
        }
    }
}
