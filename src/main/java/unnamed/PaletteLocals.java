package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The material3 colour locals that the Surface code (ko4) reads: the colour scheme and whether
 * tonal elevation tints surfaces, and the default content colour for a container colour.
 */
public final class PaletteLocals {
    public static final ProvidableCompositionLocal palette = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal tonalEnabled = ColorSchemeKt.getLocalTonalElevationEnabled();

    private PaletteLocals() {
    }

    /** contentColorFor(color), packed. */
    public static long contentColorFor(long color, Composer composer) {
        return SurfaceCalls.contentColor(color, composer, 0);
    }
}
