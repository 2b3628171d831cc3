package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

/**
 * MaterialTheme's getters under their obfuscated holder name: j0 is MaterialTheme.typography and
 * d0 MaterialTheme.colorScheme, both read from their composition locals.
 */
public final class kk1 {
    private kk1() {
    }

    public static Typography j0(Composer composer) {
        return (Typography) composer.consume(TypographyKt.getLocalTypography());
    }

    public static ColorScheme d0(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
    }

    /** value.coerceIn(minimum, maximum) for ints. */
    public static int G(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, content) (see IconButtonKt). */
    public static void e(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /** A muted one-line notice, such as an empty list's message (TextLines.subtitle). */
    public static void c(String text, Composer composer, int changed) {
        TextLines.subtitle(text, composer, changed & 14);
    }

    /** A labelled progress bar of percent (of 100) and the given height (SummaryComponents.progressRow). */
    public static void l(int percent, int heightDp, long color, Composer composer, String label) {
        SummaryComponents.progressRow(percent, heightDp, color, composer, label);
    }
}
