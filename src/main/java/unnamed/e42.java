package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List factories of kotlin.collections.CollectionsKt (listOf, buildList's builder, the index
 * overflow throw) under their obfuscated holder name; every member hands on to the stdlib.
 */
public final class e42 {
    private e42() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> A(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> z(T element) {
        return CollectionsKt.listOf(element);
    }

    /** createListBuilder(): the builder behind buildList. */
    public static <E> List<E> p() {
        return CollectionsKt.createListBuilder();
    }

    /** build(): finishes a list builder into a read-only list. */
    public static <E> List<E> j(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** throwIndexOverflow(): an index passed Int.MAX_VALUE. */
    public static void P() {
        CollectionsKt.throwIndexOverflow();
    }
}
