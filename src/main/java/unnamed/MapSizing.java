package unnamed;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections' mapCapacity (the initial HashMap capacity for an expected size) under
 * another name.
 */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
