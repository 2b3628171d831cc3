package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator of SubListView: walks the view from a start position and edits it through the
 * view's own add, remove and set, so the view's endIndex follows every change.
 */
public final class SubListIterator implements ListIterator {
    public final List list;
    public int index;
    // Position of the element last returned by next or previous; -1 when there is none.
    public int lastReturned = -1;

    public SubListIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.index;
        return this.list.get(this.index++);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = --this.index;
        return this.list.get(this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.list.remove(this.lastReturned);
        // After next the cursor moves back onto the element that followed the removed one.
        if (this.lastReturned < this.index) {
            this.index = this.lastReturned;
        }
        this.lastReturned = -1;
    }

    @Override
    public void set(Object element) {
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastReturned, element);
    }

    @Override
    public void add(Object element) {
        this.list.add(this.index++, element);
        this.lastReturned = -1;
    }
}
