/*
 * Computes a packed integer offset: the current bounds' top-left corner plus the clock's value and
 * an offset aligned by source. The last valid clock value is kept in lastValue, and it is used
 * whenever the clock reports an unspecified value.
 */
package unnamed;

import kotlin.time.Clock;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetAccumulator implements fb3 {
    public long lastValue;
    public final Aligner source;
    public final Clock clock;

    public OffsetAccumulator(Aligner source, Clock clock) {
        this.source = source;
        this.clock = clock;
        this.lastValue = 0L;
    }

    @Override
    public final long a(IntBounds current, long delta, LayoutDirection direction, long consumed) {
        // Falls back to the last specified value while the clock has none
        long clockVal = this.clock.read();
        // If the clock has no specified value, the previous one is used. Before any valid reading
        // this is 0.
        if (!SharedUtils.isSpecifiedSize(clockVal)) {
            clockVal = this.lastValue;
        }
        this.lastValue = clockVal;
        long aligned = this.source.align(consumed, 0L, direction);
        // For example, with left 10 and top 20 the pair (10, 20) is packed first, then the rounded
        // clock offset and the aligned offset are added.
        long packed = SharedUtils.packIntPair(current.left, current.top);
        packed = PackedOffset.add(packed, SharedUtils.roundOffset(clockVal));
        packed = PackedOffset.add(packed, aligned);
        return packed;
    }
}
