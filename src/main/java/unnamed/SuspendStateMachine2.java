/*
 * Continuation frame for a suspend call to Compression.compress. On resume it stores the result,
 * sets the sign bit of label to mark the frame as resumed, and re-enters compress with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public RemoveEntryAction frame;
    public Object result;
    public int label;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Compression.compress(null, null, this);
    }
}
