/*
 * Turns material3 ColorScheme entries into packed colour longs for Java callers. The composable
 * getters take the scheme from MaterialTheme, so they run only during composition and follow the
 * nearest theme; the overloads with a scheme argument read that scheme alone.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Colors of the current material3 ColorScheme (MaterialTheme.colorScheme), packed in longs, for
 * Java screens that cannot call the scheme's getters (their names are mangled for the Color value
 * class).
 */
object SchemeColors {
    /**
     * Each result is Color.value's 64 bits unchanged, so an opaque colour, with its alpha in the
     * top byte, becomes a negative long; Ripples turns such a long back into a Color with toULong.
     */
    @JvmStatic
    @Composable
    fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()

    @JvmStatic
    @Composable
    fun onPrimary(): Long = MaterialTheme.colorScheme.onPrimary.value.toLong()

    @JvmStatic
    @Composable
    fun onSurfaceVariant(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    @Composable
    fun onErrorContainer(): Long = MaterialTheme.colorScheme.onErrorContainer.value.toLong()

    @JvmStatic
    @Composable
    fun primaryContainer(): Long = MaterialTheme.colorScheme.primaryContainer.value.toLong()

    @JvmStatic
    @Composable
    fun surface(): Long = MaterialTheme.colorScheme.surface.value.toLong()

    @JvmStatic
    @Composable
    fun outlineVariant(): Long = MaterialTheme.colorScheme.outlineVariant.value.toLong()

    @JvmStatic
    @Composable
    fun error(): Long = MaterialTheme.colorScheme.error.value.toLong()

    @JvmStatic
    @Composable
    fun secondaryContainer(): Long = MaterialTheme.colorScheme.secondaryContainer.value.toLong()

    @JvmStatic
    @Composable
    fun background(): Long = MaterialTheme.colorScheme.background.value.toLong()

    // The same colors of a scheme the caller already holds (e.g. read from LocalColorScheme).

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    /**
     * Unlike the getters above, these take no Composer, so they need no composition and give the
     * same result for the same scheme whatever theme is current.
     */
    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

    @JvmStatic
    fun tertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()

    @JvmStatic
    fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

    /**
     * outline, surfaceVariant, onSurface, errorContainer and tertiaryContainer are read only
     * through a held scheme, while onErrorContainer, secondaryContainer and background exist only
     * as composable getters.
     */
    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()
}
