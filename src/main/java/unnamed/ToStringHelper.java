package unnamed;

/**
 * The StringBuilder appends that Kotlin's generated toString() methods compile to, under another
 * name.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the value and the closing character and returns the finished string. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends value, label, value, label: two int fields of a data class's toString(). */
    public static void appendIntFields(StringBuilder builder, int first, String secondLabel, int second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }
}
