/*
 * Resets the test-setup state from stored settings and then starts a search. It reads the first
 * settings value and writes a learning-mode, all-status configuration with the default count. The
 * search is called only after that update, so it sees the new state.
 */
package unnamed

import com.example.domain.model.AppSettings
import com.example.domain.model.QuestionStatus
import com.example.domain.model.TestConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BrowseViewModel as TestConfigViewModel

class TestConfigUpdater(
    private val viewModel: TestConfigViewModel
) {
    suspend fun run() {
        val defaults = viewModel.preferences.settingsFlow().first() as AppSettings
        // Counts below 1 fall back to 1, so 0 or -5 become 1 while 40 stays 40.
        val preset = defaults.defaultQuestionCount.takeIf { it >= 1 } ?: 1
        @Suppress("UNCHECKED_CAST")
        (viewModel.stateFlow as MutableStateFlow<TestSetupUiState>).update {
            it.copy(
                questionCount = preset,
                testMode = TestConfiguration.TestMode.LEARNING,
                questionStatus = QuestionStatus.ALL,
                questionCountMode = when (preset) {
                    20 -> QuestionCountMode.PRESET_20
                    40 -> QuestionCountMode.PRESET_40
                    60 -> QuestionCountMode.PRESET_60
                    else -> QuestionCountMode.CUSTOM
                },
                customQuestionCountInput = preset.toString(),
                hasCompletedInitialSetup = true
            )
        }
        viewModel.search()
    }
}
