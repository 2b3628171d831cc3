/*
 * Flow that collects its HotFlow upstream through a MappingCollector wrapped around the downstream
 * collector. Kind 0 selects mapping mode 1 and every other kind selects mode 2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FlowMapper implements Flow
{
    public final int kind;
    public final HotFlow upstream;

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final Object unit = Unit.INSTANCE;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0: {
                // Each collect call wraps the given downstream collector in a fresh
                // MappingCollector before subscribing to the shared upstream.
                final Object result = this.upstream.collect(new MappingCollector(flowCollector, 1), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other upstream
                // result completes with Unit.
                return result == suspended ? result : unit;
            }
            default: {
                final Object result = this.upstream.collect(new MappingCollector(flowCollector, 2), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
    
    public FlowMapper(final HotFlow upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }
}
