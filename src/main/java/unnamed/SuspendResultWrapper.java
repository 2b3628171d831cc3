/*
 * Resumes the signOut coroutine. It stores the incoming value and sets the sign bit of label, then
 * re-enters signOut with this continuation. A suspension marker is passed back untouched, so the
 * caller sees that signOut suspended again.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link SupabaseAuthRepository#signOut}; a completed value is returned boxed. */
public final class SuspendResultWrapper extends ContinuationImpl {
    public SuspendResultWrapper(SupabaseAuthRepository $this, ContinuationImpl $completion) {
        super($completion);
        this.stateMachine = $this;
    }

    public final SupabaseAuthRepository stateMachine;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.stateMachine.signOut(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        return ResultBox.of(outcome);
    }
}
