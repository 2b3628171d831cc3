package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Single-line texts of the screens by role; each is the text in the role's material3 type style.
 * The screens reach them through the composables' restart lambdas (ContentActionLambda).
 */
object TextLines {
    /** A caption under a figure or block: bodySmall. */
    @JvmStatic
    @Composable
    fun caption(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall)
    }

    /** A title: titleMedium. */
    @JvmStatic
    @Composable
    fun title(text: String) {
        Text(text, style = MaterialTheme.typography.titleMedium)
    }

    /** A message: bodyMedium. */
    @JvmStatic
    @Composable
    fun message(text: String) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }

    /** A subtitle: bodySmall in the onSurfaceVariant color. */
    @JvmStatic
    @Composable
    fun subtitle(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
