package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Read-only view that delegates collection and value reads to the wrapped mutable flow.
 */
public final class StateFlowAdapter implements ValueFlow, Flow, FusibleFlowSource {
    public final ValueFlow delegate;

    public StateFlowAdapter(MutableValueFlow flow) {
        this.delegate = flow;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override // unnamed.FusibleFlowSource
    public final Flow fuse(FlowContext context, int i, OverflowPolicy overflowPolicy) {
        // Capacity 0, 1 or -2 with DROP_OLDEST fuses to the flow itself; any other pairing builds
        // a new buffered flow.
        if ((i < 0 || i >= 2) && i != -2 || overflowPolicy != OverflowPolicy.DROP_OLDEST) {
            return DelayUtils.fuseStateFlow(this, context, i, overflowPolicy);
        }
        return this;
    }

    @Override // unnamed.ValueFlow
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
