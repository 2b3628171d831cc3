package unnamed;

public abstract class ConstraintsUtil {
    public static final long UNSPECIFIED;
    public static final int ZERO;

    // raw bits of x in the high half, raw bits of y in the low half
    public static long pack(float xOffset, float yOffset) {
        return (((long)Float.floatToRawIntBits(xOffset)) << 32) | (((long)Float.floatToRawIntBits(
                yOffset)) & 0xFFFFFFFFL);
    }

    static {
        ZERO = 0;
        // Both halves hold NaN bits, so packing non-NaN coordinates never produces this value.
        UNSPECIFIED = pack(Float.NaN, Float.NaN);
    }
}
