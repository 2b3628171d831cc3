/*
 * Chooses one repository query by kind and skips the call for some keys. Kind 0 queries only for
 * one exact key and otherwise returns null; the other kinds return an empty list for a blank key.
 */
package unnamed

suspend fun catalogLookup(kind: Int, summary: BrowseViewModel, catalogKey: String): Any? {
    return when (kind) {
        0 -> if (catalogKey == "emedici_clinical_medicine") summary.repository.testFilterCatalog(catalogKey) else null
        1 -> if (catalogKey.isBlank()) emptyList<Any?>() else summary.repository.getSystems(catalogKey)
        2 -> if (catalogKey.isBlank()) emptyList<Any?>() else summary.repository.getSubjects(catalogKey, emptyList())
        else -> if (catalogKey.isBlank() || catalogKey == "emedici_clinical_medicine") emptyList<Any?>() else summary.repository.getFilteredTopics(catalogKey, emptyList(), emptyList())
    }
}
