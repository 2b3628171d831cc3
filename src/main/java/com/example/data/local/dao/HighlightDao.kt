/*
 * Room access to highlights on questions. Reads come back per question, sorted by ascending
 * startOffset, either as a Flow that re-emits when the table changes or as a one-shot suspend
 * read. Writes are replace-on-conflict inserts and deletes by id, by question or for the whole
 * table. replaceHighlightsForQuestion runs the per-question delete and the batch insert as one
 * transaction.
 */
package com.example.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.data.local.entity.HighlightEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HighlightDao {

    @Query("SELECT * FROM question_highlights WHERE questionId = :questionId ORDER BY startOffset ASC")
    fun getHighlightsForQuestion(questionId: String): Flow<List<HighlightEntity>>

    @Query("SELECT * FROM question_highlights WHERE questionId = :questionId ORDER BY startOffset ASC")
    suspend fun getHighlightsForQuestionSync(questionId: String): List<HighlightEntity>

    /**
     * Returns the row id; a highlight whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHighlight(highlight: HighlightEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHighlights(highlights: List<HighlightEntity>): List<Long>

    @Query("DELETE FROM question_highlights WHERE id = :id")
    suspend fun deleteHighlight(id: Long)

    @Query("DELETE FROM question_highlights WHERE questionId = :questionId")
    suspend fun deleteAllHighlightsForQuestion(questionId: String)

    @Query("DELETE FROM question_highlights")
    suspend fun deleteAllHighlights()

    @Query("SELECT * FROM question_highlights")
    suspend fun getAllHighlightsDirect(): List<HighlightEntity>

    @Transaction
    suspend fun replaceHighlightsForQuestion(questionId: String, highlights: List<HighlightEntity>) {
        // The delete and insert commit together, so a failing insert rolls back the delete and
        // leaves the old highlights in place. An empty list just clears the question.
        deleteAllHighlightsForQuestion(questionId)
        if (highlights.isNotEmpty()) {
            insertHighlights(highlights)
        }
    }
}
