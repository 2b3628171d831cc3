/*
 * Continuation for SuspendingTask.execute: on resumption it saves the result, sets label's sign
 * bit and re-calls execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendingTask this$0;
    public int label;

    public TaskSuspendContinuation(SuspendingTask suspendingTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
