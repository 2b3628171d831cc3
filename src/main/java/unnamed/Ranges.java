/*
 * Clamps a float or a comparable value into bounds, passing each call unchanged to kotlin.ranges'
 * coerceIn.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges' coerceIn under another name.
 */
public final class Ranges {
    private Ranges() {
    }

    /**
     * Throws IllegalArgumentException when minimumValue exceeds maximumValue; for example, 5
     * clamped to 0..3 gives 3.
     */
    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static <T extends Comparable<? super T>> T coerceIn(T value, ClosedFloatingPointRange<T> range) {
        return RangesKt.coerceIn(value, range);
    }
}
