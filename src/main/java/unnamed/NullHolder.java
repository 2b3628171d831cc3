/*
 * Keeps one shared NullMarker instance, created when the class loads.
 */
package unnamed;

public final class NullHolder {
    public static final NullMarker INSTANCE = new NullMarker();
}
