/*
 * Runs a catch action after an upstream flow ends, passing it the failure, or null on normal
 * completion. On failure the action gets a collector built from the error, and the original error
 * is rethrown afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow as DataFlow
import kotlinx.coroutines.flow.FlowCollector as DataCollector
import kotlinx.coroutines.flow.ThrowingCollector as ErrorWrapper
import kotlinx.coroutines.flow.internal.SafeCollector as ContextCollector

class FlowCatchCollector<T>(
    private val upstream: DataFlow<T>,
    private val catchAction: suspend (DataCollector<T>, Throwable?) -> Unit
) : DataFlow<T> {

    override suspend fun collect(collector: DataCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            val wrapper = ErrorWrapper(e)
            invokeSafely(wrapper, catchAction, e)
            throw e
        }
        // Normal completion: the action runs with a null cause on a context-checked collector
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            catchAction(safeCollector, null)
        } finally {
            // This runs even if the action throws, so the context-checked collector is released on
            // every exit path.
            safeCollector.releaseIntercepted()
        }
    }
}
