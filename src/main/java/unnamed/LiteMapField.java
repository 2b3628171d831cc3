package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A lite message's map field: an insertion-ordered map with a mutable flag; MapMerger merges two of them. */
public final class LiteMapField<K, V> extends LinkedHashMap<K, V> {
    public boolean isMutable = true;

    public LiteMapField() {
    }

    public LiteMapField(Map<K, V> map) {
        super(map);
    }

    public LiteMapField<K, V> mutableCopy() {
        return new LiteMapField<>(this);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
