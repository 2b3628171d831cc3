/*
 * Lays out multiple-choice options whose content is tabular as one aligned answer matrix.
 * buildMatrix checks the options and the question blocks against two table layouts. It returns the
 * column headers, one row of cells per option and the index of the question block the headers came
 * from, or null when neither layout fits. renderMatrixAnswer builds that matrix once per question,
 * splits the width into equal columns and draws a header row followed by one renderOption per
 * option. Every row draws its cells through renderCells with one shared ScrollState, so all rows
 * scroll sideways together, and taps and long presses go back up as option ids.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.example.domain.model.Option
import com.example.domain.model.Question
import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.FormattedText
import com.example.domain.model.content.TextRun

/**
 * Draws one row of cells at a fixed total width inside a horizontally scrollable box. Passing the
 * same ScrollState to every call keeps the header and option rows aligned while the user scrolls.
 */
@Composable
fun renderCells(
    cells: List<FormattedText>,
    cellWidth: Dp,
    rowWidth: Dp,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    header: Boolean,
    struck: Boolean,
    inlineContent: List<Any>,
    tag: String,
    scrollState: ScrollState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The Row is given rowWidth even when the Box is narrower; the extra width is what the scroll
    // exposes.
    Box(modifier = modifier.horizontalScroll(scrollState)) {
        Row(modifier = Modifier.width(rowWidth)) {
            cells.forEachIndexed { index, cell ->
                val cellText = if (struck) {
                    // Excluded rows get strikethrough by copying every run with isStrikethrough
                    // set, so the inline formatting of each run is kept.
                    FormattedText(cell.runs.map { it.copy(isStrikethrough = true) })
                } else {
                    cell
                }
                // Each cell has the same fixed width, so cell i starts at i × cellWidth in every
                // row. Headers also get 4dp of vertical padding. The test tag joins the row tag
                // and the column index.
                val cellModifier = Modifier
                    .width(cellWidth)
                    .padding(
                        horizontal = 6.dp,
                        vertical = if (header) 4.dp else 0.dp
                    )
                    .testTag("structured_cell_${tag}_$index")
                Box(modifier = cellModifier, contentAlignment = Alignment.CenterStart) {
                    // Header and body styles both take the caller's fontSize and lineHeight, so
                    // header and option text match in size. Headers differ only in the base style
                    // and the semi-bold weight.
                    val style = if (header) {
                        MaterialTheme.typography.labelMedium.copy(
                            fontSize = fontSize,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = lineHeight
                        )
                    } else {
                        MaterialTheme.typography.bodyLarge.copy(
                            fontSize = fontSize,
                            lineHeight = lineHeight
                        )
                    }
                    // Struck cells use the error tint at 82% alpha; all other cells use the
                    // surface's content color.
                    val textColor = if (struck) {
                        errorColor().copy(alpha = 0.82f)
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    }
                    // The row's onClick is passed down so that a tap on the cell text also counts
                    // as a tap on the option. Header rows pass an empty lambda.
                    renderFormattedText(
                        text = cellText,
                        style = style,
                        color = textColor,
                        inlineContent = inlineContent,
                        onClick = onClick,
                        tag = "${tag}_$index"
                    )
                }
            }
        }
    }
}

/**
 * Shows the matrix and nothing at all when buildMatrix returns null, because of the early return
 * on the remember result.
 */
@Composable
fun renderMatrixAnswer(
    question: Question,
    percentages: Map<String, Double>,
    selectedOptionId: String?,
    excludedOptionIds: Set<String>,
    showResults: Boolean,
    onSelect: (String) -> Unit,
    onToggleExcluded: (String) -> Unit,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    inlineContent: List<Any>,
    modifier: Modifier
) {
    // The matrix is rebuilt only when the question id or its option list changes.
    val matrix = remember(question.id, question.options) { buildMatrix(question) } ?: return
    val haptics = LocalHapticFeedback.current
    // One ScrollState for the header row and all option rows.
    val scrollState = rememberScrollState()

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().testTag("structured_answer_matrix")
    ) {
        // rows is never empty here, because buildMatrix rejects questions with fewer than two
        // options. Both layouts also guarantee at least two columns, so this division is never by
        // zero or one.
        val columnCount = matrix.rows.first().size
        // Example: maxWidth 360dp and 4 columns give cellWidth 90dp and rowWidth 360dp. Each row's
        // cell area only gets the width left over after its label, via weight(1f), so the rest is
        // reached by scrolling.
        val cellWidth = maxWidth / columnCount
        val rowWidth = cellWidth * columnCount
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Invisible label placeholder so the header cells start where the option cells do.
                Text(
                    text = OptionLabels.labelFor(0),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clearAndSetSemantics {},
                    color = Color.Transparent,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    fontWeight = FontWeight.SemiBold
                )
                // The header row shares scrollState and rowWidth with the option rows, so its
                // columns stay above the option cells.
                renderCells(
                    cells = matrix.headers,
                    cellWidth = cellWidth,
                    rowWidth = rowWidth,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    header = true,
                    struck = false,
                    inlineContent = inlineContent,
                    tag = "${question.id}_header",
                    scrollState = scrollState,
                    onClick = {},
                    modifier = Modifier.weight(1f)
                )
            }
            // matrix.rows was built from question.options in the same order, so rows[index]
            // belongs to this option.
            question.options.forEachIndexed { index, option ->
                renderOption(
                    option = option,
                    index = index,
                    cells = matrix.rows[index],
                    cellWidth = cellWidth,
                    rowWidth = rowWidth,
                    scrollState = scrollState,
                    percent = percentages[option.id],
                    selected = option.id == selectedOptionId,
                    showResults = showResults,
                    correct = option.id in question.correctOptionIds,
                    excluded = option.id in excludedOptionIds,
                    enabled = !showResults,
                    onSelect = {
                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onSelect(option.id)
                    },
                    onDismiss = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        onToggleExcluded(option.id)
                    },
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    inlineContent = inlineContent
                )
            }
        }
    }
}

/**
 * Draws one option row: its label, its cells and, once results are shown, its percentage. Tap
 * calls onSelect and long press calls onDismiss, both only while enabled.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderOption(
    option: Option,
    index: Int,
    cells: List<FormattedText>,
    cellWidth: Dp,
    rowWidth: Dp,
    scrollState: ScrollState,
    percent: Double?,
    selected: Boolean,
    showResults: Boolean,
    correct: Boolean,
    excluded: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    inlineContent: List<Any>
) {
    val label = OptionLabels.labelFor(index)
    // STRUCK and SELECTED are the only states checked below; any other state gets the default
    // surface look.
    val state = answerState(selected, showResults, correct, excluded)
    // Fixed accent color for the selected state: 9% alpha for the fill and 38% alpha for the
    // border.
    val accent = Color(0xFF0EA5E9)
    val successTint = successColor()
    val errorTint = errorColor()
    val textColor = if (state == OptionDisplayState.STRUCK) {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.68f)
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // percentText may be null; then neither the percentage text nor its spoken sentence is shown.
    val percentText = formatPercent(percent)
    // Keyed by option id so each option keeps its own interaction source across recompositions.
    val interactionSource = remember(option.id) { MutableInteractionSource() }
    // The whole row is described in a single phrase. Example: a selected wrong answer with results
    // shown reads "Option <label>. Selected. Your incorrect answer. " followed by the respondent
    // share when one is known.
    val description = buildString {
        append("Option $label. ")
        if (selected) append("Selected. ")
        if (excluded) append("Excluded. ")
        if (showResults && correct) append("Correct answer. ")
        if (showResults && selected && !correct) append("Your incorrect answer. ")
        if (showResults && percentText != null) append("Selected by $percentText of respondents.")
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .testTag("structured_option_${option.id}")
            .semantics { contentDescription = description },
        shape = RoundedCornerShape(12.dp),
        color = if (state == OptionDisplayState.SELECTED) accent.copy(alpha = 0.09f) else Color.Transparent,
        shadowElevation = 0.dp,
        border = if (state == OptionDisplayState.SELECTED) {
            BorderStroke(1.dp, accent.copy(alpha = 0.38f))
        } else {
            null
        }
    ) {
        // indication is null, so presses show no ripple. With enabled false, which is the case
        // while results are shown, both tap and long press are ignored.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onLongClick = onDismiss,
                    onClick = onSelect
                )
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label color order: the selected accent wins, then the error tint for excluded
            // options, then the state-based text color.
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = when {
                    state == OptionDisplayState.SELECTED -> accent
                    excluded -> errorTint
                    else -> textColor
                },
                fontSize = fontSize,
                lineHeight = lineHeight,
                fontWeight = FontWeight.SemiBold
            )
            // struck follows excluded, not the display state, so an excluded row is struck through
            // whatever answerState returns.
            renderCells(
                cells = cells,
                cellWidth = cellWidth,
                rowWidth = rowWidth,
                fontSize = fontSize,
                lineHeight = lineHeight,
                header = false,
                struck = excluded,
                inlineContent = inlineContent,
                tag = option.id,
                scrollState = scrollState,
                onClick = { if (enabled) onSelect() },
                modifier = Modifier.weight(1f)
            )
            // The percentage only appears after results are revealed.
            if (showResults && percentText != null) {
                Text(
                    text = percentText,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = successTint,
                    fontSize = fontSize,
                    lineHeight = lineHeight
                )
            }
        }
    }
}

/**
 * Returns null unless there are at least two options and each option holds exactly one table
 * across its content blocks.
 */
fun buildMatrix(question: Question): AnswerMatrix? {
    if (question.options.size < 2) {
        return null
    }
    // The return inside map leaves buildMatrix itself, so one option with zero or several tables
    // rejects the whole question.
    val optionTables = question.options.map { option ->
        option.contentBlocks.flatMap(::extractTables).singleOrNull() ?: return null
    }

    // First layout: every option is a two-row table with a blank first row and a value row
    // whose leading cell is blank; the column headers come from a question table whose two
    // leading columns are blank.
    val valueRows = ArrayList<List<FormattedText>>(optionTables.size)
    // Each return@run null leaves only this block and falls through to the second layout.
    // valueRows is not read after that.
    val twoRowMatrix = run {
        for (table in optionTables) {
            // Each option table needs no headers and exactly two rows of equal length. Its first
            // row must be blank and no cell may span more than one row or column.
            if (table.headers.isNotEmpty() || table.rows.size != 2 || table.rows[0].size != table.rows[1].size) {
                return@run null
            }
            if (!table.rows[0].all { it.isBlank }) return@run null
            if (table.rowColumnSpans.flatten().any { it > 1 }) return@run null
            if (table.rowRowSpans.flatten().any { it > 1 }) return@run null
            val valueRow = table.rows[1]
            // 3 to 7 cells with a blank lead cell leaves 2 to 6 value columns after the drop.
            if (valueRow.size !in 3..7 || !valueRow[0].isBlank) return@run null
            if (valueRow.drop(1).any { it.isBlank }) return@run null
            valueRows.add(valueRow.drop(1))
        }
        // valueRows has at least two entries here, because the loop finished for two or more
        // options.
        val columnCount = valueRows.first().size
        if (valueRows.any { it.size != columnCount }) return@run null

        // The question blocks are searched from last to first, so the last qualifying table wins;
        // its original block index is kept. A SourceHtml block counts only if it parses to exactly
        // one block and that block is a table.
        val reference = question.content?.questionBlocks
            ?.withIndex()
            ?.toList()
            ?.asReversed()
            ?.firstNotNullOfOrNull { (blockIndex, block) ->
                val table = when (block) {
                    is ContentBlock.Table -> block
                    is ContentBlock.SourceHtml -> HtmlContentParser().toContentBlocks(emptyMap(), block.html)
                        .singleOrNull() as? ContentBlock.Table
                    else -> null
                } ?: return@firstNotNullOfOrNull null
                // Column spans outside 1..6 reject the table before any cells are repeated.
                if (!table.rowColumnSpans.flatten().all { it in 1..6 }) return@firstNotNullOfOrNull null

                // Repeat every cell by its column span so that all rows line up.
                val expandedRows = table.rows.mapIndexed { rowIndex, row ->
                    row.flatMapIndexed { cellIndex, cell ->
                        val span = table.rowColumnSpans.getOrNull(rowIndex)?.getOrNull(cellIndex) ?: 1
                        // Example: a row [A (span 2), B] becomes [A, A, B].
                        List(span) { cell }
                    }
                }
                if (table.headers.isNotEmpty() || table.rows.size !in 2..5) return@firstNotNullOfOrNull null
                // Every expanded row must have two leading label columns plus one column per
                // value. Example: 3 values means 5 cells per row.
                if (expandedRows.any { it.size != columnCount + 2 }) return@firstNotNullOfOrNull null
                if (!expandedRows[0].all { it.isBlank }) return@firstNotNullOfOrNull null
                // The first row is all blank, and every later row is blank in its first two
                // columns. Only the last row must be filled across all value columns.
                if (!expandedRows.drop(1).all { row -> row.take(2).all { it.isBlank } }) {
                    return@firstNotNullOfOrNull null
                }
                if (expandedRows.last().drop(2).any { it.isBlank }) return@firstNotNullOfOrNull null
                if (table.rowRowSpans.flatten().any { it > 1 }) return@firstNotNullOfOrNull null

                // Join the non-blank cells of each column into one header, separated by spaces.
                val columnHeaders = (0 until columnCount).map { column ->
                    val parts = expandedRows.drop(1).map { it[column + 2] }.filter { !it.isBlank }
                    val runs = ArrayList<TextRun>()
                    parts.forEachIndexed { partIndex, part ->
                        var trimmed = part.runs.mapIndexed { runIndex, run ->
                            val text = when {
                                part.runs.size == 1 -> run.text.trim()
                                runIndex == 0 -> run.text.trimStart()
                                runIndex == part.runs.lastIndex -> run.text.trimEnd()
                                else -> run.text
                            }
                            run.copy(text = text)
                        }
                        if (partIndex != 0) {
                            trimmed = listOf(TextRun(text = " ")) + trimmed
                        }
                        runs.addAll(trimmed)
                    }
                    FormattedText(runs)
                }
                blockIndex to columnHeaders
            }
        // No qualifying question table gives null here. The two-row option tables are then also
        // rejected by the second layout below.
        reference?.let { AnswerMatrix(it.second, valueRows, it.first) }
    }
    if (twoRowMatrix != null) {
        return twoRowMatrix
    }

    // Second layout: every option is a single-row table, or a table holding only headers.
    val optionRows = optionTables.map { table ->
        when {
            // An option table with one row uses that row. A table with only headers uses its
            // headers as the row. Anything else rejects the question.
            table.rows.size == 1 -> table.rows.first()
            table.rows.isEmpty() && table.headers.isNotEmpty() -> table.headers
            else -> return null
        }
    }
    val columnCount = optionRows.firstOrNull()?.size ?: return null
    // At least two columns, and every option must have the same number.
    if (columnCount < 2 || optionRows.any { it.size != columnCount }) {
        return null
    }
    // Headers count as shared only if the first table's headers have the right width and every
    // option table's headers are equal to them.
    val sharedHeaders = optionTables.first().headers.takeIf { headers ->
        headers.size == columnCount && optionTables.all { it.headers == headers }
    }
    // Every table in every question block is tried, last first. A table qualifies by a header row
    // of the right width or by a single row of that width.
    val reference = question.content?.questionBlocks
        ?.flatMapIndexed { blockIndex, block -> extractTables(block).map { blockIndex to it } }
        ?.asReversed()
        ?.firstNotNullOfOrNull { (blockIndex, table) ->
            when {
                table.headers.size == columnCount -> blockIndex to table.headers
                table.rows.size == 1 && table.rows.single().size == columnCount -> blockIndex to table.rows.single()
                else -> null
            }
        }
    // Shared option headers come first, then the question's table, and an empty list if neither
    // exists.
    val headers = sharedHeaders ?: reference?.second ?: emptyList()
    // With shared headers, no question block supplied the headers, so no block index is reported.
    val referenceIndex = if (sharedHeaders != null) null else reference?.first
    return AnswerMatrix(headers, optionRows, referenceIndex)
}

/**
 * A plain table is returned as is. SourceHtml is parsed with a new parser and an empty map,
 * keeping only the table blocks. Any other block yields no tables.
 */
fun extractTables(block: ContentBlock): List<ContentBlock.Table> {
    return when (block) {
        is ContentBlock.Table -> listOf(block)
        is ContentBlock.SourceHtml -> HtmlContentParser().toContentBlocks(emptyMap(), block.html)
            .filterIsInstance<ContentBlock.Table>()
        else -> emptyList()
    }
}

/**
 * renderMatrixAnswer as its decompiled recompose lambda (QuestionCardContent) calls it from Java:
 * the two text units come as packed longs, and the composer and one changed int are passed in.
 */
@Suppress("UNCHECKED_CAST")
fun renderClozeAnswer(
    question: Question,
    percentages: Map<String, Double>,
    selectedOptionId: String?,
    excludedOptionIds: Set<String>,
    showResults: Boolean,
    onSelect: (String) -> Unit,
    onToggleExcluded: (String) -> Unit,
    fontSize: Long,
    lineHeight: Long,
    inlineContent: List<Any>,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // The two packed longs are turned back into TextUnits; all other arguments are passed to
    // renderMatrixAnswer unchanged. The lambda is then invoked with the caller's composer and
    // changed value instead of being composed as a new call.
    val content: @Composable () -> Unit = {
        renderMatrixAnswer(
            question, percentages, selectedOptionId, excludedOptionIds, showResults, onSelect, onToggleExcluded,
            QuestionRenderCalls.textUnit(fontSize), QuestionRenderCalls.textUnit(lineHeight), inlineContent, modifier
        )
    }
    // A composable lambda runs as a (Composer, Int) function.
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
