package unnamed

/**
 * How strictly a question bank's package source is required: AUTO falls back to the older
 * source when the package cannot serve a request; STRICT_NEW_ONLY makes that a fatal error for
 * the bank it applies to; LEGACY_ONLY never uses the package source and reads the older one only.
 */
enum class LookupMode {
    AUTO,
    STRICT_NEW_ONLY,
    LEGACY_ONLY,
}
