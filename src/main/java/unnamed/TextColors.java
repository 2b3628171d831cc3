package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

/**
 * Text colors read from the current material3 color scheme.
 */
public final class TextColors {
    private TextColors() {
    }

    /** The secondary text color: the scheme's onSurfaceVariant. */
    public static long secondary(Composer composer) {
        return SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
    }
}
