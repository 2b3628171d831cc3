package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The material3 ripple as the Java screens ask for it: bounded, radius in dp (unspecified when the
 * default bit is set) and colour packed in a long (unspecified likewise). The trailing mask is the
 * default-argument mask of the original call: bit 1 bounded, bit 2 radius, bit 4 colour.
 */
object Ripples {
    @JvmStatic
    @Composable
    fun ripple(bounded: Boolean = true, radius: Float = Dp.Unspecified.value, color: Long = Color.Unspecified.value.toLong()): Indication =
        androidx.compose.material3.ripple(bounded = bounded, radius = radius.dp, color = Color(color.toULong()))

    /** The same ripple under the name the clickable surface content uses. */
    @JvmStatic
    @Composable
    fun rememberRipple(bounded: Boolean = true, radius: Float = Dp.Unspecified.value, color: Long = Color.Unspecified.value.toLong()): Indication =
        androidx.compose.material3.ripple(bounded = bounded, radius = radius.dp, color = Color(color.toULong()))
}
