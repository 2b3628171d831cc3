package unnamed

/**
 * The download metadata remembered per qbank id after an authorization, without the release key.
 */
class CachedPackage(
    @JvmField val downloadUrl: String,
    @JvmField val version: Int,
    @JvmField val sizeBytes: Long,
    @JvmField val sha256: String,
    @JvmField val format: String,
    @JvmField val releaseId: String?,
    @JvmField val signingKeyId: String?,
)
