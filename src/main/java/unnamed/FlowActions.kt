package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a flow's completion [action] on [collector] for the upstream failure [cause]; a different
 * failure thrown by the action carries [cause] as suppressed (kotlinx keeps its own copy private).
 */
suspend fun <T> invokeSafely(
    collector: FlowCollector<T>,
    action: suspend (FlowCollector<T>, Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(collector, cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
