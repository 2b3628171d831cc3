/*
 * Static Java entry points for kotlin.collections extension functions: the receiver Iterable is
 * passed as an ordinary argument, first in every member except chunked, and the result comes
 * straight from CollectionsKt. Null handling and exceptions are the stdlib's own, and the class
 * keeps no state.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection functions of kotlin.collections under another name; each member hands on to the stdlib.
 */
public final class IterableHelpers {
    /**
     * The private constructor means no instance can be made from outside the class.
     */
    private IterableHelpers() {
    }

    /** chunked(size), the size given first. */
    public static <T> List<List<T>> chunked(int size, Iterable<? extends T> iterable) {
        // Splits into lists of size items, the last possibly shorter: seven items with size 3 give
        // three lists of 3, 3 and 1; a size of zero or less makes the stdlib throw
        // IllegalArgumentException.
        return CollectionsKt.chunked(iterable, size);
    }

    /** The size of a collection, otherwise the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        // Keeps the first of each run of equal items, in their original order.
        return CollectionsKt.distinct(iterable);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int count) {
        // A negative count throws IllegalArgumentException; a count past the end gives an empty
        // list.
        return CollectionsKt.drop(iterable, count);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** joinToString$default: the mask bits (separator 1, prefix 2, postfix 4, limit 8, truncated 16, transform 32) mark arguments left at their defaults. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // With mask 7, [a, b] joins as "a, b". Limit and truncated are fixed at -1 and "..."
        // whatever the mask, so bits 8 and 16 change nothing, and with bit 32 set the transform is
        // dropped.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        // A negative count throws IllegalArgumentException; a count past the end returns every
        // item.
        return CollectionsKt.take(iterable, count);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Iterable withIndex(Iterable iterable) {
        return CollectionsKt.withIndex(iterable);
    }
}
