package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the app's text styles (TypeScale), provided by the theme.
 */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal<TypeScale> LOCAL = CompositionLocalKt.staticCompositionLocalOf(new TypographyLocalDefault());

    private TypographyLocal() {
    }
}
