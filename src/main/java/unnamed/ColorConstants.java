package unnamed;

/**
 * Packed Compose colors (Color.value as a long) under the names the icon blocks and styles use.
 */
public final class ColorConstants {
    /** Color's $stable flag, read before its constants; 0. */
    public static final int stable = 0;
    /** Color.Black: 0xFF000000 in the sRGB space, in the high 32 bits. */
    public static final long black = 0xFF00000000000000L;
    /** Color.Unspecified: all components 0 in the Unspecified color space (id 16). */
    public static final long unspecified = 16L;

    private ColorConstants() {
    }
}
