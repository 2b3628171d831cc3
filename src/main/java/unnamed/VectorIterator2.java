/*
 * Walks a PersistentVector in both directions as a ListIterator. Elements in the trie are read
 * through a LeafIterator, and the rest are read straight from the tail array. Writes go through
 * the vector itself; after each one the iterator copies back size and modCount and repositions the
 * leaf iterator with syncLeafIterator. lastReturned is -1 until next or previous runs, and add and
 * remove set it back to -1, so remove or set right after them throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector;

import java.util.ConcurrentModificationException;

public final class VectorIterator2 extends ListIteratorBase {
    public final PersistentVector list;
    /**
     * null when the vector has no root, in which case every element is read from the tail.
     */
    public LeafIterator leafIterator;
    /**
     * Refreshed after each write made through this iterator, so only changes made elsewhere trip
     * checkForComodification.
     */
    public int expectedModCount;
    public int lastReturned;

    public VectorIterator2(PersistentVector list, int idx) {
        super(idx, list.size);
        this.list = list;
        this.expectedModCount = list.getModCount();
        this.lastReturned = -1;
        this.syncLeafIterator();
    }

    /**
     * Called first by next, previous, add, remove and set, so any outside change to the vector
     * makes them throw.
     */
    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        this.checkForComodification();
        int realIdx = this.index;
        PersistentVector n = this.list;
        n.add(realIdx, element);
        ++this.index;
        this.size = n.getSize();
        this.expectedModCount = n.getModCount();
        this.lastReturned = -1;
        this.syncLeafIterator();
    }

    public final void syncLeafIterator() {
        PersistentVector m = this.list;
        Object[] root = m.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // start of the tail: the last multiple of 32 below size
        int tailStart = m.size - 1 & -32;
        int start = this.index;
        // The leaf iterator covers only trie positions, so a cursor inside the tail is clamped to
        // tailStart.
        if (start > tailStart) {
            start = tailStart;
        }
        // Each trie level consumes 5 bits, so shift 5 gives height 2.
        int height = m.shift / 5 + 1;
        LeafIterator value = this.leafIterator;
        // An existing leaf iterator is reused, and its path array grows only when the trie is
        // taller than before.
        if (value == null) {
            this.leafIterator = new LeafIterator(root, start, tailStart, height);
            return;
        }
        value.index = start;
        value.size = tailStart;
        value.height = height;
        if (value.path.length < height) {
            value.path = new Object[height];
        }
        Object[] path = value.path;
        int aboveIndex = 0;
        path[0] = root;
        // At the tail start the leaf iterator is marked atTail and reset from one position
        // earlier.
        if (start == tailStart) {
            aboveIndex = 1;
        }
        value.atTail = aboveIndex != 0;
        value.reset(start - aboveIndex, 1);
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (this.hasNext()) {
            int it = this.index;
            this.lastReturned = it;
            LeafIterator node = this.leafIterator;
            PersistentVector m = this.list;
            if (node == null) {
                Object[] nodeTail = m.tail;
                this.index = it + 1;
                return nodeTail[it];
            }
            if (node.hasNext()) {
                this.index++;
                return node.next();
            }
            // Once the leaf elements run out, reads come from the tail: index 66 with tailStart 64
            // reads tail[2].
            return m.tail[this.index++ - node.size];
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (this.hasPrevious()) {
            int it = this.index;
            this.lastReturned = it - 1;
            LeafIterator node = this.leafIterator;
            PersistentVector m = this.list;
            if (node == null) {
                Object[] nodeTail = m.tail;
                it--;
                this.index = it;
                return nodeTail[it];
            }
            int tailStart = node.size;
            // Positions past tailStart step back through the tail before the leaf iterator is used
            // again.
            if (it > tailStart) {
                Object[] nodeTail = m.tail;
                it--;
                this.index = it;
                return nodeTail[it - tailStart];
            }
            it--;
            this.index = it;
            return node.previous();
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        int id = this.lastReturned;
        if (id == -1) {
            throw new IllegalStateException();
        }
        PersistentVector n = this.list;
        n.removeAt(id);
        int removed = this.lastReturned;
        // After next, lastReturned is index - 1, so the cursor moves back onto the removed slot.
        // After previous, lastReturned equals index, and the cursor stays where it is.
        if (removed < this.index) {
            this.index = removed;
        }
        this.size = n.getSize();
        this.expectedModCount = n.getModCount();
        this.lastReturned = -1;
        this.syncLeafIterator();
    }

    @Override
    public final void set(Object element) {
        this.checkForComodification();
        int id = this.lastReturned;
        if (id == -1) {
            throw new IllegalStateException();
        }
        PersistentVector k = this.list;
        // set keeps the size, but it still resynchronizes modCount and the leaf iterator, since
        // the vector's nodes may have changed.
        k.set(id, element);
        this.expectedModCount = k.getModCount();
        this.syncLeafIterator();
    }
}
