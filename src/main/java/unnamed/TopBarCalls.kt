package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3 top app bars and button colors for the Java screens (their colors are value classes
 * and their defaults are computed in Kotlin). A null argument is left to the default.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBarCalls {
    /** TopAppBar(title, navigationIcon, actions, colors). */
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        navigationIcon: (@Composable () -> Unit)?,
        actions: (@Composable RowScope.() -> Unit)?,
        colors: TopAppBarColors?,
    ) {
        TopAppBar(
            title = title,
            navigationIcon = navigationIcon ?: {},
            actions = actions ?: {},
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor) with a packed color; null keeps the default. */
    @JvmStatic
    @Composable
    fun topAppBarColors(containerColor: Long?): TopAppBarColors =
        if (containerColor == null) TopAppBarDefaults.topAppBarColors()
        else TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

    /** ButtonDefaults.buttonColors(containerColor, contentColor) with packed colors; null keeps the default. */
    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long?, contentColor: Long?): ButtonColors {
        val defaults = ButtonDefaults.buttonColors()
        return ButtonDefaults.buttonColors(
            containerColor = containerColor?.let { Color(it.toULong()) } ?: defaults.containerColor,
            contentColor = contentColor?.let { Color(it.toULong()) } ?: defaults.contentColor,
        )
    }
}
