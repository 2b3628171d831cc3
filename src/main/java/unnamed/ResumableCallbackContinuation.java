/*
 * Continuation frame for ResumableCallback. On resume it stores the result, sets the highest bit
 * of state, and re-enters receiver.handle with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallbackContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResumableCallback receiver;

    public ResumableCallbackContinuation(ResumableCallback resumableCallback, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = resumableCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.receiver.handle(null, null, this);
    }
}
