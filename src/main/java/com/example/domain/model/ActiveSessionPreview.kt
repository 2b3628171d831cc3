/*
 * Holds an immutable snapshot of one session's progress; fields not passed fall back to null, zero
 * or the "All questions" filter label.
 */
package com.example.domain.model

data class ActiveSessionPreview(
    val sessionId: Long,
    val title: String,
    val mode: SessionMode,
    val currentQuestionIndex: Int,
    val totalQuestions: Int,
    val answeredCount: Int,
    val correctCount: Int,
    val remainingSeconds: Long? = null,
    val qbankId: String? = null,
    val qbankTitle: String? = null,
    val filterSummary: String = "All questions",
    val incorrectCount: Int = 0,
    val lastActivityMillis: Long = 0L,
)
