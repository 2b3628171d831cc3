/*
 * Opens a question from the test-setup screen. It sets the isOpeningItem flag on the shared UI
 * state and asks quickSolve for an id, using the selected qbank and the question's id. It then
 * clears the flag and either hands the id to onOpened or records an error message.
 */
package unnamed

import com.example.domain.model.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BrowseViewModel as TestConfigViewModel

class OpenQuestionCoroutine(
    private val viewModel: TestConfigViewModel,
    private val uiState: TestSetupUiState,
    private val question: Question,
    private val onOpened: Function1<Long, Unit>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The launch entry point: opens the question in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) {
    val model = viewModel
    @Suppress("UNCHECKED_CAST")
    val flow = model.stateFlow as MutableStateFlow<TestSetupUiState>
    val selection = uiState
    val target = question

    // The compare-and-set loop retries when another writer changes the state between the read and
    // the write, so that writer's update is kept.
    while (true) {
        val current = flow.value
        val next = current.copy(isOpeningItem = true)
        if (flow.compareAndSet(current, next)) break
    }

    val result = runCatching {
        val repository = model.dispatcherProvider
        val qbankId = selection.selectedQBankId.orEmpty()
        val id = target.id
        repository.quickSolve(qbankId, id)
    }

    result.onSuccess { id ->
        while (true) {
            val current = flow.value
            val next = current.copy(isOpeningItem = false)
            if (flow.compareAndSet(current, next)) break
        }
        // The callback runs only after the flag is cleared, and it receives the id that quickSolve
        // returned.
        onOpened(id)
    }

    result.onFailure { t ->
        while (true) {
            val current = flow.value
            // A failure without a message stores the fixed fallback text.
            val next = current.copy(isOpeningItem = false, openError = t.message ?: "Unable to open question.")
            if (flow.compareAndSet(current, next)) break
        }
    }
}
}
