package unnamed

import kotlinx.coroutines.delay

class ConfigRefresher(
    private val viewModel : TestConfigViewModel,
) {
    suspend fun refresh(){
        // Waits 300 ms before reading the state, so quick successive changes are read after they
        // settle.
        delay(300)
        val firstState = viewModel.stateFlow.value
        val config = firstState.toTestConfiguration()
        val totalCount = viewModel.repository.countQuestions(config)
        // Only apply the count if the selected bank did not change while counting
        if (viewModel.stateFlow.value.selectedQBankId == firstState.selectedQBankId) {
            val stateFlow = viewModel.stateFlow
            stateFlow.value = viewModel.withPaging(stateFlow.value, totalCount).copy(isCountLoading = false)
        }
    }
}
