package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * collectionSizeOrDefault of kotlin.collections under another name.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
