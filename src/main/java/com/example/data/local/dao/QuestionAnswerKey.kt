package com.example.data.local.dao

/**
 * A question id paired with the id of its correct option.
 */
data class QuestionAnswerKey(
    val id: String,
    val correctOptionId: String
)
