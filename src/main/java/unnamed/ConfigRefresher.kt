package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The question count refresh BrowseViewModel launches after a setup change; the completion is
 * null when it is created to be launched.
 */
class ConfigRefresher(
    private val viewModel : BrowseViewModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh(){
        // Waits 300 ms before reading the state, so quick successive changes are read after they
        // settle.
        delay(300)
        val firstState = viewModel.stateFlow.value as TestSetupUiState
        val config = firstState.toTestConfiguration()
        val totalCount = viewModel.repository.getQuestionIdsForConfiguration(config, firstState.selectedQBankId).size
        // Only apply the count if the selected bank did not change while counting
        if ((viewModel.stateFlow.value as TestSetupUiState).selectedQBankId == firstState.selectedQBankId) {
            val stateFlow = viewModel.stateFlow
            // The copy mask leaves only bit 24 (isUpdatingCount, the count-loading flag) clear,
            // so every other field of the paged state is kept.
            stateFlow.value = TestSetupUiState.copy(
                BrowseViewModel.withPaging(viewModel, stateFlow.value as TestSetupUiState, totalCount),
                null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0,
                false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null,
                null, false, false, -16777217, 8191,
            )
        }
    }
}
