package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3 Icon as the screens call it from Java, where its own entry point is out of reach (its
 * name is mangled for the Color value class). The tint comes packed in a long; mask is the
 * default-argument mask of the original Icon call (bit 2 modifier, bit 3 tint: a set bit means
 * Icon's own default, the current content color for the tint).
 */
object IconCalls {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (mask and 0x4 != 0 || modifier == null) Modifier else modifier,
            tint = if (mask and 0x8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }

    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (mask and 0x4 != 0 || modifier == null) Modifier else modifier,
            tint = if (mask and 0x8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
