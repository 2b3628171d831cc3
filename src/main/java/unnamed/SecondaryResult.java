package unnamed;

/**
 * The second result of a ResultPair; no member of it is called.
 */
public interface SecondaryResult {
}
