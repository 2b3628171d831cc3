package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import com.example.domain.model.TextHighlight

/** Background of the range being marked or selected, before it becomes a highlight. */
private val PendingMarkColor = Color(0x664C8DF6)

/**
 * Background of a stored highlight colour ("yellow", "red", "green", "blue" or "pink"); an
 * unknown name is drawn as yellow.
 */
fun highlightBackground(color: String): Color = when (color) {
    "red" -> Color(0x8CF05A5A)
    "green" -> Color(0x8C5BE047)
    "blue" -> Color(0x8C62A8FF)
    "pink" -> Color(0x8CFF7FC8)
    else -> Color(0x8CF6EC33)
}

/**
 * Finds a highlight's quoted text in [rawText] and returns it moved there, in [regionId]. Among
 * several occurrences the one whose surrounding text agrees most with the stored prefix and
 * suffix wins; the first wins a tie. Null when the text does not occur.
 */
fun relocateHighlight(highlight: TextHighlight, rawText: String, regionId: String): TextHighlight? {
    val quote = highlight.selectedText
    if (quote.isBlank()) return null
    var best = -1
    var bestScore = -1
    var index = rawText.indexOf(quote)
    while (index >= 0) {
        val score = rawText.substring(0, index).commonSuffixWith(highlight.prefixText).length +
            rawText.substring(index + quote.length).commonPrefixWith(highlight.suffixText).length
        if (score > bestScore) {
            best = index
            bestScore = score
        }
        index = rawText.indexOf(quote, index + 1)
    }
    if (best < 0) return null
    return highlight.copy(startOffset = best, endOffset = best + quote.length, regionId = regionId)
}

/**
 * Lays the highlights of [regionId] over [text] as backgrounds in their colours, then the range
 * being marked in the region ([pending]) on top. Highlights of other regions and empty or
 * out-of-range ones are skipped.
 */
fun applyHighlights(
    text: AnnotatedString,
    highlights: List<TextHighlight>,
    regionId: String,
    pending: TextRange?
): AnnotatedString {
    val length = text.length
    val marks = highlights.filter {
        it.regionId == regionId && it.startOffset >= 0 && it.startOffset < it.endOffset && it.endOffset <= length
    }
    if (marks.isEmpty() && (pending == null || pending.collapsed)) return text
    val builder = AnnotatedString.Builder(text)
    for (mark in marks) {
        builder.addStyle(SpanStyle(background = highlightBackground(mark.color)), mark.startOffset, mark.endOffset)
    }
    if (pending != null && !pending.collapsed) {
        val start = pending.min.coerceIn(0, length)
        val end = pending.max.coerceIn(0, length)
        if (start < end) builder.addStyle(SpanStyle(background = PendingMarkColor), start, end)
    }
    return builder.toAnnotatedString()
}

/**
 * Lets a marking tool work on one region: with a tool other than PAN, SelectionUpdater marks the
 * word pressed and the words the pointer is dragged over, and a release hands the range to
 * [actions]. With isMouseOnly a finger does not mark, so it still scrolls. In PAN mode the
 * modifier leaves every gesture alone.
 */
fun highlightRegionModifier(
    controller: DrawingTool,
    regionId: String,
    layout: () -> TextLayoutResult?,
    actions: ResultKeyHolder?
): Modifier = Modifier.pointerInput(controller, regionId, actions) {
    awaitEachGesture {
        val tool = controller.mode
        if (tool == ToolType.PAN) return@awaitEachGesture
        val updater = SelectionUpdater(controller, layout, regionId, tool, actions ?: ResultKeyHolder { _, _, _, _ -> })
        with(updater) { run() }
    }
}

/** Exposes the region's text layout, once there is one, to accessibility and tests. */
fun Modifier.withTextLayout(layout: () -> TextLayoutResult?): Modifier = semantics {
    getTextLayoutResult { results ->
        val result = layout()
        if (result != null) results.add(result)
        result != null
    }
}

/**
 * Text of a region in PAN mode: a tap opens the link under it (through [onLinkClick]) or else
 * calls [onClick]; a long press and drag selects text, and lifting opens a menu that marks the
 * selection with a tool, selects the whole region or copies the selection.
 */
@Composable
fun HighlightableText(
    text: AnnotatedString,
    style: TextStyle,
    color: Color,
    modifier: Modifier,
    regionId: String,
    controller: DrawingTool,
    actions: ResultKeyHolder?,
    onTextLayout: (TextLayoutResult) -> Unit,
    onLinkClick: ((String) -> Unit)?,
    onClick: (() -> Unit)? = null
) {
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    var menuRange by remember(regionId) { mutableStateOf<TextRange?>(null) }
    val clipboard = LocalClipboardManager.current
    val currentText by rememberUpdatedState(text)
    val currentLinkClick by rememberUpdatedState(onLinkClick)
    val currentClick by rememberUpdatedState(onClick)

    fun closeMenu() {
        menuRange = null
        controller.setPending(regionId, null)
    }

    Box {
        BasicText(
            text = text,
            modifier = modifier
                .pointerInput(regionId) {
                    detectTapGestures { position ->
                        val textLayout = layout
                        val url = if (textLayout == null) null else {
                            val offset = textLayout.getOffsetForPosition(position)
                            currentText.getStringAnnotations("URL", offset, offset).firstOrNull()?.item
                        }
                        val linkClick = currentLinkClick
                        if (url != null && linkClick != null) linkClick(url) else currentClick?.invoke()
                    }
                }
                .pointerInput(controller, regionId) {
                    var anchor = 0
                    var focus = 0
                    detectDragGesturesAfterLongPress(
                        onDragStart = { position ->
                            val textLayout = layout
                            if (textLayout != null) {
                                anchor = textLayout.getOffsetForPosition(position)
                                focus = anchor
                                controller.setPending(regionId, TextRange(anchor, focus))
                            }
                        },
                        onDrag = { change, _ ->
                            val textLayout = layout
                            if (textLayout != null) {
                                focus = textLayout.getOffsetForPosition(change.position)
                                controller.setPending(regionId, TextRange(anchor, focus))
                                change.consume()
                            }
                        },
                        onDragEnd = {
                            val range = TextRange(anchor, focus)
                            if (range.collapsed) closeMenu() else menuRange = range
                        },
                        onDragCancel = { closeMenu() }
                    )
                },
            style = style.merge(TextStyle(color = color)),
            onTextLayout = {
                layout = it
                onTextLayout(it)
            }
        )
        DropdownMenu(expanded = menuRange != null, onDismissRequest = { closeMenu() }) {
            val range = menuRange
            for (tool in ToolType.values()) {
                if (tool == ToolType.PAN) continue
                DropdownMenuItem(
                    text = {
                        Text(
                            if (tool == ToolType.ERASER) "Erase highlight"
                            else tool.id.replaceFirstChar { it.uppercase() } + " highlight"
                        )
                    },
                    onClick = {
                        if (range != null) {
                            controller.commit(actions, regionId, currentText.text, range.min, range.max, tool)
                        }
                        closeMenu()
                    }
                )
            }
            DropdownMenuItem(
                text = { Text("Select all") },
                onClick = {
                    val all = TextRange(0, currentText.length)
                    menuRange = all
                    controller.setPending(regionId, all)
                }
            )
            DropdownMenuItem(
                text = { Text("Copy") },
                onClick = {
                    if (range != null) {
                        clipboard.setText(AnnotatedString(currentText.text.substring(range.min, range.max)))
                    }
                    closeMenu()
                }
            )
        }
    }
}
