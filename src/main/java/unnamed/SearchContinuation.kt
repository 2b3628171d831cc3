package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The count job that BrowseViewModel.search starts for [qbankId]: the questions that the current
 * configuration selects in that bank are counted, and the count is applied (BrowseViewModel.withPaging,
 * with the updating flag cleared) only if that bank is still the selected one.
 */
class SearchContinuation(
    private val owner: BrowseViewModel,
    private val qbankId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = owner.stateFlow
        val configuration = (stateFlow.value as TestSetupUiState).toTestConfiguration()
        val count = owner.repository.getQuestionIdsForConfiguration(configuration, qbankId).size
        while (true) {
            val current = stateFlow.value as TestSetupUiState
            if (current.selectedQBankId != qbankId) return
            val paged = BrowseViewModel.withPaging(owner, current, count)
            // Mask bit 24 (isUpdatingCount) is the only one clear, so every other field is kept.
            val updated = TestSetupUiState.copy(
                paged, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0,
                false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null,
                null, false, false, -16777217, 8191,
            )
            if (stateFlow.compareAndSet(current, updated)) return
        }
    }
}
