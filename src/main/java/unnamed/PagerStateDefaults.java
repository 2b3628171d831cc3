package unnamed;

/**
 * Defaults of the pager bookkeeping.
 */
public final class PagerStateDefaults {
    /** The layout before the first measure: no visible pages, no page size. */
    public static final PagerInfo EMPTY_INFO = new PagerInfo(0, 0);

    private PagerStateDefaults() {
    }
}
