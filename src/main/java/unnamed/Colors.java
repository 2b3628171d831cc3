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
}
