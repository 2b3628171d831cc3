/*
 * Declares the highlight store contract: suspending upserts, soft deletes by highlight id or by
 * whole question, flows of highlights per question or per qbank, and reads and updates of sync
 * state.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.HighlightEntityV2
import kotlinx.coroutines.flow.Flow

interface HighlightDaoV2 {

    suspend fun insertOrUpdate(highlight: HighlightEntityV2)

    suspend fun insertAll(highlights: List<HighlightEntityV2>)

    /**
     * The default timestamp is taken at each call that omits deletedAt.
     */
    suspend fun markDeleted(highlightId: String, deletedAt: Long = System.currentTimeMillis())

    suspend fun clearHighlightsForQuestion(qbankId: String, questionId: String, deletedAt: Long = System.currentTimeMillis())

    fun observeHighlights(qbankId: String, questionId: String): Flow<List<HighlightEntityV2>>

    fun observeAllHighlights(qbankId: String): Flow<List<HighlightEntityV2>>

    suspend fun getHighlight(highlightId: String): HighlightEntityV2?

    suspend fun getPendingSyncHighlights(): List<HighlightEntityV2>

    suspend fun updateSyncState(ids: List<String>, state: String)

    suspend fun deleteAllLocal()
}
