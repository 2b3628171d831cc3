package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * The sorted-array search of androidx.collection under another name.
 */
public final class ContainerHelpers {
    /** The shared empty arrays of a collection that holds nothing yet. */
    public static final long[] EMPTY_LONGS = ContainerHelpersKt.EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    private ContainerHelpers() {
    }

    /** The index of the key among the first size keys, or ~insertionPoint when absent. */
    public static int binarySearch(long[] keys, int size, long key) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }
}
