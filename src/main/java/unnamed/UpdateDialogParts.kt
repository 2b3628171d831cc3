package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/** Small pieces of the app update dialog (UpdateDialogContent). */
object UpdateDialogParts {

    /** Bytes as megabytes with one decimal, e.g. 1572864 gives "1.5". */
    @JvmStatic
    fun formatMegabytes(bytes: Long): String =
        String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0))

    /** The dialog's main action: a full-width filled button at least 48 high. */
    @JvmStatic
    @Composable
    fun primaryButton(text: String, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)) {
            Text(text)
        }
    }
}
