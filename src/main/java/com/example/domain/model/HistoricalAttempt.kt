/*
 * One stored answer to a question in a session, with correctness and timing.
 */
package com.example.domain.model

data class HistoricalAttempt(
    val id: Long = 0,
    val questionId: String,
    val sessionId: Long,
    val selectedOptionId: String?,
    val isCorrect: Boolean,
    val timestamp: Long,
    val dateFormatted: String,
    val timeSpentSeconds: Int = 0
)
