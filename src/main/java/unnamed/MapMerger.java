/*
 * Merges a lite map field into another and returns the result. An empty source returns the target
 * unchanged. Otherwise an immutable target is first replaced by a mutable copy, so callers must
 * use the returned map rather than assume the target was changed.
 */
package unnamed;

public final class MapMerger {
    public static LiteMapField mergeMaps(Object obj, Object obj2) {
        LiteMapField target = (LiteMapField) obj;
        LiteMapField source = (LiteMapField) obj2;
        if (!source.isEmpty()) {
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
