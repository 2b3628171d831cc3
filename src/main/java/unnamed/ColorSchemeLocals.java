/*
 * Three static fields expose material3's LocalColorScheme, so a screen reads the current Material
 * color scheme under whichever spelling it uses.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme under the names the screens use.
 */
public final class ColorSchemeLocals {
    /**
     * All three fields are filled from the same getter when the class loads.
     */
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocals() {
    }
}
