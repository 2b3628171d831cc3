package unnamed;

/**
 * String concatenation helpers (StringBuilder appends and joins of several parts) under another
 * name, as the Kotlin compiler emits them for string templates.
 */
public final class TextJoin {
    private TextJoin() {
    }

    /** A new StringBuilder holding the parts in order. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    /** StringBuilder.append(vararg) from kotlin.text. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    public static String join(Object... parts) {
        return builder(parts).toString();
    }
}
