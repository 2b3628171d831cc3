/*
 * Continuation frame for RequestHandler with extra owner and step slots. On resume it stores the
 * result, sets the highest bit of state, and re-enters receiver.execute with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class ResumableRequestContinuation extends ContinuationImpl {
    public RequestHandler owner;
    public Job step;
    public Object result;
    public int state;
    public final RequestHandler receiver;

    public ResumableRequestContinuation(RequestHandler requestHandler, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.receiver.execute(null, this);
    }
}
