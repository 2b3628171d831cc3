package com.example.data.local.entity

/**
 * Links one question to one tag; the pair is the key.
 */
data class QuestionTagCrossRef(
    val questionId: String,
    val tagId: String
)
