/*
 * Describes one question bank: its identity, exam label, version, size, catalog path and enabled
 * flag.
 */
package com.example.domain.model

/**
 * questionCount defaults to 0 and is stored as given.
 */
data class QBank(
    val qbankId: String,
    val displayName: String,
    val examType: String = "USMLE Step 1",
    val version: String = "1.0",
    val description: String? = "Comprehensive Question Bank",
    val questionCount: Int = 0,
    val catalogPath: List<String> = emptyList(),
    val enabled: Boolean = true
)
