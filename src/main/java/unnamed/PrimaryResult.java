package unnamed;

/**
 * The first result of a ResultPair; no member of it is called.
 */
public interface PrimaryResult {
}
