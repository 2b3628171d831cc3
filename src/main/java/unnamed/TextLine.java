package unnamed;

/**
 * One line of text, joined by the callers with or without a trailing newline.
 */
public record TextLine(String text) {
}
