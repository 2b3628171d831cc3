package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme under the name some screens use.
 */
public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeKt() {
    }
}
