package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Handles session lifecycle actions: phase transitions, session reset,
 * and finalization of pending attempts.
 */
internal class AttemptSubmitter(
    private val viewModel: QuestionSolverViewModel,
    private val sessionId: Long,
    private val phase: Int,
) {
    suspend fun runPhase() {
        viewModel.mutex.withLock {
            viewModel.sessionRepository.setPhase(sessionId, phase)
        }
    }

    suspend fun resetAndLoad() {
        // When the reset call returns true (a one-question session, deleted), nothing is finalized
        // or reloaded: the state says the session is discarded, and the screen leaves it.
        if (viewModel.resetSession(sessionId)) {
            viewModel.state.value = viewModel.state.value.copy(isEphemeralSessionDiscarded = true)
            return
        }
        viewModel.mutex.withLock {
            // Only answered but unsubmitted attempts are persisted, marked submitted, before the
            // session is finalized under the same lock.
            viewModel.sessionRepository.persistAttempts(
                sessionId,
                viewModel.attemptsByQuestion.values
                    .filter { it.selectedOptionId != null && !it.isSubmitted }
                    .map { it.copy(isSubmitted = true) },
            )
            viewModel.sessionRepository.finalizeSession(sessionId)
        }
        // The confirm dialog is closed before reloading so the reloaded state does not show it.
        viewModel.state.value = viewModel.state.value.copy(isCompleteConfirmOpen = false)
        viewModel.loadSession(sessionId)
    }
}
