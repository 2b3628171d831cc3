package unnamed;

/**
 * One footnote of a reference article: its id (as referenced in the text), its plain text and its
 * number.
 */
public final class Footnote {
    public final String id;
    public final String text;
    public final int number;

    public Footnote(String id, String text, int number) {
        this.id = id;
        this.text = text;
        this.number = number;
    }
}
