package unnamed;

/**
 * The throw helper behind require() for the package key checks, under another name.
 */
public final class QbpkgLogger {
    private QbpkgLogger() {
    }

    /** require(...) { message } failed. */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }
}
