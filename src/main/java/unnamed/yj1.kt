package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The obfuscated icon holder yj1: C() is the icon of the test set-up's randomize row
 * (ComposeBlock 4), which material-icons-core lacks. A placeholder of one solid shape (a diamond),
 * built as VisibilityIcons builds its placeholders.
 */
object yj1 {
    private val randomizeIcon: ImageVector by lazy {
        ImageVector.Builder("Randomize", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M12,3L21,12L12,21L3,12z"), fill = SolidColor(Color.Black))
            .build()
    }

    @JvmStatic
    fun C(): ImageVector = randomizeIcon
}
