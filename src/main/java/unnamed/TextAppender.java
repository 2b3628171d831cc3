package unnamed;

/**
 * Outlined piece of generated toString code, under another name.
 */
public final class TextAppender {
    private TextAppender() {
    }

    /** Appends first, separator, second and suffix in order. */
    public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
