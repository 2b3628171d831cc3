/*
 * Collects the upstream flow into a CollectingWrapper built from this flow, a fresh holder set to
 * Sentinels.UNSET, and the downstream collector. A suspended upstream collection is passed back as
 * is; otherwise the call completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CollectingFlow implements Flow {
    public final Flow upstream;

    public CollectingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ValueHolder2 startKey = new ValueHolder2(0);
        startKey.value = Sentinels.UNSET;
        CollectingWrapper wrapper = new CollectingWrapper(this, startKey, flowCollector);
        Object result = this.upstream.collect(wrapper, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
