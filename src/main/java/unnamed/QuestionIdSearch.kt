package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.domain.model.Question
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The test set-up's question ID search (QuestionSearchLambda's default kind): the field's text,
 * the lookup behind its find button, and the card of the question found.
 */
object QuestionIdSearch {
    @Suppress("UNCHECKED_CAST")
    private fun flowOf(viewModel: BrowseViewModel) = viewModel.stateFlow as MutableStateFlow<TestSetupUiState>

    /** Keeps the typed ID; a new ID drops the last lookup's result and message. */
    @JvmStatic
    fun updateQuestionIdInput(viewModel: BrowseViewModel, value: String) {
        flowOf(viewModel).update { it.copy(questionIdInput = value, quickFindResult = null, openError = null) }
    }

    /**
     * Looks the typed ID (trimmed) up in the question repository: the question found goes to
     * quickFindResult, else quickFindMessage says none has that ID.
     */
    @JvmStatic
    fun findQuestionById(viewModel: BrowseViewModel) {
        val flow = flowOf(viewModel)
        val id = flow.value.questionIdInput.trim()
        if (id.isEmpty()) return
        flow.update { it.copy(isQuickFinding = true, quickFindResult = null, openError = null) }
        DelayUtils.scopeOf(viewModel).launch {
            val found = runCatching { viewModel.repository.getQuestionById(id) }
            val question = found.getOrNull()
            val message = if (question != null) null else found.exceptionOrNull()?.message ?: "No question with ID $id."
            flow.update { it.copy(isQuickFinding = false, quickFindResult = question, openError = message) }
        }
    }

    /**
     * The found question's card body (QuestionResultContent): its ID, the start of its stem, and a
     * button that opens it as a one-question session (TestStartAction kind 1, OpenQuestionCoroutine),
     * labelled by QuizContentLambda's default kind ("Open Question", or "Opening…" meanwhile).
     */
    @JvmStatic
    @Composable
    fun QuestionResult(viewModel: BrowseViewModel, onNavigate: Function1<Long, Unit>, question: Question, state: MutableState<*>) {
        val uiState = state.value as TestSetupUiState
        Column(modifier = Modifier.padding(12.dp)) {
            Text("Question ${question.id}", style = MaterialTheme.typography.titleSmall)
            Text(android.text.Html.fromHtml(question.stem, 0).toString().trim(), maxLines = 3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            Button(
                onClick = { TestStartAction(viewModel, onNavigate, 1).invoke() },
                enabled = !uiState.isOpeningQuickSolve,
                modifier = Modifier.testTag("open_found_question_button"),
            ) {
                QuizContentLambda(12, state).invoke(this, currentComposer, 0)
            }
        }
    }
}
