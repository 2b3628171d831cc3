package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * collectionSizeOrDefault of kotlin.collections under several names.
 */
public final class CollectionSizer {
    private CollectionSizer() {
    }

    /** The size of a collection, otherwise the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The size of a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The size of a collection, otherwise the default. */
    public static int collectionSizeOr(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The size of a collection, otherwise the default. */
    public static int V(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
