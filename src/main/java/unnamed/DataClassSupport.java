package unnamed;

/**
 * Outlined pieces of generated toString and hashCode code, under another name.
 */
public final class DataClassSupport extends DataClassHelpers {
    private DataClassSupport() {
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e): the start of a data class toString. */
    public static StringBuilder concat(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashString(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int mixLong(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixLong(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixLong(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixLong(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int mixString(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

}
