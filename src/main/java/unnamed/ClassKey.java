package unnamed;

/**
 * The key that BaseStateHolder holds; no member of it is called.
 */
public interface ClassKey {
}
