package unnamed;

/**
 * Shared steps of generated data-class methods, under the name their callers use; the hash step
 * hands on to HtmlBuilder.combineHash.
 */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int combineHash(int acc, int multiplier, boolean value) {
        return HtmlBuilder.combineHash(acc, multiplier, value);
    }

    /** Appends the last value and the closing character, then returns the whole text. */
    public static String appendWithClosingChar(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
