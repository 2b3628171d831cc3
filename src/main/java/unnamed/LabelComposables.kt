package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label texts under the holder name the screens use. */
object LabelComposables {
    /** A label: the text in the theme's labelLarge style. */
    @JvmStatic
    @Composable
    fun label(text: String) {
        Text(text, style = MaterialTheme.typography.labelLarge)
    }
}
