package unnamed;

/**
 * What a ComposeBase is built from; no member of it is called.
 */
public interface ComposeSource {
}
