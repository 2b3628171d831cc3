package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.Navigator
import com.example.domain.model.QBank

/**
 * One group of a question bank's breakdown in the stats list (DispatchingFunction case 8): kind 1
 * for the Subjects tab (BreakdownReport.rows), kind 2 for the Systems tab (BreakdownReport.columns).
 * The card shows the group's name, how many of its questions were attempted out of its total, and
 * that share as a bar; a system also lists the topics under it the same way, one line each.
 * In the home list (HomeScreenContent) kind 3 is a favourite bank and kind 0 a reference library
 * filed under the current catalogue path; a tap hands the entry to [onItem].
 */
class ListItemContent(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @JvmField var onItem: Function1<Any?, Any?>? = null

    /** The home list's favourite banks. */
    constructor(favorites: ArrayList<*>, navigator: Navigator<*>?, onItem: Function1<Any?, Any?>, theme: State<*>?, holder: ItemListHolder?) : this(3, favorites) {
        this.onItem = onItem
    }

    /** The home list's reference libraries under the current path. */
    constructor(libraries: List<*>, onItem: Function1<Any?, Any?>, navController: NavController?, context: Context?, route: String?, kind: Int) : this(kind, libraries) {
        this.onItem = onItem
    }

    private val row: @Composable (Int) -> Unit = { index ->
        when (kind) {
            3 -> HomeBankRow(items[index] as QBank, "favorite_bank_", onItem!!)
            0 -> {
                val library = items[index] as LibraryInfo
                Card(onClick = { onItem!!.invoke(library.id) }, modifier = Modifier.fillMaxWidth().testTag("reference_library_" + library.id)) {
                    Text(library.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
                }
            }
            else -> breakdownRow(index)
        }
    }

    private val breakdownRow: @Composable (Int) -> Unit = { index ->
        val group = items[index] as BreakdownStats
        Card(modifier = Modifier.fillMaxWidth().testTag((if (kind == 1) "breakdown_subject_" else "breakdown_system_") + group.key)) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(group.name, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                    Text("${group.percentAnswered}%", style = MaterialTheme.typography.titleSmall)
                }
                LinearProgressIndicator(
                    progress = { group.percentAnswered / 100f },
                    modifier = Modifier.fillMaxWidth(),
                )
                Text(
                    "${group.count} of ${group.total} questions attempted",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                if (kind != 1) {
                    for (topic in group.children) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(topic.name, style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
                            Text("${topic.count}/${topic.total}", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (Function2 first), so a cast to Function3 fails.
        (row as ComposableLambda).invoke(index, composer, 0)
    }
}

/**
 * The single item the stats list shows in place of an empty Subjects (kind 1) or Systems (kind 2)
 * tab; ArrayEquality.emptyGroupsContent and emptyHeadersContent hold it as composable lambdas.
 */
class EmptyBreakdownContent(
    @JvmField val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        Text(
            if (kind == 1) "No subjects in this question bank." else "No systems in this question bank.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        )
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
