package unnamed;

/**
 * An item that a SelectionListener checks; no member of it is called.
 */
public interface QuestionItem {
}
