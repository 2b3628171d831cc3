/*
 * Holds one CacheStore, created along with the holder; the final field means it is never replaced.
 */
package unnamed;

public final class SharedStoreHolder {
    public final CacheStore cache = new CacheStore();
}
