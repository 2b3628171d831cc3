/*
 * Records a user's answer history for one question of a question bank, with counters, the last
 * answer and sync status.
 */
package com.example.domain.model.userdata

/**
 * Defaults describe an untouched question: unanswered, all counters zero, pending create.
 */
data class QuestionProgress(
    val qbankId: String,
    val questionId: String,
    val status: QuestionProgressStatus = QuestionProgressStatus.UNANSWERED,
    val timesSeen: Int = 0,
    val timesAnswered: Int = 0,
    val timesCorrect: Int = 0,
    val timesIncorrect: Int = 0,
    val lastSelectedAnswerId: String? = null,
    val lastAnsweredAt: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val syncState: SyncState = SyncState.PENDING_CREATE
)
