package unnamed;

import java.util.Comparator;

import kotlin.ranges.IntRange;

/**
 * Orders text ranges of question HTML; kind 18 sorts by start offset, then by end offset, so
 * overlapping ranges can be merged in one pass.
 */
public final class RangeOrdering implements Comparator<Object> {
    public final int kind;

    public RangeOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 18: {
                IntRange first = (IntRange) a;
                IntRange second = (IntRange) b;
                int byStart = Integer.compare(first.getFirst(), second.getFirst());
                return byStart != 0 ? byStart : Integer.compare(first.getLast(), second.getLast());
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
