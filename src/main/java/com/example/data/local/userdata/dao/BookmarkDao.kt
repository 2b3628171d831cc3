/*
 * Declares bookmark storage keyed by qbankId and questionId: bulk insert, single insert-or-update,
 * streams of a bank's bookmarks and of one question's bookmarked flag, a count and an id list per
 * bank, sync-state reads and updates, and two removal paths. markDeleted takes a timestamp that
 * defaults to the current clock time, while deleteHard works by bookmark id.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.BookmarkEntity
import kotlinx.coroutines.flow.Flow

interface BookmarkDao {
    suspend fun insertAll(bookmarks: List<BookmarkEntity>)

    suspend fun insertOrUpdate(bookmark: BookmarkEntity)

    fun observeBookmarks(qbankId: String): Flow<List<BookmarkEntity>>

    fun isBookmarked(qbankId: String, questionId: String): Flow<Boolean>

    suspend fun countBookmarks(qbankId: String): Int

    suspend fun getPendingSyncBookmarks(): List<BookmarkEntity>

    suspend fun updateSyncState(ids: List<String>, state: String)

    suspend fun getBookmarkedQuestionIds(qbankId: String): List<String>

    suspend fun getBookmark(qbankId: String, questionId: String): BookmarkEntity?

    suspend fun markDeleted(qbankId: String, questionId: String, deletedAt: Long = System.currentTimeMillis())

    suspend fun deleteHard(bookmarkId: String)

    suspend fun deleteAllLocal()
}
