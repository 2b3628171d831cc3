/*
 * Declares the note queries on user_notes: two Flows of live notes, newest update first, inserts
 * that replace on conflict, a soft delete, and sync bookkeeping through syncState. Deletion marks
 * a row instead of removing it, so deleteAllLocal is the only query here that issues a DELETE.
 */
package com.example.data.local.userdata.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.local.userdata.entity.NoteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    @Query("SELECT * FROM user_notes WHERE qbankId = :qbankId AND questionId = :questionId AND isDeleted = 0 ORDER BY updatedAt DESC")
    fun observeNotes(qbankId: String, questionId: String): Flow<List<NoteEntity>>

    @Query("SELECT * FROM user_notes WHERE qbankId = :qbankId AND isDeleted = 0 ORDER BY updatedAt DESC")
    fun observeAllNotes(qbankId: String): Flow<List<NoteEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(note: NoteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notes: List<NoteEntity>)

    /**
     * The default stamps the current time into both deletedAt and updatedAt. PENDING_DELETE keeps
     * the row in getPendingSyncNotes while both observe queries hide it.
     */
    @Query("UPDATE user_notes SET isDeleted = 1, deletedAt = :deletedAt, syncState = 'PENDING_DELETE', updatedAt = :deletedAt WHERE noteId = :noteId")
    suspend fun markDeleted(noteId: String, deletedAt: Long = System.currentTimeMillis())

    @Query("UPDATE user_notes SET syncState = :state WHERE noteId IN (:ids)")
    suspend fun updateSyncState(ids: List<String>, state: String)

    @Query("SELECT * FROM user_notes WHERE syncState != 'SYNCED'")
    suspend fun getPendingSyncNotes(): List<NoteEntity>

    /**
     * This query has no isDeleted filter, so it also finds soft-deleted notes.
     */
    @Query("SELECT * FROM user_notes WHERE noteId = :noteId LIMIT 1")
    suspend fun getNote(noteId: String): NoteEntity?

    @Query("DELETE FROM user_notes")
    suspend fun deleteAllLocal()
}
