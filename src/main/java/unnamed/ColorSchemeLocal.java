package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the question navigator's colors (AppColors). Unless provided, it follows
 * the current Material color scheme.
 */
public final class ColorSchemeLocal {
    public static final ProvidableCompositionLocal<AppColors> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new AppColors((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorSchemeLocal() {
    }
}
