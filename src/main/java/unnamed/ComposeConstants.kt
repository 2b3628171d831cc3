package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed content of the test set-up's sections (TestConfigSectionsContent). */
object ComposeConstants {
    /** The label of the "MORE FILTERS" clear button, which clears every classification filter. */
    @JvmField
    val clearButtonContent: @Composable RowScope.() -> Unit = { Text("Clear") }
}
