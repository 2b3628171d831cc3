package unnamed

/**
 * A failure of the package source, naming the package and the capability that failed; the
 * repository logs these two instead of its own when it falls back.
 */
class SourceException @JvmOverloads constructor(
    val packageName: String?,
    val capability: String?,
    message: String?,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
