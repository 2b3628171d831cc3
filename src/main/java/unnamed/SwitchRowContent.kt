package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card content of Crypto.SwitchRow: the title, taking the row's free width, and a switch
 * showing [checked]; the card itself takes the clicks, so the switch has no handler of its own.
 */
class SwitchRowContent(
    private val title: String,
    private val checked: Boolean,
    private val enabled: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Switch(checked = checked, onCheckedChange = null, enabled = enabled)
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
