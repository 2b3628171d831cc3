package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The colors the result and setup screens read, as packed Color values taken from the current
 * Material color scheme (Java cannot read ColorScheme's Color getters).
 */
class TestResult(scheme: ColorScheme) {
    /** Secondary content: supporting text and icons (onSurfaceVariant). */
    @JvmField val color: Long = scheme.onSurfaceVariant.value.toLong()
    /** Primary text (onSurface). */
    @JvmField val textColor: Long = scheme.onSurface.value.toLong()
    @JvmField val titleColor: Long = scheme.onSurface.value.toLong()
    @JvmField val secondaryTextColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val mutedText: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val tint: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val dividerColor: Long = scheme.outlineVariant.value.toLong()
    @JvmField val borderColor: Long = scheme.outline.value.toLong()
    @JvmField val mutedBackground: Long = scheme.surfaceVariant.value.toLong()
    /** Accent for icons and text actions (primary). */
    @JvmField val iconColor: Long = scheme.primary.value.toLong()
    @JvmField val version: Long = scheme.primary.value.toLong()
    @JvmField val alertColor: Long = scheme.error.value.toLong()
}
