package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Tab
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3 pieces for the Java screens whose arguments are Color value classes: SwitchColors
 * built from packed colors, a Tab with a text slot, top app bar colors with a title color, and the
 * screens' labelled button with an optional leading icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
object MaterialCalls {
    /** SwitchColors in its constructor's order (checked thumb, track, border, icon; unchecked; disabled checked; disabled unchecked). */
    @JvmStatic
    fun switchColors(
        checkedThumbColor: Long, checkedTrackColor: Long, checkedBorderColor: Long, checkedIconColor: Long,
        uncheckedThumbColor: Long, uncheckedTrackColor: Long, uncheckedBorderColor: Long, uncheckedIconColor: Long,
        disabledCheckedThumbColor: Long, disabledCheckedTrackColor: Long, disabledCheckedBorderColor: Long, disabledCheckedIconColor: Long,
        disabledUncheckedThumbColor: Long, disabledUncheckedTrackColor: Long, disabledUncheckedBorderColor: Long, disabledUncheckedIconColor: Long,
    ): SwitchColors = SwitchColors(
        color(checkedThumbColor), color(checkedTrackColor), color(checkedBorderColor), color(checkedIconColor),
        color(uncheckedThumbColor), color(uncheckedTrackColor), color(uncheckedBorderColor), color(uncheckedIconColor),
        color(disabledCheckedThumbColor), color(disabledCheckedTrackColor), color(disabledCheckedBorderColor), color(disabledCheckedIconColor),
        color(disabledUncheckedThumbColor), color(disabledUncheckedTrackColor), color(disabledUncheckedBorderColor), color(disabledUncheckedIconColor),
    )

    /** Tab(selected, onClick, text = text) with the other arguments at their defaults. */
    @JvmStatic
    @Composable
    fun tab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) {
        Tab(selected = selected, onClick = onClick, text = text)
    }

    /**
     * TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor); a null color keeps
     * the default.
     */
    @JvmStatic
    @Composable
    fun topAppBarColors(containerColor: Long?, titleContentColor: Long?): TopAppBarColors {
        val defaults = TopAppBarDefaults.topAppBarColors()
        return TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor?.let { color(it) } ?: defaults.containerColor,
            titleContentColor = titleContentColor?.let { color(it) } ?: defaults.titleContentColor,
        )
    }

    /**
     * Button(onClick, modifier, enabled) showing the icon, when there is one, before the label, at
     * ButtonDefaults' icon size and spacing.
     */
    @JvmStatic
    @Composable
    fun labelledButton(text: String, onClick: () -> Unit, modifier: Modifier, icon: ImageVector?, enabled: Boolean) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(ButtonDefaults.IconSize))
                Spacer(Modifier.width(ButtonDefaults.IconSpacing))
            }
            Text(text)
        }
    }

    private fun color(packed: Long): Color = Color(packed.toULong())
}
