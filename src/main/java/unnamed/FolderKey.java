package unnamed;

import java.util.List;

/**
 * A reference-library folder named by its path segments, outermost first.
 */
public final class FolderKey {
    public final List segments;
    /** The folder's own name, its last segment (CatalogList leaves out child folders so named). */
    public final String id;

    public FolderKey(List segments) {
        this.segments = segments;
        this.id = segments.isEmpty() ? "" : String.valueOf(segments.get(segments.size() - 1));
    }
}
