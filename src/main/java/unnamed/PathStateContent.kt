package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The home list's "practice_path" row, added while a catalog path is selected: it names the
 * folders of the current path in order, so the rows below read as that folder's contents.
 */
class PathStateContent(
    @JvmField val kind: Int,
    @JvmField val pathState: State<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val row: @Composable () -> Unit = {
        val path = pathState.value as List<*>
        Text(
            path.joinToString(" / "),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth().testTag("practice_path"),
        )
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
