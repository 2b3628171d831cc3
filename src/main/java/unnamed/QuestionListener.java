package unnamed;

/**
 * What the question screen is given when the whole question body is one list item
 * (QuestionScreenContent); without one each option is listed as its own item. The screen only
 * tests whether it is there.
 */
public interface QuestionListener {
}
