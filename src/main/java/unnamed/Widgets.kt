package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Shared buttons of the Java screens.
 */
object Widgets {
    /** A filled material3 Button with one line of text; enabled unless told otherwise. */
    @JvmStatic
    @Composable
    fun primaryButton(text: String, onClick: Function0<*>, modifier: Modifier, shape: Shape, enabled: Boolean = true) {
        Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape) {
            Text(text)
        }
    }

    /** Spacer(modifier): empty space of the modifier's size (RoundingUtil.spacer). */
    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) {
        RoundingUtil.spacer(composer, modifier)
    }

    /** Icons.Filled.PlayArrow: the icon of a paused audio clip's button. */
    @JvmStatic
    fun playIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.PlayArrow
}
