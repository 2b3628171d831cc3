package unnamed;

/**
 * One content block of a package question: a row of the block table (joined with its exhibit
 * link when the package has one), or an exhibit link stored apart from the blocks. Columns the
 * package does not have are null.
 */
public final class BlockRow {
    public final String questionId;
    public final String section;
    public final int blockOrder;
    public final String blockType;
    public final String html;
    public final String listType;
    public final String itemsJson;
    public final String sourceUrl;
    public final String imageId;
    public final String filename;
    public final String localFile;
    public final String alt;
    public final String title;
    public final String href;
    public final String linkText;
    public final String linkedImageId;
    public final String linkedLocalFile;
    public final String sourcesJson;
    public final String poster;

    public BlockRow(String questionId, String section, int blockOrder, String blockType, String html, String listType,
            String itemsJson, String sourceUrl, String imageId, String filename, String localFile, String alt, String title,
            String href, String linkText, String linkedImageId, String linkedLocalFile, String sourcesJson, String poster) {
        this.questionId = questionId;
        this.section = section;
        this.blockOrder = blockOrder;
        this.blockType = blockType;
        this.html = html;
        this.listType = listType;
        this.itemsJson = itemsJson;
        this.sourceUrl = sourceUrl;
        this.imageId = imageId;
        this.filename = filename;
        this.localFile = localFile;
        this.alt = alt;
        this.title = title;
        this.href = href;
        this.linkText = linkText;
        this.linkedImageId = linkedImageId;
        this.linkedLocalFile = linkedLocalFile;
        this.sourcesJson = sourcesJson;
        this.poster = poster;
    }
}
