package unnamed;

import java.util.List;

/**
 * One row of the question query in PackageQuestionReader.queryQuestionRows. Null columns are read
 * as empty strings, so only correctAnswerIds (parsed from the JSON column) can be empty.
 */
public final class QuestionRow {
    public final String id;
    public final String subject;
    public final String system;
    public final String topic;
    public final String questionHtml;
    public final String explanationHtml;
    public final List<String> correctAnswerIds;
    public final boolean multiple;
    public final String difficulty;

    public QuestionRow(String id, String subject, String system, String topic, String questionHtml,
            String explanationHtml, List<String> correctAnswerIds, boolean multiple, String difficulty) {
        this.id = id;
        this.subject = subject;
        this.system = system;
        this.topic = topic;
        this.questionHtml = questionHtml;
        this.explanationHtml = explanationHtml;
        this.correctAnswerIds = correctAnswerIds;
        this.multiple = multiple;
        this.difficulty = difficulty;
    }
}
