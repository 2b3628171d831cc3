package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The tabs of the catalogue browser on the question bank screen: question banks and the library
 * packages. The tab row selects by ordinal and lists $ENTRIES in declaration order.
 */
public enum CatalogTab {
    QBANKS,
    LIBRARY;

    public static final List $ENTRIES = ArraysKt.asList(values());
}
