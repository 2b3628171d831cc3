package unnamed;

/**
 * Outlined pieces of generated hashCode code, under another name; the same steps as
 * DataClassHelpers, which it extends.
 */
public final class HashHelper extends DataClassHelpers {
    private HashHelper() {
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int mixObject(Object value, int acc, int multiplier) {
        return hashObject(value, acc, multiplier);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int mixString(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }
}
