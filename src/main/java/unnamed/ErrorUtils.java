package unnamed;

/**
 * The throw helpers behind check() and error(), under another name.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** error(prefix + value + suffix). */
    public static void failWith(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
