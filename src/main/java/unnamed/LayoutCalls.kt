package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * foundation-layout arrangements that Java cannot build itself (their constructors take the Dp
 * value class).
 */
object LayoutCalls {
    /** Arrangement.spacedBy(space): children `space` dp apart. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
