package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Widgets of the test set-up's sections (TestConfigSectionsContent). */
object SetupWidgets {
    /**
     * The time-limit section's picker: the limit in minutes, which [onPick] gets moved in steps of
     * five between 1 and [maxMinutes]. [modifier] is null from the section, which adds none.
     */
    @JvmStatic
    @Composable
    fun TimeLimitPicker(minutes: Int, maxMinutes: Int, onPick: (Int) -> Unit, modifier: Modifier?) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(onClick = { onPick((minutes - 5).coerceIn(1, maxMinutes)) }, modifier = Modifier.testTag("time_limit_decrease")) {
                Text("\u2212 5")
            }
            Text("$minutes min", style = MaterialTheme.typography.titleMedium, modifier = Modifier.testTag("time_limit_value"))
            OutlinedButton(onClick = { onPick((minutes + 5).coerceIn(1, maxMinutes)) }, modifier = Modifier.testTag("time_limit_increase")) {
                Text("+ 5")
            }
        }
    }
}
