package unnamed;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections' mapCapacity (the initial HashMap capacity for an expected size) under
 * another name.
 */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
