package com.example.data.local.entity

/**
 * One study or test session. A sessionId of 0 lets SQLite assign the id on insert; type and status
 * hold enum names; accuracy is a whole percentage; timeLimitSeconds and deadlineTimestamp are null
 * for an untimed session.
 */
data class SessionEntity(
    val sessionId: Long = 0,
    val type: String,
    val qbankId: String? = null,
    val qbankTitle: String? = null,
    val title: String,
    val startedAt: Long,
    val updatedAt: Long = startedAt,
    val completedAt: Long? = null,
    val totalQuestions: Int,
    val answeredQuestions: Int = 0,
    val correctAnswers: Int = 0,
    val incorrectAnswers: Int = 0,
    val unansweredQuestions: Int = 0,
    val accuracy: Int = 0,
    val timeUsedSeconds: Int = 0,
    val timeLimitSeconds: Long? = null,
    val deadlineTimestamp: Long? = null,
    val currentIndex: Int = 0,
    val filterSummary: String = "",
    val isRandomized: Boolean = false,
    val status: String
)
