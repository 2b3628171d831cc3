package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A folder row of the home list (HomeScreenContent): the name of a catalogue folder under the
 * current path and how many entries it holds ([counts], by folder name); a tap opens the folder by
 * adding its name to the path in [pathState].
 */
class QbankItemContent(
    @JvmField val folders: List<*>,
    @JvmField val showMedical: Boolean,
    @JvmField val categories: List<*>,
    @JvmField val entries: Set<*>,
    @JvmField val counts: Map<*, *>,
    @JvmField val pathState: State<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val row: @Composable (Int) -> Unit = { index ->
        val folder = folders[index] as String
        Card(
            onClick = {
                @Suppress("UNCHECKED_CAST")
                (pathState as MutableState<List<String>>).value = (pathState.value as List<String>) + folder
            },
            modifier = Modifier.fillMaxWidth().testTag("catalog_folder_$folder"),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(folder, style = MaterialTheme.typography.titleMedium)
                Text(
                    "${counts[folder] ?: 0} items",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (Function2 first), so a cast to Function3 fails.
        (row as ComposableLambda).invoke(index, composer, 0)
    }
}
