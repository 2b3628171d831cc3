package unnamed;

/**
 * One picture or video of a reader page's media gallery: its label, its asset path and its kind
 * ("image" or "video").
 */
public final class MediaItem {
    public final String title;
    public final String url;
    public final String type;

    public MediaItem(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }
}
