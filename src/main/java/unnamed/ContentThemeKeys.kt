package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The colors of content cards and tables (ThemeLocals.colors), as packed Color values taken from
 * the Material color scheme of the app's theme (Java cannot read ColorScheme's Color getters).
 */
class ContentThemeKeys(scheme: ColorScheme) {
    /** Outer border of a content card (outlineVariant). */
    @JvmField val borderColor: Long = scheme.outlineVariant.value.toLong()
    /** Base of the grid lines between table cells (outline); drawn at reduced alpha. */
    @JvmField val dividerBaseColor: Long = scheme.outline.value.toLong()
    /** Background of a content card (surface). */
    @JvmField val cardColor: Long = scheme.surface.value.toLong()
}
