/*
 * Carries twenty-one optional column names for a question bank package as a value type. Each field
 * is set once in the constructor. equals, hashCode and toString all cover the same fields, in
 * declaration order. The constructor with no arguments gives an instance with every field null.
 */
package unnamed;

import java.util.Objects;

/**
 * Optional column name overrides from a package manifest, in the order the manifest parser reads
 * them; a null field leaves the column to be found by its default names.
 */
public final class QuestionColumns {
    /**
     * Each field is a raw column name or null. Nothing in this class checks that the name exists
     * in the package.
     */
    public final String questionId;
    public final String stemHtml;
    public final String explanationHtml;
    public final String correctAnswerIds;
    public final String isMultiple;
    public final String difficulty;
    public final String subject;
    public final String system;
    public final String subsystem;
    public final String topic;
    public final String questionOrder;
    public final String groupId;
    public final String groupSequence;
    public final String groupSize;
    public final String answerQuestionId;
    public final String answerId;
    public final String answerText;
    public final String answerIndex;
    public final String isCorrect;
    public final String contentBlockQuestionId;
    public final String exhibitQuestionId;

    /**
     * Every parameter is a String and is taken by position, so a swapped pair still compiles. The
     * parameters follow the field order.
     */
    public QuestionColumns(String questionId, String stemHtml, String explanationHtml, String correctAnswerIds, String isMultiple, String difficulty, String subject, String system, String subsystem, String topic, String questionOrder, String groupId, String groupSequence, String groupSize, String answerQuestionId, String answerId, String answerText, String answerIndex, String isCorrect, String contentBlockQuestionId, String exhibitQuestionId) {
        this.questionId = questionId;
        this.stemHtml = stemHtml;
        this.explanationHtml = explanationHtml;
        this.correctAnswerIds = correctAnswerIds;
        this.isMultiple = isMultiple;
        this.difficulty = difficulty;
        this.subject = subject;
        this.system = system;
        this.subsystem = subsystem;
        this.topic = topic;
        this.questionOrder = questionOrder;
        this.groupId = groupId;
        this.groupSequence = groupSequence;
        this.groupSize = groupSize;
        this.answerQuestionId = answerQuestionId;
        this.answerId = answerId;
        this.answerText = answerText;
        this.answerIndex = answerIndex;
        this.isCorrect = isCorrect;
        this.contentBlockQuestionId = contentBlockQuestionId;
        this.exhibitQuestionId = exhibitQuestionId;
    }

    /** Every column left to its default names. */
    public QuestionColumns() {
        // Passes one null per parameter. Adding a field means adding an argument here as well.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Two instances are equal only when all 21 fields match. The instanceof check also makes a
     * null argument unequal, and since the class is final, no subclass can change this comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionColumns)) {
            return false;
        }
        QuestionColumns other = (QuestionColumns) obj;
        // Fields are compared in declaration order, and the first mismatch ends the comparison.
        return EqualityUtil.areEqual(this.questionId, other.questionId)
                && EqualityUtil.areEqual(this.stemHtml, other.stemHtml)
                && EqualityUtil.areEqual(this.explanationHtml, other.explanationHtml)
                && EqualityUtil.areEqual(this.correctAnswerIds, other.correctAnswerIds)
                && EqualityUtil.areEqual(this.isMultiple, other.isMultiple)
                && EqualityUtil.areEqual(this.difficulty, other.difficulty)
                && EqualityUtil.areEqual(this.subject, other.subject)
                && EqualityUtil.areEqual(this.system, other.system)
                && EqualityUtil.areEqual(this.subsystem, other.subsystem)
                && EqualityUtil.areEqual(this.topic, other.topic)
                && EqualityUtil.areEqual(this.questionOrder, other.questionOrder)
                && EqualityUtil.areEqual(this.groupId, other.groupId)
                && EqualityUtil.areEqual(this.groupSequence, other.groupSequence)
                && EqualityUtil.areEqual(this.groupSize, other.groupSize)
                && EqualityUtil.areEqual(this.answerQuestionId, other.answerQuestionId)
                && EqualityUtil.areEqual(this.answerId, other.answerId)
                && EqualityUtil.areEqual(this.answerText, other.answerText)
                && EqualityUtil.areEqual(this.answerIndex, other.answerIndex)
                && EqualityUtil.areEqual(this.isCorrect, other.isCorrect)
                && EqualityUtil.areEqual(this.contentBlockQuestionId, other.contentBlockQuestionId)
                && EqualityUtil.areEqual(this.exhibitQuestionId, other.exhibitQuestionId);
    }

    /**
     * Hashes the same fields that equals compares. A field added to one of them belongs in the
     * other.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.questionId, this.stemHtml, this.explanationHtml, this.correctAnswerIds, this.isMultiple, this.difficulty, this.subject, this.system, this.subsystem, this.topic, this.questionOrder, this.groupId, this.groupSequence, this.groupSize, this.answerQuestionId, this.answerId, this.answerText, this.answerIndex, this.isCorrect, this.contentBlockQuestionId, this.exhibitQuestionId);
    }

    @Override
    public final String toString() {
        // Java string concatenation prints a null field as "null", so the default instance shows
        // every name as null.
        return "QuestionColumns("
                + "questionId=" + this.questionId
                + ", stemHtml=" + this.stemHtml
                + ", explanationHtml=" + this.explanationHtml
                + ", correctAnswerIds=" + this.correctAnswerIds
                + ", isMultiple=" + this.isMultiple
                + ", difficulty=" + this.difficulty
                + ", subject=" + this.subject
                + ", system=" + this.system
                + ", subsystem=" + this.subsystem
                + ", topic=" + this.topic
                + ", questionOrder=" + this.questionOrder
                + ", groupId=" + this.groupId
                + ", groupSequence=" + this.groupSequence
                + ", groupSize=" + this.groupSize
                + ", answerQuestionId=" + this.answerQuestionId
                + ", answerId=" + this.answerId
                + ", answerText=" + this.answerText
                + ", answerIndex=" + this.answerIndex
                + ", isCorrect=" + this.isCorrect
                + ", contentBlockQuestionId=" + this.contentBlockQuestionId
                + ", exhibitQuestionId=" + this.exhibitQuestionId
                + ")";
    }
}
