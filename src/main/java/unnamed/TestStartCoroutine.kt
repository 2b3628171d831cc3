package unnamed

import kotlinx.coroutines.flow.update

class TestStartCoroutine(
    private val store: TestConfigViewModel,
    private val callback: (Long) -> Unit
) {
    suspend operator fun invoke() {
        val state = store.stateFlow
        // The old error is cleared on each attempt so a retry does not show a stale message.
        state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val configuration = state.value.toTestConfiguration()
            val sessionId = store.repository.startSession(configuration)
            // Loading is switched off before the callback, so the state is settled even if the
            // callback navigates away.
            state.update { it.copy(isLoading = false) }
            callback(sessionId)
        } catch (e: Exception) {
            state.update {
                it.copy(
                    isLoading = false,
                    errorMessage = HtmlTemplate.concat("Failed to start test: ", e.message)
                )
            }
        }
    }
}
