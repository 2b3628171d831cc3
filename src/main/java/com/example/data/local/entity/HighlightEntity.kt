package com.example.data.local.entity

/**
 * A highlighted character range in one region of a question's text. An id of 0 lets SQLite assign
 * one on insert.
 */
data class HighlightEntity(
    val id: Long = 0,
    val questionId: String,
    val startOffset: Int,
    val endOffset: Int,
    val createdAt: Long = System.currentTimeMillis(),
    val regionId: String,
    val color: String
)
