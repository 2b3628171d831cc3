package unnamed;

/**
 * The reader that ReaderHolder holds; no member of it is called.
 */
public interface ch1 {
}
