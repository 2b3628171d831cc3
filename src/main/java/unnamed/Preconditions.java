package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

/**
 * The failure helpers of kotlin.PreconditionsKt (error, require and check failures) and of the
 * libraries' throw helpers, under another name. The fail, require and state members throw like
 * error(), require() and check(); the report members only log, as their callers go on and return a
 * default afterwards.
 */
public final class Preconditions {
    private static final String TAG = "Preconditions";

    private Preconditions() {
    }

    /** error(message): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is prefix + value + suffix: fail(value, suffix, prefix). */
    public static void fail(String value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /** check failure under its obfuscated name. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void reject(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void failMissing(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure: IllegalArgumentException. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure under its obfuscated name. */
    public static void v(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message is the parts joined: part, value, part, value, part. */
    public static void failFormatted(String start, int first, String middle, int second, String end) {
        throw new IllegalArgumentException(start + first + middle + second + end);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Result.throwOnFailure: rethrows the exception held by a failed result. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Reports the failure without throwing; the caller returns its default. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void reportUnexpected(Object value, String prefix) {
        Log.e(TAG, prefix + value);
    }

    public static void unreachable() {
        Log.e(TAG, "Unexpected branch");
    }
}
