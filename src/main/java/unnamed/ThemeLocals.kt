package unnamed

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme's composition locals under the names the content screens use: [colors] holds the
 * content card and table colors (provided by the app theme from its color scheme; the light
 * scheme's values where no theme provides them), [typography] the app's text styles
 * (TypographyLocal) and [isDark] whether the dark theme is shown (AppLocals.localFlag).
 */
object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<ContentThemeKeys> = staticCompositionLocalOf { ContentThemeKeys(lightColorScheme()) }

    @JvmField
    val typography: ProvidableCompositionLocal<TypeScale> = TypographyLocal.LOCAL

    @JvmField
    val isDark: ProvidableCompositionLocal<Boolean> = AppLocals.localFlag
}
