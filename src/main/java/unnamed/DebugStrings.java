package unnamed;

/**
 * Debug text helpers (as in kotlinx.coroutines' DebugStrings).
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The identity hash code of the object in hexadecimal. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
