package unnamed;

/**
 * What LocalQBankLoader gathers from the bundled question bank: question, image and subject
 * counts, the content version and checksum, and whether a question ids file exists.
 */
public final class QuestionBankStats {
    public final int questionCount;
    public final int imageCount;
    public final int subjectCount;
    public final String version;
    public final String checksum;
    public final boolean hasQuestionIds;

    public QuestionBankStats(int questionCount, int imageCount, int subjectCount, String version, String checksum,
            boolean hasQuestionIds) {
        this.questionCount = questionCount;
        this.imageCount = imageCount;
        this.subjectCount = subjectCount;
        this.version = version;
        this.checksum = checksum;
        this.hasQuestionIds = hasQuestionIds;
    }
}
