/*
 * Immutable value for one bookmarked question that holds its subject, system, stem text and
 * bookmark time. equals, hashCode and toString all work field by field.
 */
package unnamed;

public final class QuestionSummary {
    public final String questionId;
    public final String subject;
    public final String stem;
    public final String system;
    public final long bookmarkedAt;

    /**
     * The parameter order is subject, system, stem, while the fields are declared as subject,
     * stem, system. Positional callers must follow the parameter order.
     */
    public QuestionSummary(String questionId, String subject, String system, String stem, long bookmarkedAt) {
        this.questionId = questionId;
        this.subject = subject;
        this.system = system;
        this.stem = stem;
        this.bookmarkedAt = bookmarkedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionSummary)) {
            return false;
        }
        QuestionSummary questionSummary = (QuestionSummary) obj;
        return Equality.areEqual(this.questionId, questionSummary.questionId) && Equality.areEqual(this.subject, questionSummary.subject) && this.system.equals(questionSummary.system) && Equality.areEqual(this.stem, questionSummary.stem) && this.bookmarkedAt == questionSummary.bookmarkedAt;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on all four strings, so hashing requires non-null fields. The chain
        // multiplies by 31 in the order questionId, subject, system, stem, bookmarkedAt.
        return Long.hashCode(this.bookmarkedAt) + ((this.stem.hashCode() + ((this.system.hashCode() + ((this.subject.hashCode() + (this.questionId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BookmarkedQuestion(questionId=" + this.questionId + ", subject=" + this.subject + ", system=" + this.system + ", stem=" + this.stem + ", bookmarkedAt=" + this.bookmarkedAt + ")";
    }
}
