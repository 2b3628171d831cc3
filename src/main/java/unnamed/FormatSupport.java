package unnamed;

/**
 * Outlined pieces of generated toString and hashCode code, under another name.
 */
public final class FormatSupport {
    private FormatSupport() {
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing text, and returns the finished string. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
