package unnamed

import android.app.UiModeManager
import android.content.res.Resources
import android.graphics.Color

/**
 * Style of one system bar in edge-to-edge mode, as androidx.activity's SystemBarStyle.auto
 * builds it: a scrim for light mode, one for dark mode, and the check that tells which mode the
 * resources are in. The night mode is left automatic.
 */
class BarStyleSpec(
    val lightScrim: Int,
    val darkScrim: Int,
    val detectDarkMode: (Resources) -> Boolean,
) {
    val nightMode: Int = UiModeManager.MODE_NIGHT_AUTO

    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    /**
     * With automatic night mode the bar is left transparent, so the system's own contrast scrim
     * shows instead.
     */
    fun getScrimWithEnforcedContrast(isDark: Boolean): Int = when {
        nightMode == UiModeManager.MODE_NIGHT_AUTO -> Color.TRANSPARENT
        isDark -> darkScrim
        else -> lightScrim
    }
}
