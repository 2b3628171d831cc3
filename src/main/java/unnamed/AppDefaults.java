package unnamed;

/**
 * Default values read by the app's no-op handlers.
 */
public final class AppDefaults {
    /** The value a handler stands at before any input; 0. */
    public static final int defaultValue = 0;

    private AppDefaults() {
    }
}
