package unnamed;

/**
 * Outlined pieces of generated toString code, under another name.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String finish(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
