package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the app's text styles (TypographyLocal.LOCAL) under the name the cards use.
 */
public final class TypeScaleLocals {
    public static final ProvidableCompositionLocal<TypeScale> LocalTypeScale = TypographyLocal.LOCAL;

    private TypeScaleLocals() {
    }
}
