/*
 * Read-only StateFlow view over a MutableStateFlow: collect, getValue and getReplayCache all pass
 * straight to the wrapped flow. fuse returns this adapter when the requested buffering already
 * matches the flow's own behaviour, and otherwise hands the request to DelayUtils.fuseStateFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import java.util.List;

public final class StateFlowAdapter implements StateFlow, Flow, FusibleFlow {
    public final StateFlow delegate;

    /**
     * The field is typed StateFlow, so through this type only the read members of the flow are
     * exposed.
     */
    public StateFlowAdapter(MutableStateFlow flow) {
        this.delegate = flow;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override // unnamed.FusibleFlowSource
    public final Flow fuse(CoroutineContext context, int i, BufferOverflow overflowPolicy) {
        // Returns this when capacity is 0, 1 or -2 and overflow is DROP_OLDEST; the context is
        // then not used. For example, fuse(ctx, -2, DROP_OLDEST) gives this, while fuse(ctx, 64,
        // DROP_OLDEST) is delegated.
        if ((i < 0 || i >= 2) && i != -2 || overflowPolicy != BufferOverflow.DROP_OLDEST) {
            return DelayUtils.fuseStateFlow(this, context, i, overflowPolicy);
        }
        return this;
    }

    @Override // unnamed.ValueFlow
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }
}
