package unnamed;

/**
 * Answer-option labels and text for the copied question text.
 */
public final class OptionLabels {
    private OptionLabels() {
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
