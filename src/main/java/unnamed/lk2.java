package unnamed;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections' mapCapacity under its obfuscated holder name.
 */
public final class lk2 {
    private lk2() {
    }

    /** The initial hash capacity for the expected number of entries. */
    public static int d0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
