package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icons of the question navigator panel.
 */
object NavigatorIcons {
    /** The header icon: the close cross that dismisses the navigator. */
    @JvmField
    val headerIcon: @Composable () -> Unit = {
        Icon(CommonIcons.closeIcon(), "Close navigator")
    }
}
