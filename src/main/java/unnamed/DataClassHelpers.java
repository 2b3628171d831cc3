package unnamed;

/**
 * Outlined pieces of generated toString and hashCode code, under another name. DataClassSupport
 * and HtmlBuilder, the same helpers under other names, extend it.
 */
public class DataClassHelpers {
    protected DataClassHelpers() {
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendLong(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendPair(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e): the start of a data class toString. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashBoolean(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashLong(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashWithBoolean(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashWithLong(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashWithString(int acc, int multiplier, Object value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithString(int acc, int multiplier, int value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithString(int acc, int multiplier, long value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithString(int acc, int multiplier, float value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithString(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashInt(Object value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashInt(long value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashInt(float value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashInt(boolean value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashObject(Object value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashObject(int value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashObject(long value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashObject(float value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashObject(boolean value, int acc, int multiplier) {
        return hashBoolean(acc, multiplier, value);
    }

    /** Appends the three parts in order. */
    public static StringBuilder appendLong(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }
}
