package unnamed;

import kotlin.collections.MapsKt;

/**
 * Hash map sizing of kotlin.collections.
 */
public final class CapacityMath {
    private CapacityMath() {
    }

    /** Initial capacity of a hash map that holds the expected size without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
