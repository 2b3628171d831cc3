package unnamed;

/**
 * Statics of androidx.compose.ui.graphics.Color under their obfuscated name, for packed colours
 * (Long): b copies a colour with another alpha, c compares two colours, h is read before hashing
 * one (class initialisation only), f is Color.Transparent.
 */
public final class r50 {
    public static final int h = ColorUtils.hashSeed;

    // Color.Black, the fill of the Material icons.
    public static final long b = 0xFF00000000000000L;

    // Color.Transparent.
    public static final long f = ColorUtils.transparent;

    private r50() {
    }

    // The colour with its alpha replaced, e.g. b(0.72f, outline) is outline at 72 % opacity.
    public static long b(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    // Whether the two packed colours are equal.
    public static boolean c(long first, long second) {
        return ColorUtils.colorEquals(first, second);
    }
}
