package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * material3 TopAppBar for the Java screens: a null modifier, navigation icon, actions, window insets
 * or colors and a zero expanded height take the library defaults.
 */
object ButtonsKt {
    /** The title of the top bar once a session is completed. */
    @JvmField
    val completedTitle: @Composable () -> Unit = { Text("Session Complete") }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Button(
        title: @Composable () -> Unit,
        modifier: Modifier? = null,
        navigationIcon: Function2<Composer, Int, *>? = null,
        actions: Function3<RowScope, Composer, Int, Unit>? = null,
        expandedHeight: Float = 0f,
        windowInsets: WindowInsets? = null,
        colors: TopAppBarColors? = null,
    ) {
        TopAppBar(
            title = title,
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationIcon?.invoke(androidx.compose.runtime.currentComposer, 0) },
            actions = { actions?.invoke(this, androidx.compose.runtime.currentComposer, 0) },
            expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
