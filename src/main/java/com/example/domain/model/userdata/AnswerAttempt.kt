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
) {
    /**
     * An answer submitted in a session (SaveQuestionAttemptJob): the session id is the test
     * session's, the selected ids the chosen options; struck options are not kept with the attempt.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        qbankId: String,
        questionId: String,
        sessionId: String,
        selectedOptionIds: List<String>,
        struckOptionIds: List<String>,
        isCorrect: Boolean,
        timeSpentMillis: Long,
    ) : this(
        qbankId = qbankId,
        questionId = questionId,
        testSessionId = sessionId,
        selectedAnswerIds = selectedOptionIds,
        wasCorrect = isCorrect,
        timeSpentMs = timeSpentMillis,
    )
}
