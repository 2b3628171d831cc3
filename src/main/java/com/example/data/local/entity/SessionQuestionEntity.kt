/*
 * Holds one question's state within a session: position, chosen option, submission, correctness,
 * mark, struck options as JSON text, and seconds spent.
 */
package com.example.data.local.entity

data class SessionQuestionEntity(
    val sessionId: Long,
    val questionId: String,
    val questionOrder: Int,
    val selectedOptionId: String? = null,
    val isSubmitted: Boolean = false,
    val isCorrect: Boolean? = null,
    val isMarked: Boolean = false,
    val struckOptionIdsJson: String = "[]",
    val timeSpentSeconds: Int = 0
)
