package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] wrapper that only emits values that are distinct from the previous value.
 */
internal class DistinctEmitter(
    owner: DistinctFlow,
    private val slot: StateSlot,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val current = slot.value
        // Emit if we haven't collected anything yet or if the value is different from the current value
        if (current === FlowMarkers.UNINITIALIZED || !EqualityUtil.equals(current, value)) {
            // Update the state and emit the new value
            slot.value = value
            downstream.emit(value)
        }
    }

    // Collector that stores any exception thrown by the downstream collector in the slot
    internal class ErrorRecordingEmitter(
        private val downstream: FlowCollector<Any?>,
        private val slot: StateSlot
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            try {
                downstream.emit(value)
            } catch (e: Throwable) {
                // Record exception and rethrow
                slot.value = e
                throw e
            }
        }
    }
}
