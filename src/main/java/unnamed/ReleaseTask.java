/*
 * Task that releases one indexed entry of a ResourceOwner. Each run writes code 9 for the index
 * through the owner's writer, then removes the entry at that index while holding the owner's lock.
 * The two constructors differ only in the kind value they record.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ReleaseTask extends AbstractTask {
    public final int kind;
    public final ResourceOwner owner;
    public final int index;

    public ReleaseTask(String str, ResourceOwner resourceOwner, int i, List list, boolean z) {
        super(str, true);
        this.kind = 0;
        this.owner = resourceOwner;
        this.index = i;
    }

    @Override
    public final long runOnce() {
        // Both kinds do the same work.
        ResourceOwner resourceOwner = this.owner;
        // Calling getClass() on a null observer throws NullPointerException here, before anything
        // is written.
        resourceOwner.observer.getClass();
        // An IOException from the write is swallowed and skips the removal, so the entry stays in
        // place.
        try {
            resourceOwner.writer.write(this.index, 9);
            synchronized (resourceOwner) {
                resourceOwner.entries.remove(this.index);
            }
        } catch (IOException unused) {
        }
        // Returns -1 whether or not the write succeeded.
        return -1L;
    }

    public ReleaseTask(String str, ResourceOwner resourceOwner, int i, List list) {
        super(str, true);
        this.kind = 1;
        this.owner = resourceOwner;
        this.index = i;
    }
}
