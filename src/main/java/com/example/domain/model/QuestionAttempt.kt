/*
 * Immutable answer state for one question; defaults describe an unanswered, unsubmitted, unmarked
 * question with no struck options.
 */
package com.example.domain.model

data class QuestionAttempt(
    val questionId: String,
    val selectedOptionId: String? = null,
    val isSubmitted: Boolean = false,
    val isCorrect: Boolean = false,
    val isMarked: Boolean = false,
    val struckOptionIds: Set<String> = emptySet(),
    val timeSpentSeconds: Int = 0
)
