package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * The files under a package's assets directory, by lowercased relative path and by lowercased
 * file name.
 */
public final class AssetPathIndex {
    public final LinkedHashMap<String, File> byPath;
    public final LinkedHashMap<String, File> byName;

    public AssetPathIndex(LinkedHashMap<String, File> byPath, LinkedHashMap<String, File> byName) {
        this.byPath = byPath;
        this.byName = byName;
    }
}
