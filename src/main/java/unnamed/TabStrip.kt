package unnamed

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 TabRow as the catalogue screen calls it (CatalogueScreenContent): the selected tab,
 * the container and content colours, the divider and the tabs; a null modifier or indicator
 * takes TabRow's default.
 */
object TabStrip {
    @JvmStatic
    @Composable
    fun tabRow(
        selectedTabIndex: Int,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        @Suppress("UNUSED_PARAMETER") indicator: Any?,
        divider: Function2<Composer, Int, Any?>?,
        tabs: Function2<Composer, Int, Any?>,
    ) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier ?: Modifier,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            divider = { divider?.invoke(currentComposer, 0) },
            tabs = { tabs.invoke(currentComposer, 0) },
        )
    }
}
