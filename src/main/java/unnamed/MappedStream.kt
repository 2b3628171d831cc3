package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow with each value mapped by a [DataMappingCollector]; kind 1 maps the settings
 * preferences to AppSettings, kind 2 the stored sessions to SessionSummary rows.
 */
class MappedStream(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect(DataMappingCollector(collector, 2))
            2 -> upstream.collect(DataMappingCollector(collector, 5))
            else -> throw IllegalArgumentException("No mapping of kind $kind")
        }
    }
}
