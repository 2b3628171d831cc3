package unnamed;

/**
 * Shared constants of the app's helpers.
 */
public final class AppHelpers {
    /** Marks a removed slot in a sparse array until the array is compacted (androidx.collection's DELETED). */
    public static final Object DELETED = new Object();

    private AppHelpers() {
    }
}
