/*
 * Immutable composite key over an AssetIndex, a SourceType and a string; two keys are equal only
 * when all three parts are equal, which makes it usable as a hash map key.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final AssetIndex transformer;
    public final SourceType type;
    public final String cacheKey;
    public final int hashCode;

    public CacheKey(AssetIndex assetIndex, SourceType type, String cacheKey) {
        this.transformer = assetIndex;
        this.type = type;
        this.cacheKey = cacheKey;
        // The hash is computed once here, and it stays consistent with equals only while the three
        // parts' own hash codes don't change.
        this.hashCode = Arrays.hashCode(new Object[]{assetIndex, type, cacheKey});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof CacheKey)) return false;
        CacheKey other = (CacheKey)obj;
        return MiscUtils.objectsEqual(this.transformer, other.transformer)
        && MiscUtils.objectsEqual(this.type, other.type)
        && MiscUtils.objectsEqual(this.cacheKey, other.cacheKey);
    }

    @Override
    public int hashCode() { return this.hashCode; }
}
