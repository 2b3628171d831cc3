package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * material3's color scheme access under its obfuscated holder name: a is LocalColorScheme, d the
 * current scheme's color for a color token. The token comes as the shrunk app passes enums: its
 * ordinal plus one (as ThemeColors.colorToken reads it; 11 is OnPrimaryContainer, 35 Surface).
 */
public final class x50 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private x50() {
    }

    public static long d(int token, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer, 0);
    }
}
