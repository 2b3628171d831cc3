package unnamed;

/**
 * A set of selected items in the order they were added, observable by composables; adding an
 * item that is already present changes nothing.
 */
public final class ItemSet {
    public final ObservableList items;

    /** The argument is the expected number of items; the list grows as needed. */
    public ItemSet(int expectedSize) {
        this.items = new ObservableList();
    }

    public void add(Object item) {
        if (!this.items.contains(item)) {
            this.items.add(item);
        }
    }
}
