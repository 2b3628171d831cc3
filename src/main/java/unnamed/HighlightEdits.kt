package unnamed

import com.example.domain.model.TextHighlight
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The solver's highlight edits (HighlightUpdateLambda): a marked range of a region's text becomes
 * a highlight in the tool's colour, or with the eraser removes the highlights it touches; the
 * highlights from before the edit are kept for undo and the result is saved in the background.
 */


/**
 * A stored highlight of [regionId] moved to where its quoted text now stands in [text] (see
 * relocateHighlight); null when it is no highlight of the region or its text is not found, so the
 * caller keeps it as it was.
 */
fun Any?.adjust(text: String, regionId: String): TextHighlight? {
    val highlight = this as? TextHighlight ?: return null
    if (highlight.regionId != regionId) return null
    return relocateHighlight(highlight, text, regionId)
}

/**
 * The highlights after marking [start, end) of [regionId] with [tool]: the highlights of the
 * region that the range touches lose the part inside it (and go when nothing is left), and a
 * colour tool then adds a highlight of [questionId] over the range in its colour. PAN changes
 * nothing. Entries that are not highlights are dropped.
 */
fun List<Any?>.addHighlight(start: Int, end: Int, tool: ToolType, regionId: String, questionId: String): List<TextHighlight> {
    val highlights = filterIsInstance<TextHighlight>()
    if (tool == ToolType.PAN || end <= start) return highlights
    val result = ArrayList<TextHighlight>()
    for (highlight in highlights) {
        val touched = highlight.regionId == regionId &&
            highlight.startOffset < end && highlight.endOffset > start
        if (!touched) {
            result.add(highlight)
            continue
        }
        // The parts before and after the range stay; the part after is a new record.
        if (highlight.startOffset < start) result.add(highlight.copy(endOffset = start))
        if (highlight.endOffset > end) result.add(highlight.copy(id = 0, startOffset = end))
    }
    if (tool != ToolType.ERASER) {
        result.add(
            TextHighlight(
                questionId = questionId,
                startOffset = start,
                endOffset = end,
                regionId = regionId,
                color = tool.id,
            )
        )
    }
    return result
}

/**
 * A highlight with a new sync identity ([highlightId], kept as canonicalId), its quoted text and
 * the text just before and after it (kept as prefixText and suffixText).
 */
fun TextHighlight.copy(
    highlightId: String,
    selectedText: String,
    contextBefore: String,
    contextAfter: String,
): TextHighlight = copy(
    canonicalId = highlightId,
    selectedText = selectedText,
    prefixText = contextBefore,
    suffixText = contextAfter,
)

/**
 * Saves the highlights of one question through the solver's view model, in the scope it is
 * launched in. [completion] and [flags] are the decompiled lambda's construction arguments and are
 * not used.
 */
class HighlightSaver(
    private val viewModel: QuestionSolverViewModel,
    private val questionId: String,
    private val highlights: List<TextHighlight>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveHighlights(questionId, highlights)
    }
}
