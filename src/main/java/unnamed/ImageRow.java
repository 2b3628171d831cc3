package unnamed;

/**
 * One row of a package's media table. imageId is "" when the table has no id; the other columns
 * are null when absent.
 */
public final class ImageRow {
    public final String imageId;
    public final String filename;
    public final String sourceUrl;
    public final String localFile;
    public final String alt;
    public final String title;
    public final String kind;

    public ImageRow(String imageId, String filename, String sourceUrl, String localFile, String alt, String title,
            String kind) {
        this.imageId = imageId;
        this.filename = filename;
        this.sourceUrl = sourceUrl;
        this.localFile = localFile;
        this.alt = alt;
        this.title = title;
        this.kind = kind;
    }
}
