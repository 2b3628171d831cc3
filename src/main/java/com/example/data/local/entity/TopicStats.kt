/*
 * Pairs a topic id with a non-null total question count and nullable completed and correct counts.
 */
package com.example.data.local.entity

data class TopicStats(
    val topicId: String,
    val totalQuestions: Int,
    val completedQuestions: Int?,
    val correctQuestions: Int?
)
