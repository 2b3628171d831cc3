/*
 * Map from long keys to objects, kept as two parallel arrays sorted by key so that lookups and
 * inserts use binary search. remove does not shift entries: it overwrites the value with the
 * shared AppHelpers.DELETED marker and sets garbage. keyAt, valueAt and size compact the arrays
 * first when garbage is set. put compacts only when it also needs more room.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray implements Cloneable
{
    /**
     * Set when at least one value slot holds DELETED, and cleared after compaction.
     */
    public boolean garbage;
    /**
     * Count of used slots, with deleted ones included until the next compaction.
     */
    public int size;
    public long[] keys;
    public Object[] values;
    
    public LongSparseArray() {
        this(10);
    }
    
    public LongSparseArray(int n) {
        // A zero capacity shares the empty arrays from ContainerHelpers, and the first put grows
        // them.
        if (n == 0) {
            this.keys = ContainerHelpers.EMPTY_LONGS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
            return;
        }
        // Round the byte size up to an allocation-friendly size
        int bytes = n * 8;
        // Picks the first size of the form 2^shift - 12 that fits. For example, n = 10 gives 80
        // bytes, which rounds to 116, so the capacity is 116 / 8 = 14 slots. If nothing fits, the
        // byte count is kept as it is.
        for (int shift = 4; shift < 32; shift++) {
            final int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        final int capacity = bytes / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }
    
    public final long keyAt(final int n) {
        if (n >= 0) {
            final int size = this.size;
            if (n < size) {
                // Compacts before indexing so that n counts only live entries. Live pairs slide
                // left over DELETED slots, vacated value slots are set to null, and size shrinks
                // to the live count.
                if (this.garbage) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int n2 = 0;
                    for (int i = 0; i < size; i++) {
                        final Object o = values[i];
                        if (o != AppHelpers.DELETED) {
                            if (i != n2) {
                                keys[n2] = keys[i];
                                values[n2] = o;
                                values[i] = null;
                            }
                            n2++;
                        }
                    }
                    this.garbage = false;
                    this.size = n2;
                }
                return this.keys[n];
            }
        }
        ErrorHelpers.throwIndexOutOfBounds(StringHelpers.concat("Expected index to be within 0..size()-1, but was ", n));
        return 0L;
    }
    
    public final void put(final long n, final Object o) {
        final Object deleted = AppHelpers.DELETED;
        final int found = ContainerHelpers.binarySearch(this.keys, this.size, n);
        // An existing key, even one marked DELETED, just has its value replaced.
        if (found >= 0) {
            this.values[found] = o;
            return;
        }
        int index = ~found;
        final int size = this.size;
        if (index < size) {
            final Object[] values = this.values;
            // A deleted slot at exactly the insertion point is reused without shifting. For
            // example, with keys 3, 5 and 9 and 5 deleted, putting 4 lands in slot 1 and the order
            // stays 3, 4, 9.
            if (values[index] == deleted) {
                this.keys[index] = n;
                values[index] = o;
                return;
            }
        }
        if (this.garbage) {
            final long[] keys = this.keys;
            // Compacts only when the arrays are full, then searches again because compaction moved
            // the insertion point.
            if (size >= keys.length) {
                final Object[] values = this.values;
                int n4 = 0;
                for (int i = 0; i < size; i++) {
                    final Object o2 = values[i];
                    if (o2 != deleted) {
                        if (i != n4) {
                            keys[n4] = keys[i];
                            values[n4] = o2;
                            values[i] = null;
                        }
                        n4++;
                    }
                }
                this.garbage = false;
                this.size = n4;
                index = ~ContainerHelpers.binarySearch(this.keys, n4, n);
            }
        }
        final int size2 = this.size;
        // Grows with the same rounding as the constructor. For example, 14 full slots need (14 +
        // 1) × 8 = 120 bytes, which rounds to 244, giving 30 slots. Arrays.copyOf keeps the
        // existing entries.
        if (size2 >= this.keys.length) {
            int bytes = (size2 + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                final int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            final int capacity = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        final int n6 = this.size - index;
        // n6 is the number of entries at or after the insertion point that move one slot right. It
        // is zero when the key goes at the end.
        if (n6 != 0) {
            final long[] keys = this.keys;
            final int n7 = index + 1;
            System.arraycopy(keys, index, keys, n7, n6);
            final Object[] values = this.values;
            ArrayCopyHelpers.copyInto(n7, index, this.size, values, values);
        }
        this.keys[index] = n;
        this.values[index] = o;
        ++this.size;
    }
    
    public final void remove(final long n) {
        // Missing keys and entries that are already deleted are left alone. The key itself stays
        // in keys until compaction.
        final int index = ContainerHelpers.binarySearch(this.keys, this.size, n);
        if (index >= 0) {
            final Object[] values = this.values;
            final Object o = values[index];
            final Object deleted = AppHelpers.DELETED;
            if (o != deleted) {
                values[index] = deleted;
                this.garbage = true;
            }
        }
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        final Object clone = super.clone();
        final LongSparseArray longSparseArray = (LongSparseArray)clone;
        // Array clone copies references only, so the clone shares the stored values but has its
        // own arrays, which it can change without affecting this map.
        longSparseArray.keys = this.keys.clone();
        longSparseArray.values = this.values.clone();
        return longSparseArray;
    }
    
    public final int size() {
        if (this.garbage) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int n = 0;
            for (int i = 0; i < size; i++) {
                final Object o = values[i];
                if (o != AppHelpers.DELETED) {
                    if (i != n) {
                        keys[n] = keys[i];
                        values[n] = o;
                        values[i] = null;
                    }
                    n++;
                }
            }
            this.garbage = false;
            this.size = n;
        }
        return this.size;
    }
    
    public final Object valueAt(final int n) {
        if (n >= 0) {
            final int size = this.size;
            if (n < size) {
                if (this.garbage) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int n2 = 0;
                    for (int i = 0; i < size; i++) {
                        final Object o = values[i];
                        if (o != AppHelpers.DELETED) {
                            if (i != n2) {
                                keys[n2] = keys[i];
                                values[n2] = o;
                                values[i] = null;
                            }
                            n2++;
                        }
                    }
                    this.garbage = false;
                    this.size = n2;
                }
                return this.values[n];
            }
        }
        ErrorHelpers.throwIndexOutOfBounds(StringHelpers.concat("Expected index to be within 0..size()-1, but was ", n));
        return null;
    }
    
    @Override
    public final String toString() {
        // size() compacts first, so the loop below can read this.size and index without gaps.
        if (this.size() <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int size = this.size, i = 0; i < size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // A map that contains itself prints "(this Map)" instead of recursing into its own
            // toString.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }
}
