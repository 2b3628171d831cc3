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
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigator
import com.example.domain.model.QBank

/**
 * A question bank row of the home list (HomeScreenContent): the banks filed under the current
 * catalogue path. A tap hands the bank to [onItem].
 */
class FeaturedItemContent(
    @JvmField val banks: List<*>,
    @JvmField val navigator: Navigator<*>?,
    @JvmField val onItem: Function1<Any?, Any?>,
    @JvmField val uiState: State<*>?,
    @JvmField val theme: State<*>?,
    @JvmField val holder: ItemListHolder?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val row: @Composable (Int) -> Unit = { index -> HomeBankRow(banks[index] as QBank, "home_bank_", onItem) }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (Function2 first), so a cast to Function3 fails.
        (row as ComposableLambda).invoke(index, composer, 0)
    }
}

/** The bank card of the home list's bank and favourite rows: its name and question count. */
@Composable
internal fun HomeBankRow(bank: QBank, tagPrefix: String, onItem: Function1<Any?, Any?>) {
    Card(onClick = { onItem.invoke(bank) }, modifier = Modifier.fillMaxWidth().testTag(tagPrefix + bank.qbankId)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(bank.displayName, style = MaterialTheme.typography.titleMedium)
            Text(
                "${bank.questionCount} questions",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
