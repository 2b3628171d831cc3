package unnamed;

/**
 * The last step of a generated toString, under the name its callers use; hands on to
 * HtmlBuilder.appendField.
 */
public final class TextOutlines {
    private TextOutlines() {
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, Object value, Object suffix) {
        return HtmlBuilder.appendField(builder, value, suffix);
    }
}
