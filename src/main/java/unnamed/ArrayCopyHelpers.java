package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Array copying of kotlin.collections under another name.
 */
public final class ArrayCopyHelpers {
    private ArrayCopyHelpers() {
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex), the offsets given first. */
    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
