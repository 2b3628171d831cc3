package unnamed;

/**
 * The next block that IndexedWindow holds; no member of it is called.
 */
public interface ItemBlock {
}
