package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/**
 * The theme's colors under their obfuscated holder name (as ThemeColors reads them): a is the accent (the
 * scheme's primary), j the main text color on surfaces, k the muted text color (onSurfaceVariant).
 */
public final class yk2 {
    private yk2() {
    }

    public static long a(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 0);
    }

    public static long j(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0);
    }

    public static long k(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurfaceVariant, composer, 0);
    }
}
