/*
 * Immutable value for one answer option; only id, label and text are required, and the rest
 * default to false, null or empty.
 */
package com.example.domain.model.content

data class AnswerChoice(
    val id: String,
    val label: String,
    val text: FormattedText,
    val isCorrect: Boolean = false,
    val respondentsPercentage: Double? = null,
    val distractorExplanation: FormattedText? = null,
    val contentBlocks: List<ContentBlock> = emptyList()
)
