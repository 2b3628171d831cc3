package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.domain.model.TestConfiguration

/** Widgets of the test set-up's sections (TestConfigSectionsContent). */
object SetupWidgets {
    /**
     * The time-limit section's picker: the limit in minutes, which [onPick] gets moved in steps of
     * five between 1 and [maxMinutes]. [modifier] is null from the section, which adds none.
     */
    @JvmStatic
    @Composable
    fun TimeLimitPicker(minutes: Int, maxMinutes: Int, onPick: (Int) -> Unit, modifier: Modifier?) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(onClick = { onPick((minutes - 5).coerceIn(1, maxMinutes)) }, modifier = Modifier.testTag("time_limit_decrease")) {
                Text("\u2212 5")
            }
            Text("$minutes min", style = MaterialTheme.typography.titleMedium, modifier = Modifier.testTag("time_limit_value"))
            OutlinedButton(onClick = { onPick((minutes + 5).coerceIn(1, maxMinutes)) }, modifier = Modifier.testTag("time_limit_increase")) {
                Text("+ 5")
            }
        }
    }

    /** The System filter's icon. */
    @JvmStatic
    fun systemIcon(): ImageVector = Icons.Filled.Favorite

    /**
     * The set-up form in the scaffold's padding: the sections
     * (TestConfigSectionsContent: 0 test mode, 1 filters, 2 more filters, 3 questions, 4 time
     * limit, 5 additional settings) in a scrolling column, then the question ID search
     * (QuestionSearchLambda's search kind: its field, find button and result card) in a card.
     * More filters shows only for the bank with classification groups, the time limit only in
     * Timed mode. [onNavigate] gets the session opened from the search's result.
     */
    @JvmStatic
    @Composable
    fun Sections(state: State<*>, viewModel: BrowseViewModel, padding: PaddingValues, onNavigate: Function1<*, *>) {
        val uiState = state.value as TestSetupUiState
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp).testTag("test_setup_content"),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (uiState.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            for (section in 0..5) {
                val shown = when (section) {
                    2 -> uiState.isEmediciClinicalMedicine()
                    4 -> uiState.testMode == TestConfiguration.TestMode.TIME
                    else -> true
                }
                if (shown) {
                    key(section) {
                        val content = ComposableLambdas.rememberComposableLambda(
                            -1337000 - section, TestConfigSectionsContent(viewModel, state as MutableState<*>, section), currentComposer)
                        content.invoke(this, currentComposer, 0)
                    }
                }
            }
            Card(modifier = Modifier.widthIn(max = 840.dp).fillMaxWidth()) {
                val search = ComposableLambdas.rememberComposableLambda(
                    -1337010, QuestionSearchLambda(viewModel, state as MutableState<*>, onNavigate), currentComposer)
                search.invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The questions panel: the count chips (20, 40, 60, All (n), Custom: ComposeScreenLambda's
     * chip body) and, for a custom count, its field.
     */
    @JvmStatic
    @Composable
    fun QuestionsBody(viewModel: BrowseViewModel, state: MutableState<*>) {
        val uiState = state.value as TestSetupUiState
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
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
            if (uiState.topicSelectionTooBroad) {
                Text("Narrow the topics to count the matching questions.", style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error)
            }
        }
    }

    /** Replaces the state with block's copy of it, retrying until no concurrent update intervened. */
    private fun BrowseViewModel.updateSetup(block: (TestSetupUiState) -> TestSetupUiState) {
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, block(current as TestSetupUiState))) return
        }
    }
}
