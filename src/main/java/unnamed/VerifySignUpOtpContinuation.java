/*
 * Resume handle for the owner's verifySignUpOtp: it saves the delivered result, sets the sign bit
 * of label and calls the method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VerifySignUpOtpContinuation extends ContinuationImpl {
    public Object result;
    public final SupabaseAuthRepository owner;
    public int label;

    public VerifySignUpOtpContinuation(SupabaseAuthRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        result = this.owner.verifySignUpOtp(null, null, this);
        // The suspended marker is returned as is, so the coroutine stays suspended; a finished
        // value is wrapped by Outcome.of.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Outcome.of(result);
    }
}
