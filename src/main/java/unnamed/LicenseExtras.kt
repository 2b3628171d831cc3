package unnamed

/**
 * Per-qbank limits that come with a licence. When [allowedIds] is set, those qbanks are open
 * only on trial terms; [blockedIds] are not covered by the licence at all.
 */
data class LicenseExtras(
    val allowedIds: Set<String>?,
    val blockedIds: Set<String>,
)
