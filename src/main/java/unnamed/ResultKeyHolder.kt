package unnamed

/**
 * What the reader does with a marked range: applyEdit is called with the range [start, end) of a
 * region's text, the tool that marked it (a colour tool adds a highlight in that colour, ERASER
 * removes the highlights the range touches) and the region's id. The screen that shows the
 * content provides it through ToolLocals.localResultKeyHolder.
 */
fun interface ResultKeyHolder {
    fun applyEdit(start: Int, end: Int, tool: ToolType, regionId: String)

    /** SelectionUpdater's name for applyEdit: a range selected in a region with a tool (Style). */
    fun onRangeSelected(start: Int, end: Int, style: ToolType, key: String) = applyEdit(start, end, style, key)
}
