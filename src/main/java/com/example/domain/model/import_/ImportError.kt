/*
 * Describes one validation failure: which question, which field, and why.
 */
package com.example.domain.model.import_

data class ImportError(
    val questionId: String,
    val field: String,
    val reason: String
)
