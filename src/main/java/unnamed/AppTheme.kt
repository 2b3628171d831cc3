package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer

/**
 * The app's theme around its root: Material 3 with the dark or the light color scheme, plus the
 * app's own text styles (TypographyLocal) and colors (PaletteLocal, ThemeLocals.colors,
 * QBankLocals.LocalQBank) that the screens read, taken from that scheme and typography, and
 * whether the theme is dark (ThemeLocals.isDark). Its content is the themed root surface (ToolbarIconContent
 * body 21), which holds the app shell.
 */
@Composable
fun applyTheme(darkTheme: Boolean) {
    val colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = colorScheme) {
        val typography = MaterialTheme.typography
        CompositionLocalProvider(
            TypographyLocal.LOCAL provides TypeScale(typography.headlineSmall, typography.bodyMedium),
            PaletteLocal.LOCAL provides AppPalette(colorScheme.onSurfaceVariant.value.toLong()),
            ThemeLocals.colors provides ContentThemeKeys(colorScheme),
            QBankLocals.LocalQBank provides QBankInfo(colorScheme),
            ThemeLocals.isDark provides darkTheme,
        ) {
            ToolbarIconContent(21).invoke(currentComposer, 0)
        }
    }
}
