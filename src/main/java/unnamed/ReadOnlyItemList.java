/*
 * List view over a stack of ItemNode entries, each paired with a key packed from a float priority
 * and a boolean. withItem pushes an entry one level above lastIndex, runs a callback, then drops
 * back to the previous level, leaving entries added during the callback counted in size until a
 * later push or clear trims them through truncate. minimumKey reads the smallest key among the
 * entries above the current level. Every List mutator throws, so only withItem and clear change
 * the contents, and reads cover the first size slots.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ReadOnlyItemList implements java.util.List, ReadOnlyMarker {

    /**
     * items and keys share indices and capacity; both start at 16 slots and grow by 16 together.
     */
    public Object[] items;
    public long[] keys;
    /**
     * Count of visible slots; after a callback returns it can exceed lastIndex + 1, exposing the
     * entries pushed during that callback.
     */
    public int size;
    /**
     * Index of the current stack top, -1 when nothing is pushed; withItem raises it for the
     * callback and restores it afterwards.
     */
    public int lastIndex;
    public boolean empty;

    public ReadOnlyItemList() {
        items = new Object[16];
        keys = new long[16];
        lastIndex = -1;
        empty = true;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        // Resets to the empty level: truncate then nulls every slot below the old size and sets
        // size to 0.
        lastIndex = -1;
        truncate();
        empty = true;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ItemNode)) {
            return false;
        }
        // Only an ItemNode can match, so any other type reports false without a scan.
        return indexOf((ItemNode) element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // A slot nulled by truncate makes the null check throw, and an index at or beyond capacity
        // throws from the array access.
        Object item = items[index];
        item.getClass(); // Null check equivalent
        return (ItemNode) item;
    }

    public final void truncate() {
        // Clears items from lastIndex + 1 up to size - 1 and sets size
        int jRangeEnd = size - 1;
        // For lastIndex 2 and size 5, slots 3 and 4 are nulled and size becomes 3; when size is
        // already lastIndex + 1 or less the loop does nothing and size is simply set.
        for (int j = lastIndex + 1; j <= jRangeEnd; j++) {
            items[j] = null;
        }
        size = lastIndex + 1;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ItemNode)) {
            return -1;
        }
        ItemNode target = (ItemNode) element;
        int size = this.size;
        // An empty list returns -1 at once; otherwise the scan starts at slot 0, stops at the
        // first equal entry, and returns -1 once slot size - 1 has failed.
        if (size - 1 < 0) {
            return -1;
        }
        int i = 0;
        while (!EqualityUtil.areEqual(items[i], target)) {
            if (i == size - 1) {
                return -1;
            }
            i++;
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Iterator iterator() {
        // Both unindexed iterators walk this list through a ListCursor starting at index 0.
        return new ListCursor(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ItemNode)) {
            return -1;
        }
        ItemNode target = (ItemNode) element;
        // Scans down from the last visible slot, so the highest matching index is returned; an
        // empty list skips the loop.
        int i = this.size - 1;
        while (-1 < i) {
            if (EqualityUtil.areEqual(items[i], target)) {
                return i;
            }
            i--;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListCursor(this, 0, 7);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListCursor(this, index, 6);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        // Array conversion goes through the collection helpers on ButtonKt.
        return ButtonKt.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ButtonKt.collectionToArrayInto(this, array);
    }

    /**
     * Pushes item with its packed key one level above the current top, trims anything above that
     * slot, runs callback with the new level in place, then restores the previous top. Pushing A
     * onto an empty list puts it at slot 0 with size 1; after the callback lastIndex is back to -1
     * while size stays 1.
     */
    public final void withItem(ItemNode item, float priority, boolean isReversed, Callback callback) {
        int lastIdx = lastIndex;
        int newIndex = lastIndex + 1;
        lastIndex = newIndex;
        // Pushing at index 16 with capacity 16 copies both arrays into capacity 32, keeping items
        // and keys aligned.
        if (newIndex >= items.length) {
            int newCapacity = items.length + 16;
            items = Arrays.copyOf(items, newCapacity);
            keys = Arrays.copyOf(keys, newCapacity);
        }
        items[lastIndex] = item;
        keys[lastIndex] = PairFactory.pack(priority, isReversed);
        // Setting size to the new top plus one here nulls stale entries left by earlier, deeper
        // pushes.
        truncate();
        callback.invoke();
        // Restoring the saved top is what pops the level; size is left as is, so minimumKey still
        // sees this item and whatever was pushed during the callback.
        lastIndex = lastIdx;
    }

    /**
     * Returns the smallest key, by EqualityUtil.compare, among slots above the current top; with
     * no such slot it returns the key packed from positive infinity and false.
     */
    public final long minimumKey() {
        long minKey = PairFactory.pack(Float.POSITIVE_INFINITY, false);
        for (int i = lastIndex + 1; i <= size - 1; i++) {
            long currentKey = keys[i];
            if (EqualityUtil.compare(currentKey, minKey) < 0) {
                minKey = currentKey;
            }
            // Stop early once the high half is a negative float and the low half is non-zero
            int keyInt1 = (int) (minKey >> 32);
            if (Float.intBitsToFloat(keyInt1) < 0.0f) {
                int keyInt2 = (int) (minKey & 0xFFFFFFFFL);
                if (keyInt2 != 0) break;
            }
        }
        return minKey;
    }
}
