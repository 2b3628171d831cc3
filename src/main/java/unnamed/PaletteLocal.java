package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the app's colors (AppPalette), provided by the theme.
 */
public final class PaletteLocal {
    public static final ProvidableCompositionLocal<AppPalette> LOCAL = CompositionLocalKt.staticCompositionLocalOf(new TypographyLocalDefault());

    private PaletteLocal() {
    }
}
