/*
 * Holds the suspended state of DataMappingCollector.emit: the value it is resumed with and the
 * label of where it stopped. Resuming stores the result and calls emit again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataMappingCollector owner;

    public EmitContinuation(DataMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that emit can tell a resumption of this
        // continuation apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
