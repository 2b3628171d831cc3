/*
 * Declares suspend operations on test session entities for bulk insert, upsert, lookup by id,
 * marking deleted with a time, sync-state changes by id list, local clearing and backup selection,
 * plus a non-suspending observeSessions that returns a Flow of one qbank's session lists.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.TestSessionEntity
import kotlinx.coroutines.flow.Flow

interface TestSessionDaoV2 {

    suspend fun insertAll(sessions: List<TestSessionEntity>)

    suspend fun upsertSession(session: TestSessionEntity)

    fun observeSessions(qbankId: String): Flow<List<TestSessionEntity>>

    suspend fun getSession(sessionId: String): TestSessionEntity?

    suspend fun getPendingSyncSessions(): List<TestSessionEntity>

    suspend fun markDeleted(sessionId: String, deletedAt: Long)

    suspend fun updateSyncState(ids: List<String>, state: String)

    suspend fun deleteAllLocal()

    suspend fun getRecentSessionIdsForBackup(): List<String>

    suspend fun getPendingRecentSessionsForBackup(): List<TestSessionEntity>
}
