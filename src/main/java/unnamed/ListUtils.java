/*
 * Each method forwards its arguments unchanged to CollectionsKt and returns that result; no method
 * keeps state, so calls can be made in any order.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List functions of kotlin.collections under another name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Null both for an empty list and for a list whose first element is null.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString$default: the mask bits (separator 1, prefix 2, postfix 4, limit 8, truncated 16, transform 32) mark arguments left at their defaults. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit is always -1 (no limit), so the "..." truncation text never appears; e.g. mask 39
        // (1+2+4+32) on [1, 2] gives "1, 2".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * Same call as sortedWith: a new sorted list is returned and the input is left as it was.
     */
    public static <T> List<T> sortWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The list without its last element. */
    public static <T> List<T> withoutLast(List<? extends T> list) {
        // An empty list gives an empty list.
        return CollectionsKt.dropLast(list, 1);
    }
}
