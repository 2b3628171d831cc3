package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The serializers of one generic class, keyed by the list of its type arguments (as
 * TypeArgumentKey values); each value is a CachedResult.
 */
public final class ArgumentCache {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
