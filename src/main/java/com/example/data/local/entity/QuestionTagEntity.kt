package com.example.data.local.entity

/**
 * A tag that questions can carry.
 */
data class QuestionTagEntity(
    val tagId: String,
    val tagName: String
)
