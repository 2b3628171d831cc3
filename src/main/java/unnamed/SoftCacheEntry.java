package unnamed;

import java.lang.ref.SoftReference;

/**
 * A per-class cache slot whose content the garbage collector may clear; readers replace a cleared
 * value under the slot's monitor.
 */
public final class SoftCacheEntry {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);
}
