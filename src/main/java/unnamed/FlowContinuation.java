/*
 * Continuation frame for SuspendFlow. On resume it stores the result and sets the highest bit of
 * state. It then hands itself back to receiver.resumeWith, which continues the suspended call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public SuspendFlow flowOwner;
    public Object result;
    public int state;
    public final SuspendFlow receiver;

    public FlowContinuation(SuspendFlow suspendFlow, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.receiver.resumeWith(this);
    }
}
