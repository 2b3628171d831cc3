/*
 * Draws one option card's content as a row: the icon tinted with the theme's primary colour, then
 * a column with the title above a smaller, muted subtitle.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The content of a selectable option card of the test setup screen: the option's icon beside its
 * title and subtitle.
 */
object OptionCards {
    @JvmStatic
    @Composable
    fun optionCardContent(icon: ImageVector, title: String, subtitle: String) {
        // The 16dp padding keeps the content off the card's edges, and spacedBy leaves 12dp
        // between the icon and the text column, both centred vertically.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves the icon out of accessibility text, so only the
            // title and subtitle are read.
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
