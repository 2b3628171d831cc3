package unnamed;

/**
 * A text selection packed into one long as TextRange packs it: the high 32 bits hold one end and
 * the low 32 bits the other; either end may be the larger.
 */
public final class SelectionRange {
    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The selection from start to end. */
    public static SelectionRange of(int start, int end) {
        return new SelectionRange(((long) start << 32) | (end & 4294967295L));
    }
}
