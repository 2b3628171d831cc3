package unnamed;

/**
 * The kind of a content media file, told by its extension.
 */
public enum MediaKind {
    IMAGE,
    VIDEO,
    AUDIO,
    HTML
}
