package unnamed;

/**
 * What an object in a QBPKG manifest holds, read from its role: the question database, an article,
 * the package's cipher keys, or anything else (assets, manifests, indexes).
 */
public enum QbPackageEntryKind {
    DATABASE,
    ARTICLE,
    CIPHER_KEYS,
    OTHER;

    /** Maps a manifest role such as "database" or "cipher_keys" to its kind; unknown roles are OTHER. */
    public static QbPackageEntryKind fromRole(String role) {
        switch (role) {
            case "database":
                return DATABASE;
            case "article":
                return ARTICLE;
            case "cipher_keys":
                return CIPHER_KEYS;
            default:
                return OTHER;
        }
    }
}
