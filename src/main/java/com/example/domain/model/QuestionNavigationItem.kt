/*
 * Flags for one question's position; isCorrect is nullable, unlike the other flags.
 */
package com.example.domain.model

data class QuestionNavigationItem(
    val index: Int,
    val questionId: String,
    val isCurrent: Boolean,
    val isAnswered: Boolean,
    val isCorrect: Boolean?,
    val isMarked: Boolean
)
