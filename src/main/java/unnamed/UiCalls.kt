package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Compose values and layouts whose library functions Java cannot call (they take or return Dp and
 * Color value classes, or compute their defaults in Kotlin).
 */
object UiCalls {
    /** BorderStroke(width.dp, color) with a packed color. */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** The filled check-circle icon (Icons.Filled.CheckCircle). */
    @JvmStatic
    fun checkCircle(): ImageVector = Icons.Filled.CheckCircle

    /**
     * material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, contentWindowInsets) { content };
     * the floating action button, its position and the colors are left to their defaults.
     */
    @JvmStatic
    @Composable
    fun scaffold(
        modifier: Modifier,
        topBar: @Composable () -> Unit,
        bottomBar: @Composable () -> Unit,
        snackbarHost: @Composable () -> Unit,
        contentWindowInsets: WindowInsets,
        content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
    ) {
        Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, snackbarHost = snackbarHost,
            floatingActionButtonPosition = FabPosition.End, contentWindowInsets = contentWindowInsets, content = content)
    }
}
