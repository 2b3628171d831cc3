/*
 * Summary of one past session for listing, with score, counts, mode and a preformatted date.
 */
package com.example.domain.model

data class RecentTestPreview(
    val id: Long,
    val title: String,
    val dateFormatted: String,
    val scorePercentage: Int,
    val correctCount: Int,
    val totalQuestions: Int,
    val mode: SessionMode
)
