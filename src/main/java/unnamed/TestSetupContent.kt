package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.EmediciFilterGroup
import com.example.domain.model.TestConfiguration
import com.example.domain.model.TestTaxonomyOption
import kotlinx.coroutines.launch

/**
 * The test setup screen's scaffold slots: the bottom bar with the start button and the scrolling
 * setup content (bank, mode, filters, question count and order). Both read the view model's state.
 */
object TestSetupContent {

    /**
     * The start button on a raised surface. Its label follows the state (creating, updating, or
     * "Start Test • N questions"); it is enabled only when between 1 and min(available, 1000)
     * questions are asked for, the count is valid and nothing is loading or being created.
     */
    @JvmStatic
    @Composable
    fun BottomBar(viewModel: BrowseViewModel, onStart: (Long) -> Unit, state: State<*>) {
        val uiState = state.value as TestSetupUiState
        Surface(tonalElevation = 6.dp, shadowElevation = 8.dp) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                val label = when {
                    uiState.isCreatingSession -> "Creating Test..."
                    uiState.isUpdatingCount -> "Updating availability..."
                    else -> "Start Test \u2022 ${uiState.resolveQuestionCount()} questions"
                }
                val available = uiState.matchingQuestionCount
                val count = uiState.resolveQuestionCount()
                val enabled = available > 0 && count in 1..minOf(available, 1000) &&
                    uiState.getCustomCountError() == null && !uiState.isLoading &&
                    !uiState.isCreatingSession && !uiState.isUpdatingCount
                Button(
                    onClick = { startTest(viewModel, onStart) },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth().widthIn(max = 840.dp).testTag("start_test_button"),
                ) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                    Text(label, modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }

    /**
     * The setup form inside the scaffold's padding: the selected bank, the test mode, then one row
     * per filter opening its sheet (subjects, systems, topics, classification groups of the
     * clinical-medicine bank, question status and correct answer), then the question count chips
     * with the custom count field and the randomize switch.
     */
    @JvmStatic
    @Composable
    fun Content(state: State<*>, viewModel: BrowseViewModel, @Suppress("UNUSED_PARAMETER") onStart: (Long) -> Unit, padding: PaddingValues) {
        val uiState = state.value as TestSetupUiState
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp).testTag("test_setup_content"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (uiState.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            ComposeTestSetupHelpers.renderQBankBanner(uiState, currentComposer, 0)

            ComposeTestSetupHelpers.renderSubtitleText("Test mode", currentComposer, 0)
            Option("Timed", "A timed exam with the time limit", Icons.Filled.DateRange,
                uiState.testMode == TestConfiguration.TestMode.TIME, ViewModelAction(viewModel, 10))
            Option("Learning", "Untimed, with explanations after each question", Icons.Filled.Info,
                uiState.testMode == TestConfiguration.TestMode.LEARNING, ViewModelAction(viewModel, 11))

            ComposeTestSetupHelpers.renderSubtitleText("Filters", currentComposer, 0)
            Option("Subjects", summary("All subjects", uiState.selectedSubjects), Icons.Filled.Star,
                uiState.selectedSubjects.isNotEmpty(), ViewModelAction(viewModel, 5))
            Option("Systems", summary("All systems", uiState.selectedSystems), Icons.Filled.Star,
                uiState.selectedSystems.isNotEmpty(), ViewModelAction(viewModel, 6))
            Option("Topics", summary("All topics", uiState.selectedTopics), Icons.Filled.Star,
                uiState.selectedTopics.isNotEmpty(), ViewModelAction(viewModel, 7))
            if (uiState.isEmediciClinicalMedicine()) {
                for (group in uiState.emediciRichGroups.filterIsInstance<EmediciFilterGroup>()) {
                    val keys = (uiState.selectedRichFilters[group.key] as? List<*>).orEmpty().filterIsInstance<String>()
                    val labels = group.options.filter { it.key in keys }.map { it.label }
                    val paediatric = group.key == "25" && uiState.paediatricAll
                    Option(group.label, if (paediatric) "All paediatric questions" else ComposeTestSetupHelpers.selectionSummary("Any", ArrayList(labels)),
                        Icons.Filled.Check, paediatric || labels.isNotEmpty(), { viewModel.setQuery(group.key) })
                }
            }
            Option("Question status", uiState.selectedQuestionStatus.label, Icons.Filled.Check,
                uiState.selectedQuestionStatus != com.example.domain.model.QuestionStatus.ALL, ViewModelAction(viewModel, 9))
            val answer: CorrectAnswerSuggestion? = uiState.selectedCorrectAnswer
            val answerText = answer?.displayText ?: uiState.correctAnswerSearchQuery.takeIf { it.isNotBlank() } ?: "Any"
            Option("Correct answer", answerText, Icons.Filled.Search,
                answer != null || uiState.correctAnswerSearchQuery.isNotBlank(), ViewModelAction(viewModel, 8))

            if (uiState.testMode == TestConfiguration.TestMode.TIME) {
                ComposeTestSetupHelpers.renderSubtitleText("Time limit", currentComposer, 0)
                SetupWidgets.TimeLimitPicker(uiState.selectedTimeLimitMinutes, uiState.maxTimeLimit(), viewModel::selectTimeLimitMinutes, null)
            }

            ComposeTestSetupHelpers.renderSubtitleText("Questions", currentComposer, 0)
            // The chip row (20, 40, 60, All (n), Custom) is ComposeScreenLambda's count chip body.
            val chips: TriFunction = ComposeScreenLambda(uiState.questionCountMode, { mode: Any? ->
                viewModel.updateSetup { it.copy(questionCountMode = mode as QuestionCountMode) }
            }, uiState.matchingQuestionCount.toString())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                chips.invoke(this, currentComposer, 0)
            }
            if (uiState.questionCountMode == QuestionCountMode.CUSTOM) {
                val error = uiState.getCustomCountError()
                OutlinedTextField(
                    value = uiState.customQuestionCountInput.orEmpty(),
                    onValueChange = { text -> viewModel.updateSetup { it.copy(customQuestionCountInput = text.filter(Char::isDigit)) } },
                    modifier = Modifier.fillMaxWidth().testTag("custom_count_input"),
                    label = { Text("Number of questions") },
                    isError = error != null,
                    supportingText = error?.let { { Text(it) } },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Randomize order", modifier = Modifier.weight(1f))
                Switch(
                    checked = uiState.isRandomized,
                    onCheckedChange = { checked -> viewModel.updateSetup { it.copy(isRandomized = checked) } },
                    modifier = Modifier.testTag("randomize_switch"),
                )
            }

            if (uiState.topicSelectionTooBroad) {
                Text("Narrow the topics to count the matching questions.", style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error)
            }
        }
    }

    @Composable
    private fun Option(title: String, subtitle: String, icon: ImageVector, selected: Boolean, onClick: () -> Any?) {
        ComposeTestSetupHelpers.renderSelectableOption(0, currentComposer, Callback<Unit> { onClick(); Unit }, icon,
            Modifier.fillMaxWidth(), title, subtitle, selected)
    }

    private fun summary(none: String, selection: List<*>): String =
        ComposeTestSetupHelpers.selectionSummary(none, ArrayList(selection.filterIsInstance<TestTaxonomyOption>().map { it.label }))

    /** Replaces the state with block's copy of it, retrying until no concurrent update intervened. */
    private fun BrowseViewModel.updateSetup(block: (TestSetupUiState) -> TestSetupUiState) {
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, block(current as TestSetupUiState))) return
        }
    }

    /**
     * Creates the test from the current setup through the session repository and hands the new
     * session's id on to onStart; while it runs the state reads "creating", a failure becomes the
     * state's error message.
     */
    @JvmStatic
    fun startTest(viewModel: BrowseViewModel, onStart: (Long) -> Unit) {
        val flow = viewModel.stateFlow
        val current = flow.value as TestSetupUiState
        if (current.isCreatingSession) return
        flow.value = current.copy(isCreatingSession = true, errorMessage = null)
        viewModel.viewModelScope.launch {
            try {
                val sessionId = viewModel.dispatcherProvider.loadConfiguration(current.toTestConfiguration())
                flow.value = (flow.value as TestSetupUiState).copy(isCreatingSession = false)
                onStart(sessionId)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                flow.value = (flow.value as TestSetupUiState).copy(isCreatingSession = false, errorMessage = e.message ?: "Could not create the test.")
            }
        }
    }
}
