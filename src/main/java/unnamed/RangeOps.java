package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges helpers under another name.
 */
public final class RangeOps {
    private RangeOps() {
    }

    /** The integers from start up to, but not including, end, as kotlin.ranges' until. */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }
}
