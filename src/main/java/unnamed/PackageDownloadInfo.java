package unnamed;

/**
 * An authorized package download: where to fetch the qbank's package, its size and SHA-256, its
 * format, release and signing key ids, and for qbpkg-v1 the release key unwrapped with the device
 * key (null for other formats).
 */
public final class PackageDownloadInfo {
    public final String qbankId;
    public final int version;
    public final String downloadUrl;
    public final long sizeBytes;
    public final String checksum;
    public final String format;
    public final String releaseId;
    public final byte[] keyBytes;
    public final String keyId;

    public PackageDownloadInfo(String qbankId, int version, String downloadUrl, long sizeBytes, String checksum, String format,
            String releaseId, byte[] keyBytes, String keyId) {
        this.qbankId = qbankId;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.sizeBytes = sizeBytes;
        this.checksum = checksum;
        this.format = format;
        this.releaseId = releaseId;
        this.keyBytes = keyBytes;
        this.keyId = keyId;
    }
}
