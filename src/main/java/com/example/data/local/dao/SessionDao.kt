/*
 * Room access to practice sessions and their ordered question rows. A session moves between
 * INCOMPLETE, COMPLETED, EXPIRED and ABANDONED through dedicated UPDATE statements. Its stats are
 * written either as absolute values (updateSessionStats, completeSession) or as increments
 * (updateSessionStatsByDelta). insertSessionWithQuestions creates a session and its question rows
 * in one transaction. Flow-returning queries re-emit whenever their tables change.
 */
package com.example.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.example.data.local.entity.QuestionAttemptEntity
import com.example.data.local.entity.SessionEntity
import com.example.data.local.entity.SessionQuestionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao {
    /**
     * Returns at most one row. With several INCOMPLETE sessions, the query has no ORDER BY, so
     * which one comes back is not defined. Returns null when there are none.
     */
    @Query("SELECT * FROM sessions WHERE status = 'INCOMPLETE' LIMIT 1")
    fun getActiveSessionFlow(): Flow<SessionEntity?>

    @Query("SELECT * FROM sessions WHERE status = 'INCOMPLETE' LIMIT 1")
    suspend fun getActiveSession(): SessionEntity?

    @Query("SELECT * FROM sessions WHERE id = :sessionId")
    suspend fun getSessionById(sessionId: Long): SessionEntity?

    @Query("SELECT * FROM sessions WHERE id = :sessionId")
    fun getSessionByIdFlow(sessionId: Long): Flow<SessionEntity?>

    /**
     * Newest completions come first because of completedAt DESC.
     */
    @Query("SELECT * FROM sessions WHERE status = 'COMPLETED' ORDER BY completedAt DESC")
    fun getCompletedSessionsFlow(): Flow<List<SessionEntity>>

    @Query("SELECT * FROM sessions WHERE status = 'COMPLETED' ORDER BY completedAt DESC LIMIT :limit")
    fun getRecentCompletedSessionsFlow(limit: Int = 10): Flow<List<SessionEntity>>

    /**
     * Emits a new count whenever the sessions table changes, not only when a session completes.
     */
    @Query("SELECT COUNT(*) FROM sessions WHERE status = 'COMPLETED'")
    fun getCompletedSessionsCount(): Flow<Int>

    @Query("SELECT * FROM sessions")
    fun getAllSessionsFlow(): Flow<List<SessionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(session: SessionEntity): Long

    @Update
    suspend fun updateSession(session: SessionEntity)

    /**
     * Status and final stats are set in one statement. The answered count goes into the score
     * column, as it does in the other stat updates.
     */
    @Query("UPDATE sessions SET status = 'COMPLETED', completedAt = :completedAt, score = :answered, correct = :correct, incorrect = :incorrect, unanswered = :unanswered, accuracy = :accuracy, timeUsed = :timeUsed WHERE id = :sessionId")
    suspend fun completeSession(
        sessionId: Long,
        completedAt: Long,
        answered: Int,
        correct: Int,
        incorrect: Int,
        unanswered: Int,
        accuracy: Int,
        timeUsed: Long
    )

    @Query("DELETE FROM sessions")
    suspend fun deleteAllSessions()

    @Query("DELETE FROM session_questions")
    suspend fun deleteAllSessionQuestions()

    /**
     * The index column is quoted with backticks because INDEX is an SQL keyword.
     */
    @Query("SELECT * FROM session_questions WHERE sessionId = :sessionId ORDER BY `index` ASC")
    suspend fun getSessionQuestions(sessionId: Long): List<SessionQuestionEntity>

    @Query("SELECT * FROM session_questions WHERE sessionId = :sessionId ORDER BY `index` ASC")
    fun getSessionQuestionsFlow(sessionId: Long): Flow<List<SessionQuestionEntity>>

    @Query("SELECT * FROM session_questions WHERE sessionId = :sessionId AND questionId = :questionId LIMIT 1")
    suspend fun getSessionQuestion(sessionId: Long, questionId: String): SessionQuestionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSessionQuestions(sessionQuestions: List<SessionQuestionEntity>)

    @Transaction
    suspend fun insertSessionWithQuestions(session: SessionEntity, sessionQuestions: List<SessionQuestionEntity>): Long {
        // The returned row id becomes the foreign key stamped on every question row.
        val sessionId = insertSession(session)
        // copy overwrites whatever sessionId each row carried, so callers can build the list
        // before the id exists. If this insert fails, the transaction also rolls back the session
        // row.
        insertSessionQuestions(sessionQuestions.map { it.copy(sessionId = sessionId) })
        return sessionId
    }

    /**
     * Saves one question row, fully replacing any stored row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSessionQuestion(sessionQuestion: SessionQuestionEntity)

    /**
     * Moves the session's position without touching its stats.
     */
    @Query("UPDATE sessions SET currentIndex = :currentIndex, updatedAt = :updatedAt WHERE id = :sessionId")
    suspend fun updateCurrentIndex(sessionId: Long, currentIndex: Int, updatedAt: Long)

    /**
     * Overwrites every stat column with absolute values. Compare updateSessionStatsByDelta, which
     * adds to them.
     */
    @Query("UPDATE sessions SET score = :answered, correct = :correct, incorrect = :incorrect, unanswered = :unanswered, accuracy = :accuracy, timeUsed = :timeUsed, updatedAt = :updatedAt WHERE id = :sessionId")
    suspend fun updateSessionStats(
        sessionId: Long,
        answered: Int,
        correct: Int,
        incorrect: Int,
        unanswered: Int,
        accuracy: Int,
        timeUsed: Long,
        updatedAt: Long
    )

    @Query("DELETE FROM sessions WHERE id = :sessionId")
    suspend fun deleteSession(sessionId: Long)

    /**
     * Only status and updatedAt change, and the stats stay as they were. After this,
     * getActiveSession no longer returns the row.
     */
    @Query("UPDATE sessions SET status = 'EXPIRED', updatedAt = :updatedAt WHERE id = :sessionId")
    suspend fun markSessionExpired(sessionId: Long, updatedAt: Long)

    @Query("SELECT * FROM sessions ORDER BY createdAt DESC")
    suspend fun getAllSessionsDirect(): List<SessionEntity>

    @Query("SELECT * FROM question_attempts")
    suspend fun getAllAttemptsDirect(): List<QuestionAttemptEntity>

    /**
     * Like markSessionExpired but sets ABANDONED, which also takes the row out of the INCOMPLETE
     * lookups.
     */
    @Query("UPDATE sessions SET status = 'ABANDONED', updatedAt = :updatedAt WHERE id = :sessionId")
    suspend fun abandonSession(sessionId: Long, updatedAt: Long)

    /**
     * Adds to the stored values: correct 3 with correctDelta 1 becomes 4, and timeUsed 60 with 15
     * becomes 75. unanswered and accuracy are left unchanged.
     */
    @Query("UPDATE sessions SET score = score + :answeredDelta, correct = correct + :correctDelta, incorrect = incorrect + :incorrectDelta, timeUsed = timeUsed + :timeUsed, updatedAt = :updatedAt WHERE id = :sessionId")
    suspend fun updateSessionStatsByDelta(
        sessionId: Long,
        answeredDelta: Int,
        correctDelta: Int,
        incorrectDelta: Int,
        timeUsed: Long,
        updatedAt: Long
    )
}
