package unnamed;

/**
 * Outlined string building of long templates: build starts a builder with the parts in order,
 * appendAll appends more parts to it.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder build(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
