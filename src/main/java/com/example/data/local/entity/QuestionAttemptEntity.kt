package com.example.data.local.entity

/**
 * One answer given to a question inside a session. An id of 0 lets SQLite assign one on insert;
 * selectedAnswer is null when the question was submitted without a choice.
 */
data class QuestionAttemptEntity(
    val id: Long = 0,
    val questionId: String,
    val sessionId: Long,
    val selectedAnswer: String?,
    val correct: Boolean,
    val timestamp: Long,
    val timeSpentSeconds: Long
) {
    /**
     * The same attempt under the names the state DAO records it with: the chosen option, whether
     * it was correct, and when it was answered.
     */
    constructor(
        questionId: String,
        sessionId: Long,
        selectedOption: String?,
        isCorrect: Boolean,
        attemptedAt: Long,
        timeSpentSeconds: Int
    ) : this(
        questionId = questionId,
        sessionId = sessionId,
        selectedAnswer = selectedOption,
        correct = isCorrect,
        timestamp = attemptedAt,
        timeSpentSeconds = timeSpentSeconds.toLong()
    )
}
