package unnamed;

/**
 * The repository that ConfigHolder holds; no member of it is called.
 */
public interface ConfigRepository {
}
