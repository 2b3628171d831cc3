/*
 * Presents the backing positions from offset up to, but not including, endIndex as a mutable List.
 * Each index is shifted by offset and every change is forwarded to the backing list. endIndex
 * moves with each insertion or removal made through the view, so it matches the range only while
 * that range changes through the view. A view returned by subList uses this view as its backing
 * list, so its edits pass through these methods and keep this endIndex in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableList;

public final class SubListView implements List, KMutableList {
    public final int offset;
    public final List backingList;
    public int endIndex;

    public SubListView(List backingList, int offset, int endIndex) {
        this.backingList = backingList;
        this.offset = offset;
        this.endIndex = endIndex;
    }

    /**
     * With offset 2, add(1, x) inserts at backing position 3 and grows the view by one.
     */
    public void add(int index, Object element) {
        int target = index + this.offset;
        this.backingList.add(target, element);
        ++this.endIndex;
    }

    public boolean addAll(int index, Collection elements) {
        int target = index + this.offset;
        this.backingList.addAll(target, elements);
        this.endIndex += elements.size();
        return elements.size() > 0;
    }

    public void clear() {
        // Removal runs from the last position down to offset, so positions not yet removed keep
        // their indexes. With offset 2 and endIndex 5 it removes 4, 3 and then 2, leaving endIndex
        // 2. An empty view skips the loop.
        int position = this.endIndex - 1;
        if (this.offset <= position) {
            while(true) {
                this.backingList.remove(position);
                if (position == this.offset) {
                    break;
                }

                --position;
            }
        }

        this.endIndex = this.offset;
    }

    public boolean contains(Object element) {
        int end = this.endIndex;

        for(int position = this.offset; position < end; ++position) {
            if (ju1.k(this.backingList.get(position), element)) {
                return true;
            }
        }

        return false;
    }

    public boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
        } while(this.contains(element));

        return false;
    }

    public Object get(int index) {
        // sj1.v is called with the index and this view before the index is shifted; set and remove
        // by index make the same call first.
        sj1.v(index, this);
        int target = index + this.offset;
        return this.backingList.get(target);
    }

    public int indexOf(Object element) {
        int end = this.endIndex;
        int start;
        int position = start = this.offset;

        while(position < end) {
            if (ju1.k(this.backingList.get(position), element)) {
                // Matches are found at backing positions, so offset is subtracted to give a view
                // index; -1 means no match.
                return position - start;
            }

            ++position;
        }

        return -1;
    }

    public boolean isEmpty() {
        return this.endIndex == this.offset;
    }

    public Iterator iterator() {
        return new SubListIterator(0, this);
    }

    public int lastIndexOf(Object element) {
        int position = this.endIndex - 1;
        if (this.offset <= position) {
            // The backward scan stops at offset and returns -1 if nothing matched. An empty view
            // returns -1 without reading.
            while(!ju1.k(this.backingList.get(position), element)) {
                if (position == this.offset) {
                    return -1;
                }

                --position;
            }

            return position - this.offset;
        } else {
            return -1;
        }
    }

    public ListIterator listIterator() {
        return new SubListIterator(0, this);
    }

    public ListIterator listIterator(int index) {
        return new SubListIterator(index, this);
    }

    public Object remove(int index) {
        sj1.v(index, this);
        int target = index + this.offset;
        Object removed = this.backingList.remove(target);
        --this.endIndex;
        return removed;
    }

    public boolean remove(Object element) {
        int end = this.endIndex;
        // Only the first match is removed and the method returns right away, so the end captured
        // before the loop is never used after the list shrinks.
        for (int position = this.offset; position < end; position++) {
            List backing = this.backingList;
            if (ju1.k(backing.get(position), element)) {
                backing.remove(position);
                this.endIndex--;
                return true;
            }
        }
        return false;
    }

    public boolean removeAll(Collection elements) {
        int previousEnd = this.endIndex;
        Iterator iterator = elements.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            // Each entry of elements removes at most one occurrence. A value repeated inside the
            // view loses only as many copies as elements lists it.
            this.remove(element);
        }

        return previousEnd != this.endIndex;
    }

    public boolean retainAll(Collection elements) {
        int previousEnd = this.endIndex;
        // As in clear, the scan runs backward so a removal never shifts the positions still to be
        // checked. The result is true when at least one element was dropped.
        int position = previousEnd - 1;
        if (this.offset <= position) {
            while(true) {
                if (!elements.contains(this.backingList.get(position))) {
                    this.backingList.remove(position);
                    --this.endIndex;
                }

                if (position == this.offset) {
                    break;
                }

                --position;
            }
        }

        return previousEnd != this.endIndex;
    }

    public Object set(int index, Object element) {
        sj1.v(index, this);
        index += this.offset;
        return this.backingList.set(index, element);
    }

    public int size() {
        return this.endIndex - this.offset;
    }

    public boolean add(Object element) {
        // Inserts at the view's end, which falls mid-list in the backing list when elements follow
        // the range. endIndex is read before it is incremented.
        int position = this.endIndex++;
        this.backingList.add(position, element);
        return true;
    }

    public boolean addAll(Collection elements) {
        this.backingList.addAll(this.endIndex, elements);
        this.endIndex += elements.size();
        return elements.size() > 0;
    }

    public List subList(int fromIndex, int toIndex) {
        sj1.w(this, fromIndex, toIndex);
        // The bounds go to sj1.w first. The new view's backing list is this view, so its indexes
        // are shifted by both offsets.
        return new SubListView(this, fromIndex, toIndex);
    }

    public Object[] toArray() {
        return bg5.X(this);
    }

    public Object[] toArray(Object[] array) {
        return bg5.Y(this, array);
    }
}
