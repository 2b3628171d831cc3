package unnamed;

/**
 * The key that KeyedIndex holds; no member of it is called.
 */
public interface KeySpec {
}
