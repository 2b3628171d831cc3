/*
 * Starts a test from the current UI state: it flags loading, builds a configuration from that
 * state, asks the dispatcher provider to load it and hands the returned session id to the
 * callback. Errors other than cancellation clear loading and show a prefixed message instead.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BrowseViewModel as TestConfigViewModel

class TestStartCoroutine(
    private val store: TestConfigViewModel,
    private val callback: (Long) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The launch entry point: runs the start in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val state = store.stateFlow as MutableStateFlow<TestSetupUiState>
        state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val configuration = state.value.toTestConfiguration()
            val sessionId = store.dispatcherProvider.loadConfiguration(configuration)
            state.update { it.copy(isLoading = false) }
            // Loading is cleared before the callback, so an exception thrown by the callback also
            // lands in the catch and sets an error message.
            callback(sessionId)
        } catch (e: CancellationException) {
            throw e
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
