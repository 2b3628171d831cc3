package unnamed;

/**
 * Packed colors of the built vector icons.
 */
public final class ColorValues {
    /** Color.Black packed: the fill of the Material "Filled.Warning" icon. */
    public static final long warningColor = 0xFF00000000000000L;

    /** Color.Black packed: the fill of the Material icons built in place. */
    public static final long black = 0xFF00000000000000L;

    /** Color.Black packed, under the name the navigator's icon blocks read. */
    public static final long FILL = black;

    /** Color.White packed: the image zoom badge's icon over the image. */
    public static final long zoomColor = 0xFFFFFFFF00000000L;

    private ColorValues() {
    }
}
