package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * An insertion-ordered set of names kept as the keys of map, like Kotlin's SetBuilder. seal makes
 * it read-only once it has been filled.
 */
public final class NameSet extends AbstractSet<String> {
    public final LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
    public boolean isReadOnly;

    /** Marks the set read-only and returns it; later adds throw. */
    public static NameSet seal(NameSet set) {
        set.isReadOnly = true;
        return set;
    }

    @Override
    public final boolean add(String name) {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
        return this.map.put(name, Boolean.TRUE) == null;
    }

    @Override
    public final boolean contains(Object name) {
        return this.map.containsKey(name);
    }

    @Override
    public final Iterator<String> iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
