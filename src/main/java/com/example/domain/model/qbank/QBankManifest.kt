package com.example.domain.model.qbank

/**
 * Represents the manifest details of a question bank release.
 */
data class QBankManifest(
    val qbankId: String,
    val version: Int,
    val schemaVersion: Int = 1,
    val questionCount: Int,
    val fileSizeBytes: Long,
    val checksum: String,
    val createdAt: Long = System.currentTimeMillis(),
    val minimumAppVersion: Int = 1
)
