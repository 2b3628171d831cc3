package unnamed

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Puts a window into edge-to-edge mode for one range of API levels, as androidx.activity's
 * enableEdgeToEdge does: the content is drawn behind the system bars and the bars get the
 * colours and icon appearance of their styles.
 */
interface EdgeToEdgeHandler {
    fun setUp(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )

    fun adjustCutoutMode(window: Window)

    companion object {
        /**
         * The app's root content: the theme root, which reads the chosen theme and draws the app
         * inside it.
         */
        @JvmField
        val appContent: @Composable () -> Unit = {
            ToolbarIconContent(22).invoke(currentComposer, 0)
        }
    }
}

/**
 * Below API 26 nothing is changed.
 */
open class EdgeToEdgeHandlerBase : EdgeToEdgeHandler {
    override fun setUp(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
    }

    override fun adjustCutoutMode(window: Window) {
    }
}

open class EdgeToEdgeHandlerApi26 : EdgeToEdgeHandlerBase() {
    override fun setUp(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
        // Dark icons on a light bar, light icons on a dark one.
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/**
 * From API 28 the content may also extend into a display cutout on the short edges.
 */
open class EdgeToEdgeHandlerApi28 : EdgeToEdgeHandlerApi26() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/**
 * From API 29 the system can draw its own contrast scrim, so automatic styles leave the bars
 * transparent and let the system enforce contrast on the navigation bar.
 */
open class EdgeToEdgeHandlerApi29 : EdgeToEdgeHandlerApi28() {
    override fun setUp(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.nightMode == android.app.UiModeManager.MODE_NIGHT_AUTO
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/**
 * From API 30 the content extends into cutouts on every edge.
 */
class EdgeToEdgeHandlerApi30 : EdgeToEdgeHandlerApi29() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
