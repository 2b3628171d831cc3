/*
 * Adapts BaseArrayMap's hash and entry arrays to the java.util.Map interface. The key, value and
 * entry views are built on first request and cached in public fields, so each later call returns
 * the same view object over this map. The bulk helpers loop over a collection and hand each key or
 * entry to the inherited single-key operations. Where a changed-or-not result is needed, they
 * compare mSize before and after.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayBackedMap extends BaseArrayMap implements Map {
    // Views for key/value/entry
    public KeySetView keySetView;
    public ValuesView valuesView;
    public EntrySetView entrySetView;


    @Override
    public Set entrySet() {
        EntrySetView view = entrySetView;
        if (view == null) {
            view = new EntrySetView(this, 0);
            entrySetView = view;
        }
        return view;
    }

    /**
     * Stops at the first key that is not present, so an empty collection yields true.
     */
    public boolean containsAllKeys(Collection collection) {
        Iterator keyIterator = collection.iterator();
        while (keyIterator.hasNext()) {
            if (!super.containsKey(keyIterator.next())) {
                return false;
            }
        }
        return true;
    }

    // Removes all keys found in the specified collection
    public boolean removeAllKeys(Collection collection) {
        // Any removal shrinks mSize, so comparing it afterwards tells whether at least one key was
        // found.
        int originalHashes = this.mSize;
        Iterator keyIterator = collection.iterator();
        while (keyIterator.hasNext()) {
            super.remove(keyIterator.next());
        }
        return originalHashes != this.mSize;
    }

    @Override
    public Set keySet() {
        KeySetView view = keySetView;
        if (view == null) {
            view = new KeySetView(this);
            keySetView = view;
        }
        return view;
    }

    @Override
    public void putAll(Map entries) {
        int startSize = this.mSize;
        // Both arrays are grown once, up front, for the case where no incoming key exists yet. For
        // example, size 3 plus 5 entries gives a hashes length of 8 and an mArray length of 16.
        int requiredSize = entries.size() + startSize;
        int lastHashesSize = this.mSize;
        int[] hashes = this.mHashes;

        if (hashes.length < requiredSize) {
            this.mHashes = Arrays.copyOf(hashes, requiredSize);
            this.mArray = Arrays.copyOf(this.mArray, requiredSize << 1);
        }

        if (this.mSize != lastHashesSize) {
            throw new ConcurrentModificationException();
        }

        Set entrySet = entries.entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection values() {
        ValuesView view = valuesView;
        if (view == null) {
            view = new ValuesView(this);
            valuesView = view;
        }
        return view;
    }

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
