package unnamed;

/**
 * Facts about SelectionRange for the code that reads it.
 */
public final class SelectionRangeInfo {
    /** The stability flags of SelectionRange for the Compose compiler: 0, it is immutable. */
    public static final int flags = 0;

    private SelectionRangeInfo() {
    }
}
