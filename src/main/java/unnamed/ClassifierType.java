package unnamed;

/**
 * The classifier that ChainNode links; no member of it is called there.
 */
public interface ClassifierType {
}
