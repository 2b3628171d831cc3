package unnamed;

/**
 * Names one article's highlight list in HighlightStore: the article id (1 to 8 digits) and the
 * 64-hex-digit hash of the source the article was read from.
 */
public final class ReferenceKey {
    public final String articleId;
    public final String sourceHash;

    public ReferenceKey(String articleId, String sourceHash) {
        this.articleId = articleId;
        this.sourceHash = sourceHash;
    }
}
