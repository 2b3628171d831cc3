/*
 * Holds one answered question: selected and correct answer ids as JSON text, correctness, timing,
 * an optional test session and a sync state.
 */
package com.example.data.local.userdata.entity

data class AnswerAttemptEntity(
    val attemptId: String,
    val qbankId: String,
    val questionId: String,
    val testSessionId: String?,
    val selectedAnswerIdsJson: String,
    val correctAnswerIdsJson: String,
    val wasCorrect: Boolean,
    val answeredAt: Long,
    val timeSpentMs: Long,
    val syncState: String
)
