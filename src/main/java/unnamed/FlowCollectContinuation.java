/*
 * Holds the coroutine state for a suspending collect call: the resumed result, the label, and the
 * saved collector and value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;
    public FlowCollector savedCollector;
    public Object savedValue;

    public FlowCollectContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin coroutine convention, setting the sign bit of label marks this
        // continuation as resuming, so emit can continue from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
