package unnamed

/**
 * Thrown by [PackageRangeDownloader] when the server answers a ranged request with the whole file
 * (HTTP 200), so the package cannot be fetched in byte ranges.
 */
class PackageRangeUnsupportedException(message: String) : IllegalStateException(message)
