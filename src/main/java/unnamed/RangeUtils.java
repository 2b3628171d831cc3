package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges' until under another name.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** start until end: the end is excluded. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The indices from start until end, as until. */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }
}
