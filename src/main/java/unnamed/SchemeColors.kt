package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Colors of the current material3 ColorScheme (MaterialTheme.colorScheme), packed in longs, for
 * Java screens that cannot call the scheme's getters (their names are mangled for the Color value
 * class).
 */
object SchemeColors {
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
}
