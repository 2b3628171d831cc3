package unnamed;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections' mapCapacity (the initial HashMap capacity for an expected size) under
 * another name.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** kotlin.collections' toMap: a read-only copy of the map, keeping its order. */
    public static <K, V> java.util.Map<K, V> toReadOnlyMap(java.util.Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
