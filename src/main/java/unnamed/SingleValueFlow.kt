package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A cold flow that emits its one value to each collector and completes, as flowOf(value) does.
 * The kind is the number the callers pass with it (2 for their empty lists); it does not change
 * what is emitted.
 */
class SingleValueFlow<T>(val kind: Int, value: T) : Flow<T> by flowOf(value)
