package unnamed;

import java.util.List;

/**
 * A reference-library folder named by its path segments, outermost first.
 */
public final class FolderKey {
    public final List segments;

    public FolderKey(List segments) {
        this.segments = segments;
    }
}
