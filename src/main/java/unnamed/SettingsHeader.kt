package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The settings screen's section headers ("Appearance", "Data", "About", ...). */
object SettingsHeader {
    /** A section title: titleSmall, semi-bold, in the theme's primary color. */
    @JvmStatic
    @Composable
    fun title(text: String) {
        Text(text, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
    }
}
