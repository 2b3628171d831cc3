package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Theme colors by their material3 color token, for the progress indicators' defaults: token 26 is
 * the primary color (the indicator), 32 the secondary container (the track).
 */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static long fromToken(int token, Composer composer) {
        if (token == 32) {
            return SchemeColors.secondaryContainer(composer, 0);
        }
        return SchemeColors.primary(composer, 0);
    }
}
