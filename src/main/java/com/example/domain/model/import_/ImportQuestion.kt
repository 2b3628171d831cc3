/*
 * Carries one question as read for import; only id, stem, options, subject and topic lack
 * defaults, while the rest are nullable or default to empty lists.
 */
package com.example.domain.model.import_

data class ImportQuestion(
    val id: String,
    val stem: String,
    val options: List<ImportOption>,
    val correctOptionId: String? = null,
    val explanation: String? = null,
    val educationalObjective: String? = null,
    val distractorExplanations: Map<String, String>? = null,
    val subject: String,
    val topic: String,
    val subtopic: String? = null,
    val tags: List<String> = emptyList(),
    val references: List<String> = emptyList(),
    val imageReference: String? = null
)
