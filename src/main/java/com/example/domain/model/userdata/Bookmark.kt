/*
 * Records a bookmark on one question of a qbank, with its sync state and a soft-delete flag and
 * time.
 */
package com.example.domain.model.userdata

import java.util.UUID

/**
 * Defaults give a new random id and the current time; createdAt and updatedAt each read the clock
 * separately, so they can differ slightly.
 */
data class Bookmark(
    val bookmarkId: String = UUID.randomUUID().toString(),
    val qbankId: String,
    val questionId: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val syncState: SyncState = SyncState.PENDING_CREATE,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
