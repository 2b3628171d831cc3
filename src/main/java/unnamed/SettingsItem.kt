package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The rows of the settings screen (SettingsItemContent): a title with its description, and either
 * a switch or one choice out of a few options.
 */
object SettingsItem {
    /** A setting that is on or off; the switch hands the new value to [onCheckedChange]. */
    @JvmStatic
    @Composable
    fun toggleSetting(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }

    /**
     * A setting with a few named options, shown as chips; the chip at [selectedIndex] is selected
     * and a tap hands the tapped option's index to [onSelect].
     */
    @JvmStatic
    @Composable
    fun selectionSetting(title: String, description: String, options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                options.forEachIndexed { index, option ->
                    FilterChip(
                        selected = index == selectedIndex,
                        onClick = { onSelect(index) },
                        label = { Text(option) },
                    )
                }
            }
        }
    }
}
