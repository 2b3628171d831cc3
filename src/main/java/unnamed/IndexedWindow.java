/*
 * Describes a run of items starting at startIndex and covering size entries. The constructor
 * assigns the fields first, then rejects a negative start or a size of zero or less through
 * Preconditions.error.
 */
package unnamed;

public final class IndexedWindow {
    public final int startIndex;
    public final int size;
    public final ItemBlock items;

    public IndexedWindow(int offset, int size, ItemBlock next) {
        this.startIndex = offset;
        this.size = size;
        this.items = next;
        if (offset < 0) {
            Preconditions.error(HtmlTemplate.concat("startIndex should be >= 0, but was ", offset));
            throw null;
        } else if (size <= 0) {
            Preconditions.error(HtmlTemplate.concat("size should be >0, but was ", size));
            throw null;
        }
    }
}
