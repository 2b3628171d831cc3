package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers behind require(), check(), error() and exhaustive when, under another name.
 * The argument members throw IllegalArgumentException like require(); the state members throw
 * IllegalStateException like check() and error(); logWarning only logs, as its caller then returns
 * null.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /** require(...) { message } failed. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** requireNotNull(value) failed. */
    public static void reportMissing(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) { message } or error(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** error(prefix + value). */
    public static void failWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** A when over a sealed or enum value met no branch. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
