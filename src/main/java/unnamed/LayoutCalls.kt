package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

    /** Box(modifier, contentAlignment, propagateMinConstraints) { content } (Box is inline, so Java cannot call it). */
    @JvmStatic
    @Composable
    fun box(modifier: Modifier, contentAlignment: Alignment, propagateMinConstraints: Boolean, content: @Composable BoxScope.() -> Unit) {
        Box(modifier, contentAlignment, propagateMinConstraints, content)
    }
}
