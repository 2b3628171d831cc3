/*
 * Counts and per-question errors summarizing the outcome of one import run.
 */
package com.example.domain.model.import_

data class ImportResult(
    val totalRecords: Int,
    val validCount: Int,
    val invalidCount: Int,
    val duplicateCount: Int,
    val importedCount: Int,
    val errors: List<ImportError>
)
