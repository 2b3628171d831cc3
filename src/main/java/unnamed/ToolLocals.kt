package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition locals of the highlight tools: the screen's DrawingTool (null where the content
 * cannot be marked) and the ResultKeyHolder that stores the marks.
 */
object ToolLocals {
    @JvmField
    val localDrawingTool = staticCompositionLocalOf<DrawingTool?> { null }

    @JvmField
    val localResultKeyHolder = staticCompositionLocalOf<ResultKeyHolder?> { null }
}
