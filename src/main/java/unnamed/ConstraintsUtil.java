package unnamed;

public abstract class ConstraintsUtil {
    public static final long UNSPECIFIED;
    public static final int ZERO;

    // raw bits of x in the high half, raw bits of y in the low half
    public static long pack(float xOffset, float yOffset) {
        return (((long)Float.floatToRawIntBits(xOffset)) << 32) | (((long)Float.floatToRawIntBits(
                yOffset)) & 0xFFFFFFFFL);
    }

    /** Constraints read from their packed value (ConstraintsValues), for PositionedNode. */
    public static int minWidth(long constraints) {
        return ConstraintsValues.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsValues.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintsValues.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsValues.maxHeight(constraints);
    }

    public static boolean isEqual(long first, long second) {
        return ConstraintsValues.isEqual(first, second);
    }

    static {
        ZERO = 0;
        // Both halves hold NaN bits, so packing non-NaN coordinates never produces this value.
        UNSPECIFIED = pack(Float.NaN, Float.NaN);
    }
}
