/*
 * Compose lambda that applies a theme from stored flags, a colour scheme, a shape scheme and a
 * typography scheme. When Compose reports no change and allows skipping, it skips instead of
 * applying the theme again.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemeWrapper extends LambdaBase implements Function2 {
    public final boolean dark;
    public final boolean enabled;
    public final ColorScheme colors;
    public final TypographyScheme typography;
    public final ShapeScheme shape;

    public ThemeWrapper(boolean enabled, boolean dark, ColorScheme colors, ShapeScheme shape, TypographyScheme typography) {
        super(2);
        this.enabled = enabled;
        this.dark = dark;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the changed int equal 2 when nothing changed. Only then, and only if
        // the composer is skipping, is the body skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The fourth argument and the two float arguments are passed as null and 0.0f.
            ThemeHolder.theme.apply(this.enabled, this.dark, this.colors, null, this.shape, this.typography, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
