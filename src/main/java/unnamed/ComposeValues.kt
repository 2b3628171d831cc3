package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Compose values whose own entry points Java cannot call (their names are mangled for the Dp and
 * Color value classes). Colors come packed in longs, widths in dp.
 */
object ComposeValues {
    /** BorderStroke(width.dp, Color(color)). */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** CardDefaults.cardColors(containerColor = Color(containerColor)), other colors default. */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

    /** animateColorAsState(Color(color)).value, packed. */
    @JvmStatic
    @Composable
    fun animatedColor(color: Long): Long = animateColorAsState(Color(color.toULong())).value.value.toLong()
}
