package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Array helpers of kotlin.collections.ArraysKt (filterNotNull, toSet, toCollection, copyInto)
 * under their obfuscated holder name; every member hands on to the stdlib.
 */
public final class vk {
    private vk() {
    }

    /** filterNotNull(). */
    public static <T> List<T> G0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** toSet(). */
    public static <T> Set<T> a1(T[] array) {
        return ArraysKt.toSet(array);
    }

    /** toCollection(destination). */
    public static <T, C extends Collection<? super T>> C U0(T[] array, C destination) {
        return ArraysKt.toCollection(array, destination);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] v0(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto(destination, endIndex = endIndex): the mask (6) leaves destinationOffset and
     * startIndex at 0.
     */
    public static Object[] z0(int unused, int endIndex, int mask, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    /** copyInto(destination): the mask (14) leaves every index at its default, so all is copied. */
    public static int[] y0(int unused, int unused2, int mask, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }
}
