/*
 * Keeps source and collector across a suspension of Compression.collectFlow. Resuming stores the
 * result, sets the sign bit of resultState and re-enters collectFlow with null arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public SourceFlow source;
    public HttpRequestData collector;

    public Object result;
    public int resultState;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return Compression.collectFlow(null, null, this);
    }
}
