package unnamed;

import java.util.Objects;

/**
 * Key of the built question content cache: the question bank id and the question id.
 */
public final class ContentCacheKey {
    public final String qbankId;
    public final String questionId;

    public ContentCacheKey(String qbankId, String questionId) {
        this.qbankId = qbankId;
        this.questionId = questionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCacheKey)) {
            return false;
        }
        ContentCacheKey other = (ContentCacheKey) obj;
        return Objects.equals(this.qbankId, other.qbankId) && Objects.equals(this.questionId, other.questionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.qbankId) * 31 + Objects.hashCode(this.questionId);
    }

    @Override
    public String toString() {
        return "ContentCacheKey(qbankId=" + this.qbankId + ", questionId=" + this.questionId + ')';
    }
}
