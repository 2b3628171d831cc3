/*
 * Immutable key/value holder that compares equal to any KeyValue whose key and value both match
 * through EqualityUtil.areEqual, and hashes from both parts.
 */
package unnamed;

public final class KeyValuePair implements KeyValue {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any KeyValue is accepted, not just this class, so pairs from other implementations can
        // compare equal.
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        Object key = this.key;
        KeyValue keyValue = (KeyValue) obj;
        Object otherKey = keyValue.getKey();
        return EqualityUtil.areEqual(key, otherKey) && EqualityUtil.areEqual(this.value, keyValue.getValue());
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        // The key hash times 31 plus the value hash, with null counting as 0; for example, key
        // hash 2 and value hash 5 give 67.
        int hash = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }
}
