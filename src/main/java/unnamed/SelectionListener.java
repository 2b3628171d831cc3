/*
 * Reads and sets a boolean selected flag for each QuestionItem.
 */
package unnamed;

public interface SelectionListener {
    boolean isSelected(QuestionItem item);
    void setSelected(QuestionItem qn, boolean checked);
}
