/*
 * Pairs display text with raw answer values and a question count.
 */
package com.example.domain.model

data class CorrectAnswerSuggestion(
    val displayText: String,
    val rawValues: List<String>,
    val questionCount: Int,
)
