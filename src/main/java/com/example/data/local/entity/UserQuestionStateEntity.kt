package com.example.data.local.entity

/**
 * Persisted per-question study state.
 */
data class UserQuestionStateEntity(
    val questionId: String,
    val answered: Boolean = false,
    val lastAnswer: String? = null,
    val lastCorrect: Boolean? = null,
    val attemptCount: Int = 0,
    val correctCount: Int = 0,
    val incorrectCount: Int = 0,
    val marked: Boolean = false,
    val lastAttemptedAt: Long? = null
)
