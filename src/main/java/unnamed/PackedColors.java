package unnamed;

/**
 * Colours packed in a long, compared as colours (Quad); hands on to ColorUtils.
 */
public final class PackedColors {
    public static final int marker = ColorUtils.hashSeed;

    private PackedColors() {
    }

    public static boolean areEqual(long first, long second) {
        return ColorUtils.colorEquals(first, second);
    }
}
