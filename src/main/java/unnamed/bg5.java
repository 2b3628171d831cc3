package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/**
 * The toArray helpers that Kotlin collections compile to (kotlin.jvm.internal.CollectionToArray),
 * under their obfuscated holder name; every member hands on to the stdlib.
 */
public final class bg5 {
    private bg5() {
    }

    /** toArray(): the elements in iteration order. */
    public static Object[] X(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** toArray(array): into the given array when it is large enough. */
    public static Object[] Y(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
