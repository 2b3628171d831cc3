/*
 * Top-level import payload: a version string with its list of questions.
 */
package com.example.domain.model.import_

data class ImportQuestionBank(
    val version: String,
    val questions: List<ImportQuestion>
)
