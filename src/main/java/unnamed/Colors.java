package unnamed;

/**
 * Packed Compose colors under an invented holder name.
 */
public final class Colors {
    /** Color.Transparent (all bits zero). */
    public static final long transparent = 0L;

    /** Color.White. */
    public static final long WHITE = 0xFFFFFFFF00000000L;

    /** Color.Black. */
    public static final long BLACK = 0xFF00000000000000L;
    /** BLACK, under the lower-case name some icon blocks read. */
    public static final long black = BLACK;

    /** The fullscreen video player's background: black. */
    public static final long DARK = BLACK;

    private Colors() {
    }

    /** The color with its alpha replaced, as Color.copy(alpha = alpha). */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** The color with its alpha replaced, under the name some screens use. */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /**
     * The muted gray of the zoom slider's end labels (Color(0xFF9E9E9E)); the value is a guess, as
     * nothing in the tree names the color.
     */
    public static final long mutedColor = 0xFF9E9E9E00000000L;

    /** Whether two packed colors are the same color, as Color.equals: the packed values agree. */
    public static boolean same(long first, long second) {
        return first == second;
    }

    /**
     * The int that classes holding colors read from Color's holder before hashing (Color's $stable,
     * 0); their hash does not use it.
     */
    public static final int hashSeed = 0;
}
