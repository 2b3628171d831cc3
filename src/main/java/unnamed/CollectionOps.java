/*
 * Static forwards to kotlin.collections. chunked takes the chunk size before the iterable, and
 * joinToString turns a default mask into the stdlib's default arguments before calling it.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection functions of kotlin.collections under another name; each member hands on to the stdlib.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** chunked(size), the size given first. */
    public static <T> List<List<T>> chunked(int size, Iterable<? extends T> iterable) {
        // With size 2, [a, b, c] gives [[a, b], [c]]. The last chunk may be shorter, and a size
        // below 1 makes the stdlib throw.
        return CollectionsKt.chunked(iterable, size);
    }

    /** joinToString$default: the mask bits (separator 1, prefix 2, postfix 4, limit 8, truncated 16, transform 32) mark arguments left at their defaults. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The limit is always -1 (no limit) and truncated is always "...", whatever bits 8 and 16
        // say. Mask 6 with separator "; " joins [a, b] as "a; b".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Returns a new list holding the collection's elements followed by those of elements.
        return CollectionsKt.plus(collection, elements);
    }

    public static <T extends Comparable<? super T>> List<T> sortedList(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        // A negative count makes the stdlib throw; a count above the size returns every element.
        return CollectionsKt.take(iterable, count);
    }

    public static <T> List<T> toOrderedList(Iterable<? extends T> iterable) {
        // This makes the same call as toList, so the two methods are interchangeable.
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toDistinctSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
