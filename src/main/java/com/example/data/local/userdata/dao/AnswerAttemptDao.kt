/*
 * Declares the operations on stored answer attempts: single and bulk insert, streams of the
 * attempts for one question or one test session, one-shot reads of attempts whose sync state is
 * pending, a bulk sync-state update by attempt id, and deletion by session or of everything.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.AnswerAttemptEntity
import kotlinx.coroutines.flow.Flow

interface AnswerAttemptDao {
    suspend fun insertAttempt(attempt: AnswerAttemptEntity)

    suspend fun insertAll(attempts: List<AnswerAttemptEntity>)

    fun observeAttempts(qbankId: String, questionId: String): Flow<List<AnswerAttemptEntity>>

    fun observeSessionAttempts(sessionId: String): Flow<List<AnswerAttemptEntity>>

    suspend fun getPendingSyncAttempts(): List<AnswerAttemptEntity>

    // Unsynced attempts that have no session or belong to one of the 20 most recently started sessions.
    suspend fun getPendingRecentSessionAttemptsForBackup(): List<AnswerAttemptEntity>

    suspend fun updateSyncState(ids: List<String>, state: String)

    suspend fun deleteForSession(sessionId: String)

    suspend fun deleteAllLocal()
}
