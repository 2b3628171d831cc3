package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3 HorizontalDivider and VerticalDivider as the screens call them from Java, where their
 * own entry points are out of reach (names mangled for the Dp and Color value classes). thickness is
 * in dp, color a packed Color, and mask the default-argument mask of the original call: bit 0
 * modifier, bit 1 thickness, bit 2 color; a set bit means the divider's own default.
 */
object DividerCalls {
    @JvmStatic
    @Composable
    fun horizontal(modifier: Modifier?, thickness: Float, color: Long, mask: Int) {
        HorizontalDivider(
            modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            thickness = if (mask and 2 != 0) DividerDefaults.Thickness else Dp(thickness),
            color = if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }

    @JvmStatic
    @Composable
    fun vertical(modifier: Modifier?, thickness: Float, color: Long, mask: Int) {
        VerticalDivider(
            modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            thickness = if (mask and 2 != 0) DividerDefaults.Thickness else Dp(thickness),
            color = if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }
}
