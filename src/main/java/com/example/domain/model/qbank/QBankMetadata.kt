/*
 * Describes a question bank offering; storagePath defaults to null and isAvailable to true.
 */
package com.example.domain.model.qbank

data class QBankMetadata(
    val qbankId: String,
    val name: String,
    val description: String,
    val version: String,
    val questionCount: Int,
    val downloadSize: Long,
    val storagePath: String? = null,
    val minimumAppVersion: Int = 1,
    val isAvailable: Boolean = true
)
