/*
 * Presents an OpenHashSet through the java.util.Set interface, passing most calls straight
 * through. Both fields point to the same set: reads go through table and writes through
 * backingSet. addAll, removeAll and retainAll work directly on the set's slot array and metadata
 * words, which pack one tag byte per slot, eight per long. Each bulk method reports a change by
 * comparing the size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements MutableSetMarker, Set, MappedMarker {
    public final OpenHashSet table;
    public final OpenHashSet backingSet;

    public MapKeySetView(OpenHashSet table) {
        this.table = table;
        this.backingSet = table;
    }

    @Override
    public final boolean add(Object value) {
        return backingSet.add(value);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        OpenHashSet set = this.backingSet;
        set.getClass();
        int oldSize = set.size;
        for(Object element : iterable) {
            int index = set.findInsertIndex(element);
            // Each element is stored at the slot that findInsertIndex returns. The result is true
            // only when the size differs afterwards.
            set.elements[index] = element;
        }
        return oldSize != set.size;
    }

    @Override
    public final void clear() {
        backingSet.clear();
    }

    @Override
    public final boolean contains(Object value) {
        OpenHashSet scatterSet = table;
        return scatterSet.contains(value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator itr = collection.iterator();

        while(itr.hasNext()) {
            OpenHashSet set = this.table;
            // Stops at the first missing element. An empty collection gives true.
            if(!set.contains(itr.next()))
                return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        // Equal only to a view of exactly this class whose underlying set is equal.
        if(obj == null || !this.getClass().equals(obj.getClass()))
            return false;
        MapKeySetView keySetView = (MapKeySetView)obj;
        return this.table.equals(keySetView.table);
    }

    @Override
    public final int hashCode() {
        OpenHashSet mutableScatterSet = table;
        return mutableScatterSet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        OpenHashSet mutableScatterSet = table;
        return mutableScatterSet.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return backingSet.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        OpenHashSet set = this.backingSet;
        set.getClass();
        int oldSize = set.size;
        Iterator iterator = iterable.iterator();
        // Probes the open-addressing table group by group for each element and removes the match.
        outer: while(true) {
            boolean hasNext = iterator.hasNext();
            // probeOffset restarts at 0 for every element, so each lookup starts its own probe
            // sequence.
            int probeOffset = 0;
            if(!hasNext)
                break;
            Object element = iterator.next();
            // Hashes the element, with null as 0, multiplies by a fixed constant and folds the low
            // half into the high half. The low 7 bits become the tag and the rest selects the
            // start slot.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int h2 = spread & 0x7f;
            int capacity = set.capacity;
            // capacity acts as a bit mask here, which only wraps correctly when it is one less
            // than a power of two.
            int probeIndex = spread >>> 7 & capacity;
            while(true) {
                long[] metadata = set.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[word] >>> shift;
                // Loads the eight metadata bytes that start at probeIndex, which may span two
                // longs. When shift is 0, the mask term removes the second word, because a Java
                // shift by 64 would leave it unchanged.
                long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
                // Bytes that equal the tag become zero in candidates, and matches gets the high
                // bit of those bytes. Each candidate is then confirmed with an equality check.
                long candidates = h2 * 72340172838076673L ^ group;
                long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
                while(true) {
                    int index;
                    if(matches != 0L) {
                        // The lowest set bit gives the byte position in the group. Adding
                        // probeIndex and masking gives the slot. For example, byte 2 at probeIndex
                        // 14 with capacity 15 is slot (2 + 14) & 15 = 0.
                        index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                        if(!Checks.areEqual(set.elements[index], element)) {
                            // Clears that match and tries the next candidate in the same group.
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // If this test finds no empty byte, the search moves to the next group,
                        // with the step growing by 8 each time (8, 16, 24). Otherwise the element
                        // is absent.
                        if((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        index = -1;
                    }
                    // Elements that are not found are simply skipped.
                    if(index >= 0)
                        set.removeElementAt(index);
                    continue outer;
                }
            }
        }
        return oldSize != set.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        OpenHashSet set = this.backingSet;
        set.getClass();
        Object[] elements = set.elements;
        int oldSize = set.size;
        long[] metadata = set.metadata;
        // The last metadata word is never scanned as a group of its own.
        int lastGroup = metadata.length - 2;
        // Walks every full slot and drops the elements that the collection lacks.
        if(lastGroup >= 0) {
            int group = 0;
            while(true) {
                long word = metadata[group];
                // The right side equals the byte mask, so a word in which every byte has its high
                // bit set and its low bit clear holds no full slot and is skipped.
                if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group scans 8 slots except the last. There group - lastGroup is 0, ~0
                    // >>> 31 is 1, and only 7 slots are scanned, after which the loop stops.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for(int slot = 0; slot < slotCount; ++slot) {
                        // A byte below 128, with its high bit clear, marks a full slot. The slot
                        // index is the group times 8 plus the slot.
                        if((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            if(!IterableUtils.contains((Iterable)collection, elements[index]))
                                set.removeElementAt(index);
                        }
                        word >>= 8;
                    }
                    if(slotCount != 8)
                        break;
                }
                if(group == lastGroup)
                    break;
                ++group;
            }
        }
        return oldSize != set.size;
    }

    @Override
    public final int size() {
        OpenHashSet mutableScatterSet = table;
        return mutableScatterSet.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return ArrayConversions.toArrayInto(this, array);
    }

    @Override
    public final String toString() {
        OpenHashSet mutableScatterSet = table;
        return mutableScatterSet.toString();
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversions.toArray(this);
    }
}
