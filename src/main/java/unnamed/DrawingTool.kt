package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange

/**
 * The highlight controller of a content screen: the active tool ([type], read as [mode] by the
 * text renderers), whether only a mouse or stylus marks text ([isMouseOnly]; fingers keep
 * scrolling), and per region the range being marked right now, so the region can draw it while
 * the stroke or selection lasts. [text] is the text of the region last edited; it is set before
 * the edit is handed to ResultKeyHolder.applyEdit, so the offsets refer to it.
 */
class DrawingTool(type: ToolType = ToolType.PAN, mouseOnly: Boolean = false) {
    var type: ToolType by mutableStateOf(type)

    var isMouseOnly: Boolean by mutableStateOf(mouseOnly)

    @JvmField
    var text: String = ""

    private val regions = HashMap<String, MutableState<TextRange?>>()

    /**
     * The highlights as they were before each edit, oldest first, for undo; the solver keeps at
     * most 20.
     */
    @JvmField
    val undoStack: MutableList<HighlightSnapshot> = ArrayList()

    /** Whether there is an edit to undo; a state, so the undo button follows it. */
    @JvmField
    val canUndo: MutableState<Boolean> = mutableStateOf(false)

    val mode: ToolType
        get() = type

    /** The range being marked in the region, or null; a state, so readers recompose with it. */
    fun regionState(regionId: String): State<TextRange?> = pendingState(regionId)

    /** Sets (or with null clears) the range being marked in the region. */
    fun setPending(regionId: String, range: TextRange?) {
        pendingState(regionId).value = range
    }

    private fun pendingState(regionId: String): MutableState<TextRange?> =
        synchronized(regions) { regions.getOrPut(regionId) { mutableStateOf(null) } }

    /** Hands a finished mark to [actions], after recording the region text it refers to. */
    fun commit(actions: ResultKeyHolder?, regionId: String, regionText: String, start: Int, end: Int, tool: ToolType) {
        setPending(regionId, null)
        if (actions == null || tool == ToolType.PAN || start < 0 || end <= start || end > regionText.length) return
        text = regionText
        actions.applyEdit(start, end, tool, regionId)
    }
}

/** The highlights of the current question as they were before one edit. */
data class HighlightSnapshot(val highlights: List<Any?>)
