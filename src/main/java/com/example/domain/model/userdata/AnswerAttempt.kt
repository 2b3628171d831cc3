package com.example.domain.model.userdata

import java.util.UUID

/**
 * Default values are evaluated per construction, so each new attempt gets a fresh random ID, the
 * current time, and starts as PENDING_CREATE until synced.
 */
data class AnswerAttempt(
    val attemptId: String = UUID.randomUUID().toString(),
    val qbankId: String,
    val questionId: String,
    val testSessionId: String? = null,
    val selectedAnswerIds: List<String> = emptyList(),
    val correctAnswerIds: List<String> = emptyList(),
    val wasCorrect: Boolean,
    val answeredAt: Long = System.currentTimeMillis(),
    val timeSpentMs: Long = 0,
    val syncState: SyncState = SyncState.PENDING_CREATE
)
