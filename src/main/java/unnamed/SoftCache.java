/*
 * Holds one volatile soft reference, visible across threads and clearable by the garbage
 * collector.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cache;
}
