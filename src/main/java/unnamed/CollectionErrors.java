/*
 * Forwards to the stdlib helpers that throw when an indexed loop's element count or index exceeds
 * the Int range.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The overflow errors of kotlin.collections indexed loops.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
