package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' collectionSizeOrDefault under another name.
 */
public final class IterableExt {
    private IterableExt() {
    }

    /** The size of a Collection, or defaultSize for any other Iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
