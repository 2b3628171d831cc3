/*
 * Holds progress on one question in a question bank: seen and answer counts, the last chosen
 * answer and its time, creation and update times, and a sync state string.
 */
package com.example.data.local.userdata.entity

data class QuestionProgressEntity(
    val qbankId: String,
    val questionId: String,
    val status: String,
    val timesSeen: Int,
    val timesAnswered: Int,
    val timesCorrect: Int,
    val timesIncorrect: Int,
    val lastSelectedAnswerId: String?,
    val lastAnsweredAt: Long?,
    val createdAt: Long,
    val updatedAt: Long,
    val syncState: String
)
