/*
 * A single iterator type over three sources, chosen by constructor: the entries of a trie map, an
 * array, or the items of a read-only group. Each Iterator method switches on kind to cast delegate
 * back to the type that constructor stored. Only the trie-map form supports remove; the array and
 * group forms throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MultiIterator implements Iterator, IteratorMarker {
    // 0: entries of a trie map, 1: elements of an array, 2: items of a read-only group
    public final int kind;
    public final Iterator delegate;

    public MultiIterator(final TrieMap map) {
        this.kind = 0;
        // Preallocates eight entry cursors, each referring back to this iterator, and hands them
        // to TrieEntryIterator.
        final NodeCursor[] array = new NodeCursor[8];
        for (int i2 = 0; i2 < 8; ++i2) {
            array[i2] = new EntryNodeCursor(this);
        }
        this.delegate = new TrieEntryIterator(map, array);
    }

    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                // Reads the hasMore field rather than calling a method, so the trie iterator must
                // keep that field current after every step.
                return ((TrieEntryIterator) this.delegate).hasMore;
            }
            case 1: {
                return ((ArrayCursor) this.delegate).hasNext();
            }
            default: {
                return ((Iterator) this.delegate).hasNext();
            }
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0: {
                // The casts to Map.Entry here and to GroupItem below throw if the delegate yields
                // another type.
                return (Map.Entry) ((TrieEntryIterator) this.delegate).next();
            }
            case 1: {
                return ((ArrayCursor) this.delegate).next();
            }
            default: {
                return (GroupItem) ((Iterator) this.delegate).next();
            }
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0: {
                ((TrieEntryIterator) this.delegate).remove();
                break;
            }
            case 1: {
                // The array form throws without a message; the read-only group form gives one.
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public MultiIterator(final Object[] elements) {
        this.kind = 1;
        this.delegate = new ArrayCursor(elements);
    }

    public MultiIterator(final ReadOnlyGroup group) {
        this.kind = 2;
        this.delegate = group.items.iterator();
    }
}
