/*
 * Holds the saved state of a suspended SuspendOperations.execute call. When resumed, it stores the
 * result, sets the sign bit of label and calls execute again with null for every other argument,
 * so the fields here carry all resumed state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public SuspendTarget target;
    public Object state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) throws SuspendFailure {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return SuspendOperations.execute(null, null, null, null, this);
    }

    public SuspendingContinuation3(final Continuation continuation) {
        super(continuation);
    }
}
