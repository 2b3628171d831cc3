/*
 * Reads the current color scheme and typography through the composer from their composition locals
 * and wraps each for Java callers, so those calls need a running composition.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

/** MaterialTheme.colorScheme / typography for Java composables, read from their composition locals. */
public final class Theme {
    private Theme() {
    }

    public static DialogColors colorScheme(Composer composer) {
        return new DialogColors((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
    }

    public static ThemeTypography typography(Composer composer) {
        return new ThemeTypography((Typography) composer.consume(TypographyKt.getLocalTypography()));
    }

    /**
     * min is checked first, so when min exceeds max the result is min: coerceIn(5, 10, 3) returns
     * 10.
     */
    public static long coerceIn(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }
}
