package unnamed;

/**
 * Flags the vector icon blocks read before building a path.
 */
public final class ColorTokens {
    /** Color's $stable flag, read before the fill color; 0. */
    public static final int defaultAlpha = 0;

    private ColorTokens() {
    }
}
