/*
 * Ends a question session held by QuestionSolverViewModel, through either of two paths. Both paths
 * make their repository writes under the view model's shared mutex and call onFinished only once
 * that work is done. closeQuestion rethrows cancellation, but any other failure becomes a user
 * message and onFinished is not called.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class CloseQuestionContinuation(
    private val viewModel: QuestionSolverViewModel,
    private val questionId: Long,
    private val onFinished: () -> Unit,
    private val attemptCount: Int
) {
    suspend fun closeQuestion() {
        try {
            viewModel.mutex.withLock {
                // The attempt is saved only when a question is loaded, while closeQuestion runs in
                // either case.
                if (viewModel.state.value.currentQuestion != null) {
                    val attempt = viewModel.state.value.currentAttempt
                    viewModel.sessionRepository.saveAttempt(questionId, attempt)
                }
                viewModel.sessionRepository.closeQuestion(questionId)
            }
            // These resets run outside the lock, only after both repository writes succeed.
            viewModel.timerJob?.cancel()
            viewModel.progressJob?.cancel()
            viewModel.activeSession = null
            viewModel.pendingResult = null
            onFinished()
        } catch (cause: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a failed close.
            throw cause
        } catch (failure: Exception) {
            viewModel.sessionLoaded = false
            viewModel.state.value = viewModel.state.value.copy(
                userMessage = "Could not close this question. Please try again."
            )
        }
    }

    suspend fun resetAndFinish(): Unit {
        val cleared = viewModel.resetSession(questionId)
        // A cleared session finishes at once, with no step recorded and no sync.
        if (cleared) {
            onFinished()
            return
        }
        viewModel.mutex.withLock {
            viewModel.sessionRepository.recordStep(questionId, attemptCount)
        }
        // A failed sync leaves the progress stored only locally.
        val syncResult = ServiceLocator.instance?.getFileStore()?.sync()
        // A null result, from a missing locator or store, counts as success.
        if (syncResult != null && syncResult.isFailure) {
            viewModel.state.value = viewModel.state.value.copy(
                userMessage = "Saved on this device. Sync successfully before continuing on another device."
            )
        }
        viewModel.state.value = viewModel.state.value.copy(isClosing = false)
        onFinished()
    }
}
