/*
 * Holds one manifest object as an immutable value. The constructor refuses null strings, copies
 * logicalPath into name and path and mimeType into contentType, and derives kind from role once.
 * equals, hashCode and toString cover only the nine constructor inputs. The aliases and kind
 * follow from those inputs, so two entries that are equal by them also agree on every derived
 * field.
 */
package unnamed;

/**
 * One object listed in an encrypted package manifest: the stored zip entry, the logical path the
 * app asks for, its role and type, and the plaintext and ciphertext sizes and SHA-256 hex digests.
 * name and path are the logical path, contentType the MIME type and size the plaintext size, under
 * the names the readers use; kind is the role as a QbPackageEntryKind.
 */
public final class ManifestEntry {
    public final String objectId;
    public final String entryPath;
    public final String logicalPath;
    public final String name;
    public final String path;
    public final String role;
    public final QbPackageEntryKind kind;
    public final String mimeType;
    public final String contentType;
    public final long size;
    public final String plaintextHash;
    public final long ciphertextSize;
    public final String ciphertextHash;

    /**
     * Each getClass() call throws NullPointerException on a null string, so all seven strings are
     * non-null afterwards. The two sizes are primitive longs and are taken unchecked, negatives
     * included.
     */
    public ManifestEntry(String objectId, String entryPath, String logicalPath, String role, String mimeType, long plaintextSize, String plaintextHash, long ciphertextSize, String ciphertextHash) {
        objectId.getClass();
        entryPath.getClass();
        logicalPath.getClass();
        role.getClass();
        mimeType.getClass();
        plaintextHash.getClass();
        ciphertextHash.getClass();
        this.objectId = objectId;
        this.entryPath = entryPath;
        this.logicalPath = logicalPath;
        this.name = logicalPath;
        this.path = logicalPath;
        this.role = role;
        // kind is computed here from role, so it stays fixed for the object's life and is covered
        // in equals and hashCode through role.
        this.kind = QbPackageEntryKind.fromRole(role);
        this.mimeType = mimeType;
        this.contentType = mimeType;
        this.size = plaintextSize;
        this.plaintextHash = plaintextHash;
        this.ciphertextSize = ciphertextSize;
        this.ciphertextHash = ciphertextHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestEntry)) {
            return false;
        }
        ManifestEntry other = (ManifestEntry) obj;
        // Sizes compare with == as primitive longs, and strings compare by content. Two entries
        // built from equal strings and equal sizes are therefore equal even when they are
        // different objects.
        return this.objectId.equals(other.objectId) && this.entryPath.equals(other.entryPath) && this.logicalPath.equals(other.logicalPath)
                && this.role.equals(other.role) && this.mimeType.equals(other.mimeType) && this.size == other.size
                && this.plaintextHash.equals(other.plaintextHash) && this.ciphertextSize == other.ciphertextSize
                && this.ciphertextHash.equals(other.ciphertextHash);
    }

    @Override
    public final int hashCode() {
        // Folds the nine inputs in the same order as equals, multiplying by 31 at each step.
        // Long.hashCode mixes the high and low 32 bits of each size, so sizes beyond the int range
        // still spread.
        int result = this.objectId.hashCode();
        result = (result * 31) + this.entryPath.hashCode();
        result = (result * 31) + this.logicalPath.hashCode();
        result = (result * 31) + this.role.hashCode();
        result = (result * 31) + this.mimeType.hashCode();
        result = (result * 31) + Long.hashCode(this.size);
        result = (result * 31) + this.plaintextHash.hashCode();
        result = (result * 31) + Long.hashCode(this.ciphertextSize);
        return (result * 31) + this.ciphertextHash.hashCode();
    }

    @Override
    public final String toString() {
        return "ManifestEntry(objectId=" + this.objectId + ", entry=" + this.entryPath + ", logicalPath=" + this.logicalPath
                + ", role=" + this.role + ", mimeType=" + this.mimeType + ", plaintextSize=" + this.size
                + ", plaintextSha256=" + this.plaintextHash + ", ciphertextSize=" + this.ciphertextSize
                + ", ciphertextSha256=" + this.ciphertextHash + ")";
    }
}
