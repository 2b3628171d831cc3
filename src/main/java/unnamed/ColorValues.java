package unnamed;

/**
 * Packed colors of the built vector icons.
 */
public final class ColorValues {
    /** Color.Black packed: the fill of the Material "Filled.Warning" icon. */
    public static final long warningColor = 0xFF00000000000000L;

    private ColorValues() {
    }
}
