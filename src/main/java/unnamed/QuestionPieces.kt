@file:JvmName("QuestionPieces")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.Question
import com.example.domain.model.QuestionAttempt

/**
 * The parts of the question list (QuestionScreenContent) that its item classes hand on to:
 * the width and padding every item shares, the option rows and the explanation toggle.
 */

/** Full width up to maxWidth (dp), with the list's side padding. */
fun contentModifier(maxWidth: Float): Modifier =
    Modifier.widthIn(max = maxWidth.dp).fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)

/**
 * One answer choice: its letter and text, selected with a tap and struck through (or back) with a
 * long press while the question is open. Once feedback shows, the correct choice is marked green
 * and a wrong selection red, and taps do nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun optionRow(
    question: Question,
    attempt: QuestionAttempt,
    index: Int,
    showFeedback: Boolean,
    maxWidth: Float,
    viewModel: QuestionSolverViewModel,
    uiState: MutableState<*>,
) {
    val option = question.options.getOrNull(index) ?: return
    val scale = (uiState.value as ExamUiState).textScaleFactor
    val selected = attempt.selectedOptionId == option.id
    val struck = option.id in attempt.struckOptionIds
    val correct = option.id in question.correctOptionIds
    val text = BlockTextExtractor.extractText(option.contentBlocks).takeUnless { it.isBlank() }
        ?: OptionLabels.plainText(option.text)
    val color = when {
        showFeedback && correct -> Color(0xFF2E7D32)
        showFeedback && selected -> Color(0xFFC62828)
        else -> Color.Unspecified
    }
    Row(
        modifier = contentModifier(maxWidth)
            .testTag("option_" + OptionLabels.labelFor(index))
            .combinedClickable(
                enabled = !showFeedback,
                onClick = { viewModel.selectOption(option.id) },
                onLongClick = { viewModel.toggleStrikeOption(option.id) },
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RadioButton(selected = selected, onClick = null, enabled = !showFeedback)
        Text(
            text = OptionLabels.labelFor(index) + ". " + text,
            color = color,
            fontSize = (16f * scale).sp,
            lineHeight = (24f * scale).sp,
            fontWeight = if (showFeedback && correct) FontWeight.SemiBold else null,
            textDecoration = if (struck) TextDecoration.LineThrough else null,
        )
    }
}

/** Every answer choice of the question, one under another, as a single list item. */
@Composable
fun optionList(
    question: Question,
    attempt: QuestionAttempt,
    showFeedback: Boolean,
    maxWidth: Float,
    viewModel: QuestionSolverViewModel,
    uiState: MutableState<*>,
) {
    Column {
        for (index in question.options.indices) {
            optionRow(question, attempt, index, showFeedback, maxWidth, viewModel, uiState)
        }
    }
}

/** Opens the explanation of an answered question that is not shown on its own. */
@Composable
fun explanationToggle(expanded: MutableState<Boolean>, maxWidth: Float) {
    TextButton(onClick = { expanded.value = true }, modifier = contentModifier(maxWidth).testTag("show_explanation_button")) {
        Text("Show Explanation")
    }
}

/** The list's last item: room below the content so the bottom bar does not cover it. */
object QuestionScreenSingletons {
    @JvmField
    val FOOTER: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
}
