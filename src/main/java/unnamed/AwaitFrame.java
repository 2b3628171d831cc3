/*
 * Holds the suspended state of the await coroutine: the holder, source, result and resume label
 * persist across a suspension, and resuming hands this frame back to TypeCheckKt.await.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitFrame extends ContinuationImpl {
    public ValueHolder2 holder;
    public FlowSource source;
    public Object result;
    public int label;

    public AwaitFrame(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument; the state needed to continue travels in this frame.
        return TypeCheckKt.await(null, this);
    }
}
