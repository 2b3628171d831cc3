package com.example.domain.model

/**
 * Review session summary
 */
data class ReviewSessionSummary(
    val sessionId: Long,
    val totalQuestions: Int,
    val reviewedCount: Int,
    val correctOnReattempt: Int,
    val stillIncorrect: Int,
    val accuracyPercentage: Int,
    val questionsRecovered: Int
)
