package com.example.domain.model.qbank

/**
 * Metadata for a downloadable QBank from the catalog.
 */
data class QBankCatalogItem(
    val qbankId: String,
    val name: String,
    val shortName: String,
    val description: String,
    val currentVersion: Int = 1,
    val questionCount: Int = 0,
    val downloadSizeBytes: Long = 0L,
    val storagePath: String = "qbanks/$qbankId/v$currentVersion/qbank.enc",
    /**
     * Hierarchical catalog path segments.
     */
    val catalogPath: List<String> = emptyList(),
    val minimumAppVersion: Int = 1,
    val isPublished: Boolean = true,
    val isActive: Boolean = true,
    val platformAvailability: List<String> = listOf("android", "ios"),
    val updatedAt: Long = System.currentTimeMillis()
)
