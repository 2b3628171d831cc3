/*
 * Holds a user's note on one question of a question bank, with timestamps, sync status and soft
 * deletion.
 */
package com.example.domain.model.userdata

import java.util.UUID

/**
 * Defaults describe a fresh note: random ID, current timestamps, pending create, not deleted.
 */
data class Note(
    val noteId: String = UUID.randomUUID().toString(),
    val qbankId: String,
    val questionId: String,
    val context: String? = "general",
    val text: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val syncState: SyncState = SyncState.PENDING_CREATE,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
