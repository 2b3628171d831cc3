/*
 * Loops while the scope is active, reading events from the retry policy, and starts a sync round
 * on each error event. Progress events go to the reporter until a retry or failure event ends the
 * round. That event is then passed to handleRetry or handleFailure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

private suspend fun SyncRepository.collectSyncEvents(
    holder: ValueHolder2,
    onProgress: (ProgressEvent) -> Unit
) {
    while (holder.value !is RetryEvent && holder.value !is FailureEvent) {
        if (holder.value is ProgressEvent) {
            onProgress(holder.value as ProgressEvent)
        }
        holder.value = retryPolicy?.nextEvent()
    }
}

private suspend fun SyncRepository.runAnswerSync(scope: CoroutineScope) {
    while (scope.isActive) {
        val retryHolder = ValueHolder2(0)
        retryHolder.value = retryPolicy?.nextEvent()
        // Only an error event starts a sync round
        if (retryHolder.value !is ErrorEvent) {
            continue
        }
        handleError(retryHolder.value as ErrorEvent)
        try {
            withProgressReporter { onProgress ->
                collectSyncEvents(retryHolder, onProgress)
            }
            if (retryHolder.value is RetryEvent) {
                handleRetry(retryHolder.value as RetryEvent)
            } else if (retryHolder.value is FailureEvent) {
                handleFailure()
            }
        } catch (e: CancellationException) {
            // A cancelled round counts as a failure and is not rethrown, so the outer loop keeps
            // running until the scope is inactive.
            handleFailure()
        }
    }
}
