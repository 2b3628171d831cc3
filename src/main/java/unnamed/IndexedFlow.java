/*
 * Wraps an upstream Flow and sends every upstream value through a DataMappingCollector when
 * collected. The collector's mode depends on index: 0 selects mode 3, 1 selects mode 4, and any
 * other index selects mode 6. Nothing else changes between the three branches.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
  public final int index;
  public final Flow upstream;

  public IndexedFlow(Flow upstream, int index) {
    this.index = index;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    switch (this.index) {
      case 0:
        Object collect = this.upstream.collect(new DataMappingCollector(collector, 3), continuation);
        // A suspended upstream collect returns COROUTINE_SUSPENDED so the caller suspends as well;
        // once collection finishes, n45.a is returned instead.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : n45.a;
      case 1:
        Object collect2 = this.upstream.collect(new DataMappingCollector(collector, 4), continuation);
        return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : n45.a;
      default:
        Object collect3 = this.upstream.collect(new DataMappingCollector(collector, 6), continuation);
        return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : n45.a;
    }
  }
}
