package unnamed;

/**
 * One answer choice row of a package question, in the order given by index.
 */
public final class AnswerRow {
    public final String questionId;
    public final int index;
    public final String answerId;
    public final String label;
    public final String text;
    public final boolean correct;
    public final Double respondentsPercent;

    public AnswerRow(String questionId, int index, String answerId, String label, String text, boolean correct,
            Double respondentsPercent) {
        this.questionId = questionId;
        this.index = index;
        this.answerId = answerId;
        this.label = label;
        this.text = text;
        this.correct = correct;
        this.respondentsPercent = respondentsPercent;
    }
}
