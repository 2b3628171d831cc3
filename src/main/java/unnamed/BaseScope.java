package unnamed;

/**
 * Parent of Fetcher; no member of it is called.
 */
public interface BaseScope {
}
