/*
 * Defines the Room row for one test session on a question bank, holding its question order,
 * progress counts, timing and sync state as plain columns.
 */
package com.example.data.local.userdata.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each Index here is a separate single-column, non-unique index, so queries that filter or sort by
 * any one of these columns can use it.
 */
@Entity(
    tableName = "test_sessions",
    indices = [Index("qbankId"), Index("startedAt"), Index("status"), Index("syncState")]
)
/**
 * If updatedAt is omitted, it takes the startedAt passed to the same constructor call. Question
 * IDs are kept as one JSON text column that starts as an empty array.
 */
data class TestSessionEntity(
    @PrimaryKey val sessionId: String,
    val qbankId: String,
    val mode: String,
    val startedAt: Long,
    val updatedAt: Long = startedAt,
    val completedAt: Long?,
    val title: String = "",
    val qbankTitle: String? = null,
    val currentQuestionIndex: Int = 0,
    val orderedQuestionIdsJson: String = "[]",
    val filterMetadata: String = "All questions",
    val randomize: Boolean = false,
    val timeLimitSeconds: Long? = null,
    val deadlineTimestamp: Long? = null,
    val totalQuestions: Int,
    val answeredCount: Int,
    val correctCount: Int,
    val incorrectCount: Int,
    val skippedCount: Int,
    val accuracy: Int,
    val timeUsedSeconds: Int,
    val status: String,
    val syncState: String,
    val deletedAt: Long? = null
)
