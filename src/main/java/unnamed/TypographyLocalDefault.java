package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of the theme's CompositionLocals: reading one outside the theme is an error.
 */
public final class TypographyLocalDefault implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("No app theme provided: wrap the content in AppThemeKt.applyTheme");
    }
}
