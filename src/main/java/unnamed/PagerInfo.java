package unnamed;

/**
 * The layout of a pager as far as the page bookkeeping needs it: how many pages are visible and
 * the size of one page in pixels.
 */
public final class PagerInfo {
    public final int visiblePageCount;
    public final int pageSize;

    public PagerInfo(int visiblePageCount, int pageSize) {
        this.visiblePageCount = visiblePageCount;
        this.pageSize = pageSize;
    }
}
