package unnamed

/**
 * One taxonomy value of a qbank package as the package source lists it: its key, the label shown
 * for it and a description (for subjects, the subject's group).
 */
class TaxonomyEntry(
    val key: String,
    val label: String,
    val description: String?,
)
