package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The fixed labels of the download panels' text buttons (retry after a failed download, cancel a
 * running one), built once as composable lambdas.
 */
object ButtonLabels {
    @JvmField
    val RETRY: @Composable RowScope.() -> Unit = { Text("Retry") }

    @JvmField
    val CANCEL: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
