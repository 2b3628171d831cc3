/*
 * A continuation for source.syncUserDataNow. When resumed, it stores the result, sets the top bit
 * of label and calls syncUserDataNow again with itself. It returns COROUTINE_SUSPENDED unchanged
 * and wraps any other outcome with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseUserSyncManager source;

    public SuspendResultContinuation2(SupabaseUserSyncManager source, ContinuationImpl result) {
        super(result);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.source.syncUserDataNow(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.of(outcome);
    }
}
