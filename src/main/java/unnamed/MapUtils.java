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
}
