/*
 * Declares suspend operations over sync checkpoints addressed by user id and entity type; clearing
 * works at three scopes: one pair, one user, or every checkpoint.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.SyncCheckpointEntity

interface SyncCheckpointDao {

    suspend fun saveCheckpoint(checkpoint: SyncCheckpointEntity)

    suspend fun getLastSyncedAt(userId: String, entityType: String): Long?

    suspend fun getAllCheckpoints(userId: String): List<SyncCheckpointEntity>

    suspend fun getOwnerUserId(entityType: String): String?

    suspend fun clearCheckpoints(userId: String)

    suspend fun clearCheckpoint(userId: String, entityType: String)

    suspend fun clearAllCheckpoints()
}
