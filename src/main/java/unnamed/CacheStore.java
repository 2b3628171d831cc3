package unnamed;

/**
 * The cache that SharedStoreHolder creates; no member of it is called.
 */
public final class CacheStore {
}
