package unnamed;

/**
 * value.coerceIn(minimum, maximum) of kotlin.ranges under the name PositionedNode calls it by.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
