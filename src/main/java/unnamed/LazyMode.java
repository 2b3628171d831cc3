/*
 * Re-exports the three thread-safety modes of Kotlin's lazy as static constants for Java callers,
 * from locking on the first computation to no synchronization at all.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * The kotlin.LazyThreadSafetyMode values under another name.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
