/*
 * Snapshot of one session's counts and timestamps, deriving display percentages and a finished
 * flag.
 */
package com.example.domain.model

data class SessionSummary(
    val id: Long,
    val qbankId: String?,
    val qbankTitle: String?,
    val title: String,
    val mode: SessionMode,
    val filterSummary: String,
    val answeredCount: Int,
    val correctCount: Int,
    val incorrectCount: Int,
    val totalQuestions: Int,
    val currentIndex: Int,
    val isRandomized: Boolean,
    val status: String,
    val startedAtMillis: Long,
    val updatedAtMillis: Long,
    val completedAtMillis: Long?
) {
    /**
     * Floors via integer division: 7 of 9 gives 77; zero answered gives 0.
     */
    val accuracyPercent: Int
        get() = if (answeredCount <= 0) 0 else (correctCount * 100 / answeredCount).coerceIn(0, 100)

    /**
     * Clamped to 100 even if answeredCount exceeds totalQuestions.
     */
    val completionPercent: Int
        get() = if (totalQuestions <= 0) 0 else (answeredCount * 100 / totalQuestions).coerceIn(0, 100)

    /**
     * Expired sessions also count as finished, matched by exact string.
     */
    val isCompleted: Boolean
        get() = status == "COMPLETED" || status == "EXPIRED"
}
