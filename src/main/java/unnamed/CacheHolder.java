/*
 * Holds one shared LruCache, limited to 40 entries, in a static field.
 */
package unnamed;

import android.util.LruCache;

public abstract class CacheHolder {
    public static final LruCache fileCache = new LruCache<>(40);
}
