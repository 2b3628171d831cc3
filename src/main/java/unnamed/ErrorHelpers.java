package unnamed;

/**
 * Throw helpers of androidx.collection and AsyncTask under another name.
 */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRuntimeException(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
