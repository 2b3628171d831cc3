package unnamed;

import java.util.Map;

/**
 * The group positions built for one qbank, kept with the signature of the files they were read
 * from; a different signature means the package changed and the index is rebuilt.
 */
public final class CachedIndex {
    public final Map positions;
    public final String signature;

    public CachedIndex(Map positions, String signature) {
        this.positions = positions;
        this.signature = signature;
    }
}
