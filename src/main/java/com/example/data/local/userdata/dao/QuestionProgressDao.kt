/*
 * Declares the queries on question_progress, where rows are looked up by the qbankId and
 * questionId pair. Reads come as one-shot suspend calls or as Flows that emit again after the
 * table changes. Writes either insert with REPLACE or update syncState, and getPendingSyncProgress
 * lists rows whose syncState is not SYNCED.
 */
package com.example.data.local.userdata.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.local.userdata.entity.QuestionProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QuestionProgressDao {
    /**
     * Returns null when no row has this pair, and at most one row otherwise.
     */
    @Query("SELECT * FROM question_progress WHERE qbankId = :qbankId AND questionId = :questionId LIMIT 1")
    suspend fun getProgress(qbankId: String, questionId: String): QuestionProgressEntity?

    @Query("SELECT * FROM question_progress WHERE qbankId = :qbankId")
    suspend fun getProgressForQBank(qbankId: String): List<QuestionProgressEntity>

    @Query("SELECT * FROM question_progress WHERE qbankId = :qbankId AND questionId = :questionId LIMIT 1")
    fun observeQuestionProgress(qbankId: String, questionId: String): Flow<QuestionProgressEntity?>

    @Query("SELECT * FROM question_progress WHERE qbankId = :qbankId")
    fun observeProgress(qbankId: String): Flow<List<QuestionProgressEntity>>

    @Query("SELECT COUNT(*) FROM question_progress WHERE qbankId = :qbankId AND isAnswered = 1")
    fun observeSolvedCount(qbankId: String): Flow<Int>

    /**
     * On a key conflict the whole row is replaced, so any field left out of the entity takes its
     * default value, not the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProgress(progress: QuestionProgressEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(progressList: List<QuestionProgressEntity>)

    @Query("SELECT questionId FROM question_progress WHERE qbankId = :qbankId AND isAnswered = 1")
    suspend fun getAnsweredQuestionIds(qbankId: String): List<String>

    /**
     * Only rows with a recorded selection count as incorrect. A row with isCorrect 0 and
     * selectedOptions NULL or empty is left out.
     */
    @Query("SELECT questionId FROM question_progress WHERE qbankId = :qbankId AND isCorrect = 0 AND selectedOptions IS NOT NULL AND selectedOptions != ''")
    suspend fun getIncorrectQuestionIds(qbankId: String): List<String>

    @Query("SELECT COUNT(*) FROM question_progress WHERE qbankId = :qbankId AND isAnswered = 1")
    suspend fun countSolved(qbankId: String): Int

    /**
     * Counts isCorrect rows without checking isAnswered.
     */
    @Query("SELECT COUNT(*) FROM question_progress WHERE qbankId = :qbankId AND isCorrect = 1")
    suspend fun countCorrect(qbankId: String): Int

    @Query("UPDATE question_progress SET syncState = :state WHERE qbankId = :qbankId AND questionId = :questionId")
    suspend fun updateSyncState(qbankId: String, questionId: String, state: String)

    @Query("SELECT * FROM question_progress WHERE syncState != 'SYNCED'")
    suspend fun getPendingSyncProgress(): List<QuestionProgressEntity>

    /**
     * Drops every row of every qbank, including rows that are not yet synced.
     */
    @Query("DELETE FROM question_progress")
    suspend fun deleteAllLocal()
}
