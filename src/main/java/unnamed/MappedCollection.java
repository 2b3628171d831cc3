/*
 * Presents the values of a map as a collection, with kind choosing the backing: 0 means a
 * CompactHashMap, and every other value a PersistentMapBuilder. Reads and removals go straight to
 * the map, so changes show through in both directions, while adding is never supported. For kind
 * 0, every removal path calls checkMutable first, so a map that refuses mutation fails before
 * anything changes.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MappedCollection extends AbstractCollection implements Collection, MappedMarker {
    public final Object source;

    public final int kind;

    public MappedCollection(int kind, Object object) {
        super();
        this.kind = kind;
        this.source = object;
    }

    /**
     * Both branches throw, so adding through this view is impossible for either backing.
     */
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Kind 0 throws even for an empty argument. Other kinds use AbstractCollection.addAll, which
     * calls add per element, so a non-empty argument throws but an empty one returns false.
     */
    public boolean addAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                elements.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    /**
     * Clearing the view empties the whole backing map, keys included.
     */
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((CompactHashMap) this.source).clear();
                break;
            default:
                ((PersistentMapBuilder) this.source).clear();
        }
    }

    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((CompactHashMap) this.source).containsValue(element);
            default:
                return ((PersistentMapBuilder) this.source).containsValue(element);
        }
    }

    public boolean isEmpty()

    {
        int i = this.kind;
        switch (i) {
            case 0:
                return ((CompactHashMap) this.source).isEmpty();
            default:
                // Falls back to size() == 0, which asks the builder.
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {

        switch (this.kind) {
            case 0:

                CompactHashMap compactHashMap = (CompactHashMap) this.source;
                compactHashMap.getClass();
                return new MapIterator(compactHashMap, 2);
            default:
                PersistentMapBuilder builder = (PersistentMapBuilder) this.source;
                // Builder values are walked with eight ValueNodeIterator instances prepared up
                // front and handed to MapValuesIterator.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new ValueNodeIterator(2);
                }
                return new MapValuesIterator(builder, iterators);
        }
    }

    public boolean remove(Object element) {
        int i = this.kind;
        switch (i) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) this.source;
                compactHashMap.checkMutable();
                // Only the first entry holding an equal value is removed; a value stored under two
                // keys leaves the second entry in place.
                int index = compactHashMap.indexOfValue(element);
                if (index < 0) {
                    return false;
                }
                compactHashMap.removeAt(index);
                return true;
            default:
                // Other kinds use AbstractCollection.remove, which finds the value through
                // iterator() and removes it with the iterator's remove.
                return super.remove(element);
        }
    }

    public boolean removeAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Rejects a null argument, then checks mutability, before AbstractCollection walks
                // the values and removes matches through the iterator.
                elements.getClass();
                ((CompactHashMap) this.source).checkMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    public boolean retainAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Same order as removeAll: reject null, check mutability, then let
                // AbstractCollection drop every value not in the argument.
                elements.getClass();
                ((CompactHashMap) this.source).checkMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    public final int size() {
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) this.source;
                // Kind 0 reads the map's size field directly instead of calling a method.
                i2 = compactHashMap.size;
                break;
            default:
                return ((PersistentMapBuilder) this.source).size();
        }
        return i2;
    }
}
