/*
 * A Map whose whole contents sit as one map inside a CasSlot, and that map is never changed in
 * place. Reads go straight to the current map. Each write copies it into a new CompactHashMap,
 * applies the change, builds the result and swaps it in with compareAndSet. If another writer
 * swapped first, the write retries from a fresh copy. Readers therefore always see one whole
 * snapshot, and the set and collection views are wrapped read-only.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class CopyOnWriteMap implements Map, MutableMapLike {
    public final CasSlot store;

    public CopyOnWriteMap(DbResult... entries) {
        Map map = MapFactory.ofEntries(Arrays.copyOf(entries, entries.length));
        CasSlot slot = new CasSlot();
        slot.value = map;
        this.store = slot;
    }

    public void clear() {
        CasSlot slot = this.store;
        Object current;
        // Retries until the swap to EmptyMaps.EMPTY succeeds; the value it replaces is discarded.
        do {
            current = slot.value;
        } while (!slot.compareAndSet(current, EmptyMaps.EMPTY));
    }

    public boolean containsKey(Object key) {
        return ((Map) this.store.value).containsKey(key);
    }

    public boolean containsValue(Object value) {
        return ((Map) this.store.value).containsValue(value);
    }

    public Set entrySet() {
        // The view wraps the snapshot held when this method is called, so later writes do not show
        // in it, and it cannot change the map.
        return MapFactory.readOnlyView((Map) this.store.value).entrySet();
    }

    public Object get(Object key) {
        return ((Map) this.store.value).get(key);
    }

    public boolean isEmpty() {
        return ((Map) this.store.value).isEmpty();
    }

    public Set keySet() {
        return MapFactory.readOnlyView((Map) this.store.value).keySet();
    }

    public Object put(Object key, Object value) {
        CasSlot slot = this.store;
        while (true) {
            Object current = slot.value;
            Map current2 = (Map) current;
            // Each attempt builds a new full copy, so every put costs a copy, and a lost race
            // throws the copy away and starts again from the newer map.
            CompactHashMap builder = new CompactHashMap();
            builder.putAll(current2);
            // old is the value the copy held for key, and it is returned only when this copy's
            // swap succeeds.
            Object old = builder.put(key, value);
            if (slot.compareAndSet(current, builder.build())) {
                return old;
            }
        }
    }

    public void putAll(Map from) {
        CasSlot slot = this.store;
        while (true) {
            Object current = slot.value;
            Map current2 = (Map) current;
            CompactHashMap builder = new CompactHashMap();
            builder.putAll(current2);
            // Entries in from replace entries with equal keys that are already present.
            builder.putAll(from);
            if (slot.compareAndSet(current, builder.build())) {
                return;
            }
        }
    }

    public Object remove(Object key) {
        CasSlot slot = this.store;
        while (true) {
            Object current = slot.value;
            Map current2 = (Map) current;
            CompactHashMap builder = new CompactHashMap();
            builder.putAll(current2);
            // Removing a key that is absent still copies the map and swaps it in.
            Object old = builder.remove(key);
            if (slot.compareAndSet(current, builder.build())) {
                return old;
            }
        }
    }

    public int size() {
        return ((Map) this.store.value).size();
    }

    public Collection values() {
        return MapFactory.readOnlyView((Map) this.store.value).values();
    }
}
