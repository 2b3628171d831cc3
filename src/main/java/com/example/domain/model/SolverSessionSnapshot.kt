/*
 * Captures one question-solving session as a data class: the ordered question IDs, attempts keyed
 * by string, the current index, a completion flag, and start, end and timing values.
 */
package com.example.domain.model

data class SolverSessionSnapshot(
    val id: Long,
    val qbankId: String?,
    val title: String,
    val mode: SessionMode,
    val questionIds: List<String>,
    val attempts: Map<String, QuestionAttempt>,
    val currentIndex: Int,
    val isCompleted: Boolean,
    val startedAtMillis: Long,
    val completedAtMillis: Long?,
    val timeLimitSeconds: Long?,
    val timeSpentSeconds: Long
)
