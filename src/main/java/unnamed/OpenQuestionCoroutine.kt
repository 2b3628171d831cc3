package unnamed

import com.example.domain.model.Question

suspend fun OpenQuestionCoroutine(
    viewModel: TestConfigViewModel,
    uiState: TestSetupUiState,
    question: Question,
    onOpened: Function1<Long, Unit>
) {
    val model = viewModel
    val flow = model.stateFlow
    val selection = uiState
    val target = question

    // Retries until no concurrent update slipped in between read and write, so other state fields
    // are kept.
    while (true) {
        val current = flow.value
        val next = current.copy(isOpeningItem = true)
        if (flow.compareAndSet(current, next)) break
    }

    val result = runCatching {
        val repository = model.repository
        val qbankId = selection.selectedQBankId
        val id = target.id
        repository.findQuestion(qbankId, id)
    }

    // The flag is cleared before the callback runs, so the callback sees a settled state.
    result.onSuccess { id ->
        while (true) {
            val current = flow.value
            val next = current.copy(isOpeningItem = false)
            if (flow.compareAndSet(current, next)) break
        }
        onOpened(id)
    }

    // A failure without a message still shows a fixed fallback text.
    result.onFailure { t ->
        while (true) {
            val current = flow.value
            val next = current.copy(isOpeningItem = false, openError = t.message ?: "Unable to open question.")
            if (flow.compareAndSet(current, next)) break
        }
    }
}
