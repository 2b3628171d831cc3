/*
 * Holds one test session over a question bank as an immutable value: its question order, timing,
 * counts of answers and outcomes, status and sync state.
 */
package com.example.domain.model.userdata

import java.util.UUID

/**
 * Only qbankId must be given. A record built without a sessionId gets a fresh random UUID string,
 * and updatedAt defaults to startedAt, so a new record starts with both equal. copy() keeps
 * existing values unless they are overridden.
 */
data class TestSessionRecord(
    val sessionId: String = UUID.randomUUID().toString(),
    val qbankId: String,
    val mode: String = "TUTOR",
    val startedAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = startedAt,
    val completedAt: Long? = null,
    val title: String = "",
    val qbankTitle: String? = null,
    val currentQuestionIndex: Int = 0,
    val orderedQuestionIds: List<String> = emptyList(),
    val filterMetadata: String = "All questions",
    val randomize: Boolean = false,
    val timeLimitSeconds: Long? = null,
    val deadlineTimestamp: Long? = null,
    val totalQuestions: Int = 0,
    val answeredCount: Int = 0,
    val correctCount: Int = 0,
    val incorrectCount: Int = 0,
    val skippedCount: Int = 0,
    val accuracy: Int = 0,
    val timeUsedSeconds: Int = 0,
    val status: String = "IN_PROGRESS",
    val syncState: SyncState = SyncState.PENDING_CREATE,
    val deletedAt: Long? = null
)
