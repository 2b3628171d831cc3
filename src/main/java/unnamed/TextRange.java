/*
 * Wraps a packed start and end pair, with static helpers that work on raw packed longs without
 * allocating. Start may exceed end for a reversed range, so minIndex, maxIndex and length order
 * the two halves first. Each half is read back as a signed 32-bit int.
 */
package unnamed;

// Start and end are packed into one long: start in the high 32 bits, end in the low 32 bits.
public final class TextRange {
    public static final int ZERO_INDEX = 0;
    /**
     * Both halves are 0, giving a collapsed range at index 0.
     */
    public static final long ZERO = RangePacking.pack(0, 0);
    /** ZERO under its obfuscated name. */
    public static final long b = ZERO;
    public final long packed;

    public TextRange(long j) {
        this.packed = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packed == ((TextRange) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    /**
     * Compares raw packed values, matching what equals does for wrapped instances.
     */
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Collapsed means start equals end: packing (3, 3) gives true, and packing (3, 4) gives
        // false.
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    /** isCollapsed under its obfuscated name. */
    public static final boolean b(long j) {
        return isCollapsed(j);
    }

    public static final int length(long j) {
        // Length is never negative: for start 7 and end 2, maxIndex is 7 and minIndex is 2, so
        // length is 5.
        return maxIndex(j) - minIndex(j);
    }

    public static final int maxIndex(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        if (i > i2) {
            return i;
        }
        return i2;
    }

    public static final int minIndex(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        if (i > i2) {
            return i2;
        }
        return i;
    }

    public static final boolean isReversed(long j) {
        // A range is reversed only when start exceeds end, as in (7, 2); equal halves are not
        // reversed.
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String format(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        // Produces text such as TextRange(7, 2), with start first even when the range is reversed.
        return HtmlTemplate.closeWith(sb, (int) (j & 4294967295L), ')');
    }
}
