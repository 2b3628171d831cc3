/*
 * Records a user's last sync time and status for one entity type.
 */
package com.example.data.local.userdata.entity

data class SyncCheckpointEntity(
    val userId: String,
    val entityType: String,
    val lastSyncedAt: Long,
    val lastSyncStatus: String = "SUCCESS",
    val updatedAt: Long = System.currentTimeMillis()
)
