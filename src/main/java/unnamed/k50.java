package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of kotlin.collections.CollectionsKt (first, single, plus, sorted, toList,
 * toSet, joinToString, ...) under their obfuscated holder name; every member hands on to the
 * stdlib.
 */
public final class k50 {
    private k50() {
    }

    /** first() of a list. */
    public static <T> T m0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull() of a list. */
    public static <T> T o0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull() of a list. */
    public static <T> T x0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** single() of an iterable. */
    public static <T> T F0(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    /** single() of a list. */
    public static <T> T I0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** plus(elements): a new list with the collection's elements, then the others. */
    public static <T> List<T> C0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(element): a new list with the collection's elements, then the element. */
    public static <T> List<T> D0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sorted(). */
    public static <T extends Comparable<? super T>> List<T> J0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith(comparator). */
    public static <T> List<T> K0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(). */
    public static <T> List<T> P0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet(). */
    public static <T> Set<T> T0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet(). */
    public static <T> Set<T> U0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * joinToString$default with the limit and truncated text left out: the mask says which of
     * prefix (2), postfix (4) and transform (32) are defaults.
     */
    public static <T> String u0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        CharSequence usedPrefix = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence usedPostfix = (mask & 4) != 0 || postfix == null ? "" : postfix;
        Function1<? super T, ? extends CharSequence> usedTransform = (mask & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(iterable, separator, usedPrefix, usedPostfix, -1, "...", usedTransform);
    }
}
