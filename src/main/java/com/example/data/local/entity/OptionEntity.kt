package com.example.data.local.entity

/**
 * One answer option of a question, keyed by optionKey within the question. An id of 0 lets SQLite
 * assign one on insert; displayOrder is the position the option is shown in.
 */
data class OptionEntity(
    val id: Long = 0,
    val questionId: String,
    val optionKey: String,
    val text: String,
    val isCorrect: Boolean,
    val distractorExplanation: String?,
    val imageReference: String?,
    val displayOrder: Int
)
