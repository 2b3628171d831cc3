package unnamed;

/**
 * The two halves of a packed size (Size, DpSize or IntSize-like float pairs): the width in the high
 * 32 bits and the height in the low 32 bits, each a float's bits.
 */
public final class PixelSize {
    private PixelSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
