package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight.Companion's weights under their obfuscated holder name, lettered in the companion's
 * declaration order (W100 to W900 are a to i, then Thin, ExtraLight, Light, m Normal, n Medium,
 * o SemiBold).
 */
public final class ib1 {
    public static final FontWeight m = FontWeight.Companion.getNormal();
    public static final FontWeight n = FontWeight.Companion.getMedium();
    public static final FontWeight o = FontWeight.Companion.getSemiBold();

    private ib1() {
    }
}
