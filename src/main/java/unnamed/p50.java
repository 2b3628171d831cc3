package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' MutableCollection.addAll(Iterable) under its obfuscated holder name.
 */
public final class p50 {
    private p50() {
    }

    /** addAll(elements): true when the collection changed. */
    public static <T> boolean Z(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
