/*
 * Static forwards to kotlin.collections.ArraysKt, so Java callers can copy a range of an array or
 * turn an array into a set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Array functions of kotlin.collections under another name.
 */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static <T> T[] copyOfRange(T[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
