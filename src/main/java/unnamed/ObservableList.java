package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A list held in snapshot state, so composables that read it recompose when items are added or
 * removed.
 */
public final class ObservableList {
    private final SnapshotStateList<Object> items = new SnapshotStateList<>();

    public boolean contains(Object item) {
        return this.items.contains(item);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public boolean add(Object item) {
        return this.items.add(item);
    }

    public boolean remove(Object item) {
        return this.items.remove(item);
    }

    public int size() {
        return this.items.size();
    }
}
