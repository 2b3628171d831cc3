package unnamed;

/**
 * String concatenation under another name.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** The parts joined into one string. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String intConcat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
