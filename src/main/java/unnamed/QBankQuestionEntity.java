/*
 * Holds one question-bank question with value semantics: ids, plain and HTML stem and explanation,
 * subject and topic ids and names, difficulty, an optional image path and a version. The short
 * constructor fills stemHtml, explanationHtml and imagePath with null. equals, hashCode and
 * toString all cover the thirteen fields in declaration order.
 */
package unnamed;

public final class QBankQuestionEntity {
    public final String questionId;
    public final String qbankId;
    public final String stemText;
    public final String stemHtml;
    public final String explanationText;
    public final String explanationHtml;
    public final String subjectId;
    public final String subjectName;
    public final String topicId;
    public final String topicName;
    public final String difficulty;
    public final String imagePath;
    /**
     * Compared with == in equals and hashed with Integer.hashCode, which returns the value itself,
     * so version 5 contributes 5.
     */
    public final int version;

    // ── Constructors ─────────────────────────────────────────────────────────

    public QBankQuestionEntity(
            String questionId,
            String qbankId,
            String stemText,
            String explanationText,
            String subjectId,
            String subjectName,
            String topicId,
            String topicName,
            String difficulty,
            int version) {
        // Passes null for stemHtml, explanationHtml and imagePath, so an entity built this way
        // equals one built with the long constructor and those three nulls.
        this(questionId, qbankId, stemText, null, explanationText, null,
                subjectId, subjectName, topicId, topicName, difficulty, null, version);
    }

    public QBankQuestionEntity(
            String questionId,
            String qbankId,
            String stemText,
            String stemHtml,
            String explanationText,
            String explanationHtml,
            String subjectId,
            String subjectName,
            String topicId,
            String topicName,
            String difficulty,
            String imagePath,
            int version) {
        super();
        this.questionId = questionId;
        this.qbankId = qbankId;
        this.stemText = stemText;
        this.stemHtml = stemHtml;
        this.explanationText = explanationText;
        this.explanationHtml = explanationHtml;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.topicId = topicId;
        this.topicName = topicName;
        this.difficulty = difficulty;
        this.imagePath = imagePath;
        this.version = version;
    }

    // ── Equality / Hash / ToString ───────────────────────────────────────────

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QBankQuestionEntity)) return false;
        QBankQuestionEntity that = (QBankQuestionEntity) other;
        // Fields are compared in declaration order and the && chain stops at the first mismatch;
        // version is compared as an int.
        return ju1.k(this.questionId, that.questionId)
                && ju1.k(this.qbankId, that.qbankId)
                && ju1.k(this.stemText, that.stemText)
                && ju1.k(this.stemHtml, that.stemHtml)
                && ju1.k(this.explanationText, that.explanationText)
                && ju1.k(this.explanationHtml, that.explanationHtml)
                && ju1.k(this.subjectId, that.subjectId)
                && ju1.k(this.subjectName, that.subjectName)
                && ju1.k(this.topicId, that.topicId)
                && ju1.k(this.topicName, that.topicName)
                && ju1.k(this.difficulty, that.difficulty)
                && ju1.k(this.imagePath, that.imagePath)
                && this.version == that.version;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in declaration order. Only stemHtml, explanationHtml
        // and imagePath may be null here, where they count as 0; the other nine String fields must
        // be non-null, or hashCode throws NullPointerException.
        int hash = questionId.hashCode();
        hash = 31 * hash + qbankId.hashCode();
        hash = 31 * hash + stemText.hashCode();
        hash = 31 * hash + (stemHtml != null ? stemHtml.hashCode() : 0);
        hash = 31 * hash + explanationText.hashCode();
        hash = 31 * hash + (explanationHtml != null ? explanationHtml.hashCode() : 0);
        hash = 31 * hash + subjectId.hashCode();
        hash = 31 * hash + subjectName.hashCode();
        hash = 31 * hash + topicId.hashCode();
        hash = 31 * hash + topicName.hashCode();
        hash = 31 * hash + difficulty.hashCode();
        hash = 31 * hash + (imagePath != null ? imagePath.hashCode() : 0);
        hash = 31 * hash + Integer.hashCode(version);
        return hash;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation, e.g. "stemHtml=null".
        return "QBankQuestionEntity("
                + "questionId=" + questionId
                + ", qbankId=" + qbankId
                + ", stemText=" + stemText
                + ", stemHtml=" + stemHtml
                + ", explanationText=" + explanationText
                + ", explanationHtml=" + explanationHtml
                + ", subjectId=" + subjectId
                + ", subjectName=" + subjectName
                + ", topicId=" + topicId
                + ", topicName=" + topicName
                + ", difficulty=" + difficulty
                + ", imagePath=" + imagePath
                + ", version=" + version + ")";
    }
}
