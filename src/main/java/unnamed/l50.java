package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' collectionSizeOrDefault under its obfuscated holder name.
 */
public final class l50 {
    private l50() {
    }

    /** The iterable's size when it is a collection, else the default. */
    public static <T> int V(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
