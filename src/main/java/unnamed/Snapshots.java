package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Compose's Snapshot.Companion under another name.
 */
public final class Snapshots {
    private Snapshots() {
    }

    /** The snapshot current on this thread (Snapshot.current). */
    public static Snapshot current() {
        return Snapshot.Companion.getCurrent();
    }
}
