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

    private Colors() {
    }

    /** The color with its alpha replaced, as Color.copy(alpha = alpha). */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
