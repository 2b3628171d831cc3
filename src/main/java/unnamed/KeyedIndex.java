/*
 * An immutable pair of a non-null key and an int index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedIndex {
    public final KeySpec key;
    public final int index;

    public KeyedIndex(KeySpec key, int index) {
        // A null key fails at construction.
        Intrinsics.checkNotNull(key);
        this.key = key;
        this.index = index;
    }
}
