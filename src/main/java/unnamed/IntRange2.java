package unnamed;

public final class IntRange2 extends BaseIntRange {
    /**
     * With first 1 and last 0 this range is empty.
     */
    public static final IntRange2 DEFAULT = new IntRange2(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // Any two empty ranges are equal, whatever their bounds.
            return isEmpty() ? ((IntRange2) obj).isEmpty() : this.first == ((IntRange2) obj).first && this.last == ((IntRange2) obj).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1, which keeps hashing consistent with equals.
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }
}
