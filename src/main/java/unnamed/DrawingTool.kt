package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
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

    private val regions = HashMap<String, MutableState<ExtractedRange?>>()

    /** The region whose range a SelectionUpdater is marking now, or null. */
    @JvmField
    var activeKey: String? = null

    /** Whether a SelectionUpdater is marking a range now. */
    @JvmField
    val selecting: MutableState<Boolean> = mutableStateOf(false)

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
    fun regionState(regionId: String): State<TextRange?> {
        val range = rangeState(regionId)
        return derivedStateOf { range.value?.let { TextRange(it.start, it.end) } }
    }

    /** Sets (or with null clears) the range being marked in the region. */
    fun setPending(regionId: String, range: TextRange?) {
        rangeState(regionId).value = range?.let { ExtractedRange(it.start, it.end, type) }
    }

    /** The range being marked in the region, with its tool, as SelectionUpdater sets it. */
    fun rangeState(regionId: String): MutableState<ExtractedRange?> =
        synchronized(regions) { regions.getOrPut(regionId) { mutableStateOf(null) } }

    /** Moves the ends of the region's range being marked (started in its tool if there is none). */
    fun updateRange(start: Int, end: Int, regionId: String) {
        val range = rangeState(regionId)
        range.value = range.value?.copy(start = start, end = end) ?: ExtractedRange(start, end, type)
    }

    /** A finger marks nothing while only a mouse or stylus marks text (isMouseOnly). */
    fun isBusy(): Boolean = isMouseOnly

    /** Drops the selection being made: its region's range, its owner and the selecting flag. */
    fun clear() {
        activeKey?.let { rangeState(it).value = null }
        activeKey = null
        selecting.value = false
    }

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
