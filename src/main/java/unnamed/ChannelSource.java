/*
 * Source of values that can be collected with a two-argument action and a continuation, or exposed
 * as a Flow.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface ChannelSource {
    Object collect(final Function2 action, final ContinuationImpl continuation);

    Flow asFlow();
}
