package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The file indexes of package asset directories, keyed by the canonical root path; built once per
 * root by PackageQuestionReader.resolveAssetFile.
 */
public final class AssetIndexCache {
    public static final ConcurrentHashMap<String, AssetPathIndex> indexes = new ConcurrentHashMap<>();

    private AssetIndexCache() {
    }
}
