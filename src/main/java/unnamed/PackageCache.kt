package unnamed

/**
 * The subject names read from one installed package, kept with the fingerprint of the database
 * file they came from; a different fingerprint means the file changed and the subjects are read
 * again.
 */
data class PackageCache(val fingerprint: String, val subjects: List<String>)
