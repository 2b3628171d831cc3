/*
 * Static forwards to kotlin.collections.ArraysKt and SetsKt for Java callers. Each method passes
 * its arguments straight through, except joinToString, which fills its unused parameters from a
 * bit mask the caller supplies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Array functions of kotlin.collections under another name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> Sequence<T> asSequence(T[] array) {
        return ArraysKt.asSequence(array);
    }

    /** The bytes of both arrays, one after the other. */
    public static byte[] concat(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    /**
     * Copies source[startIndex, endIndex) into destination from destinationOffset on and returns
     * destination. Unlike ArrayCopyHelpers.copyInto, the arrays come first here.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Keeps the non-null elements in a new ArrayList, in array order.
     */
    public static ArrayList filterNotNull(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList());
    }

    public static IntRange indices(int[] array) {
        return ArraysKt.getIndices(array);
    }

    /** joinToString$default over bytes with prefix, postfix, limit and truncated left at their defaults (mask 30). */
    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        // Mask bit 1 replaces the separator with ", ", and bit 32 drops the transform so each byte
        // prints as its number; no other bit is read. Example: bytes 1 and 2 with mask 33 give "1,
        // 2".
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
