/*
 * Pairs an integer position with an arbitrary value, with equality and hashing over both fields so
 * instances work as map keys or set members.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    public final int hashCode() {
        // Example: index 2 with a null value hashes to 2 * 31 + 0 = 62, because a null value
        // contributes 0.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index || !EqualityUtil.equal(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
