package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * The sorted-array search of androidx.collection under another name.
 */
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** The index of the key among the first size keys, or ~insertionPoint when absent. */
    public static int binarySearch(long[] keys, int size, long key) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }
}
