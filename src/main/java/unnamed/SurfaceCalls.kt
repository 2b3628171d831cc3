package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface as the screens call it from Java, where its own entry point is out of reach (its
 * name is mangled for the Color and Dp value classes). Colors come packed in longs, elevations as
 * plain floats, and mask is the default-argument mask of the original call (bit 0 modifier, 1 shape,
 * 2 color, 3 content color, 4 tonal elevation, 5 shadow elevation, 6 border): a set bit means
 * Surface's own default.
 */
object SurfaceCalls {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: @Composable () -> Unit,
        mask: Int,
    ) {
        val surfaceColor = if (mask and 0x4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (mask and 0x1 != 0 || modifier == null) Modifier else modifier,
            shape = if (mask and 0x2 != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (mask and 0x8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (mask and 0x10 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (mask and 0x20 != 0) 0.dp else shadowElevation.dp,
            border = if (mask and 0x40 != 0) null else border,
            content = content,
        )
    }
}
