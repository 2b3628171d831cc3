package unnamed;

/**
 * Answer-option labels and text for the copied question text.
 */
public final class OptionLabels {
    private OptionLabels() {
    }

    /**
     * A label written at the start of an option's own text: a letter followed by ".", ")" or ":",
     * or a letter in parentheses, e.g. "A. ", "b) ", "(C) ".
     */
    public static final ParserConfig LABEL_PATTERN = new ParserConfig("^\\s*(?:\\([A-Za-z]\\)|[A-Za-z][.):])\\s+");

    /** The option's text without a label of its own at the start (the app shows its own label), trimmed. */
    public static String normalizeText(String text) {
        return LABEL_PATTERN.pattern.matcher(text).replaceFirst("").trim();
    }

    /** The option's letter by its position: 0 gives "A", 1 gives "B". */
    public static String labelFor(int index) {
        return String.valueOf((char) (index + 65));
    }

    /** The option's text with its inline HTML turned into plain text (PackageQuestionReader.toPlainText). */
    public static String plainText(String text) {
        return PackageQuestionReader.toPlainText(text);
    }
}
