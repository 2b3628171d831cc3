package unnamed;

/**
 * Two ints packed in one long: the first in the high half, the second in the low half.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /**
     * Equality is plain equality of the packed longs, so both halves must match.
     */
    public static final boolean packedEquals(long packed, long other) {
        return packed == other;
    }

    public static final long subtract(long packed, long base) {
        // Each half is added or subtracted as its own 32-bit int and wraps on overflow without
        // carrying into the other half; (1, 5) minus (0, 7) gives (1, -2).
        return ((long) ((int) (packed >> 32) - (int) (base >> 32)) << 32) | (((long) (int) packed - (int) base) & 0xffffffffL);
    }

    public static final long add(long packed, long addend) {
        return ((long) ((int) (packed >> 32) + (int) (addend >> 32)) << 32) | (((long) (int) packed + (int) addend) & 0xffffffffL);
    }

    public static String formatPacked(long packed) {
        return HtmlTemplate.formatPair(new StringBuilder("(").append((int) (packed >> 32)).append(", "), (int) packed, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedOffset) {
            long other = ((PackedOffset) obj).packed;
            if (packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return formatPacked(packed);
    }
}
