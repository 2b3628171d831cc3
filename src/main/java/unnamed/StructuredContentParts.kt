package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.example.domain.model.TextHighlight
import com.example.domain.model.content.FormattedText
import kotlin.math.roundToInt

/**
 * The pieces StructuredContent.kt's matrix answer names: the matrix buildMatrix returns, an
 * option's display state, the answer colors (as QuestionPieces marks correct and incorrect
 * options) and the cell text.
 */

/** An answer matrix: the column headers, one row of cells per option, and the index of the question block the headers came from (null when the options share their own headers). */
data class AnswerMatrix(
    val headers: List<FormattedText>,
    val rows: List<List<FormattedText>>,
    val referenceIndex: Int?,
)

/** How an option row is shown: chosen, struck out by the user, or neither. */
enum class OptionDisplayState {
    NORMAL,
    SELECTED,
    STRUCK,
}

/** The selection is shown before the strike-out; results are marked by the row's own colors. */
fun answerState(selected: Boolean, showResults: Boolean, correct: Boolean, excluded: Boolean): OptionDisplayState = when {
    selected -> OptionDisplayState.SELECTED
    excluded -> OptionDisplayState.STRUCK
    else -> OptionDisplayState.NORMAL
}

@Composable
fun successColor(): Color = Color(0xFF2E7D32)

@Composable
fun errorColor(): Color = Color(0xFFC62828)

/** A share of respondents in percent, rounded, e.g. 42.4 -> "42%"; null when there is none. */
fun formatPercent(percent: Double?): String? = percent?.let { "${it.roundToInt()}%" }

/** A cell's text (RenderFormattedText); the highlights among inlineContent are drawn on it. */
@Composable
fun renderFormattedText(
    text: FormattedText,
    style: TextStyle,
    color: Color,
    inlineContent: List<Any>,
    onClick: () -> Unit,
    tag: String,
) {
    RenderFormattedText(
        text = text,
        style = style,
        color = color,
        highlights = inlineContent.filterIsInstance<TextHighlight>(),
        callback = onClick,
        tag = tag,
    )
}
