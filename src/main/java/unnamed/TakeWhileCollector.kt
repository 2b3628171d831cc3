package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val holder: ValueHolder2,
) : FlowCollector<T> {
    /**
     * The value passed to the holder is the one the predicate accepts, not the values before it.
     */
    override suspend fun emit(value: T) {
        // Keeps the first value that matches and stops the collection.
        if (predicate(value)) {
            holder.value = value
            // The exception carries this collector so the catcher can tell its own abort from
            // another's.
            throw TakeWhileAbort(this)
        }
    }
}
