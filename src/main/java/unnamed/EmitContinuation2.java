/*
 * Suspend-state holder for DataMappingCollector.emit: label and result record where the coroutine
 * paused, and invokeSuspend sets label's sign bit before re-entering emit with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataMappingCollector this$0;

    public EmitContinuation2(DataMappingCollector cont, Continuation $completion) {
        super($completion);
        this.this$0 = cont;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
