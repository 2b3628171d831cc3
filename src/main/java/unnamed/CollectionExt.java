/*
 * Static forwards to kotlin.collections for taking a list's only element and for copying an
 * iterable into a HashSet or a Set.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Collection functions of kotlin.collections under another name.
 */
public final class CollectionExt {
    private CollectionExt() {
    }

    public static <T> T singleElement(List<? extends T> list) {
        // Throws when the list is empty or holds more than one element.
        return CollectionsKt.single(list);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
