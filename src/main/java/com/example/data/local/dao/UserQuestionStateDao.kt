/*
 * Reads and writes two tables: user_question_states, one row per question holding its latest
 * answer, counters and marked flag, and question_attempts, a log that gains one row per answer.
 * Flow queries emit again whenever the tables they read change, while suspend queries read once.
 * recordAttemptAndUpdateState appends to the log and then rewrites the state row inside one
 * transaction, so the counters in the state row and the log are changed together. The stats
 * queries join the states to topics, subjects and questions to count progress.
 */
package com.example.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.data.local.entity.QuestionAttemptEntity
import com.example.data.local.entity.UserQuestionStateEntity
import com.example.data.local.entity.SubjectStats
import com.example.data.local.entity.TopicStats
import kotlinx.coroutines.flow.Flow

@Dao
interface UserQuestionStateDao {
    // User State queries
    @Query("SELECT * FROM user_question_states WHERE questionId = :questionId LIMIT 1")
    suspend fun getStateByQuestionId(questionId: String): UserQuestionStateEntity?

    @Query("SELECT * FROM user_question_states WHERE questionId = :questionId LIMIT 1")
    fun getStateByQuestionIdFlow(questionId: String): Flow<UserQuestionStateEntity?>

    /**
     * Returns whole state rows rather than IDs, newest first by lastAnsweredAt.
     */
    @Query("SELECT * FROM user_question_states WHERE isMarked = 1 ORDER BY lastAnsweredAt DESC")
    fun getMarkedQuestionIdsFlow(): Flow<List<UserQuestionStateEntity>>

    /**
     * Incorrect means answered with a wrong latest answer, so a question later answered correctly
     * drops out of this list.
     */
    @Query("SELECT * FROM user_question_states WHERE lastCorrect = 0 AND answered = 1 ORDER BY lastAnsweredAt DESC")
    fun getIncorrectQuestionIdsFlow(): Flow<List<UserQuestionStateEntity>>

    @Query("SELECT questionId FROM user_question_states WHERE answered = 1")
    suspend fun getAnsweredQuestionIds(): List<String>

    @Query("SELECT questionId FROM user_question_states WHERE isMarked = 1")
    suspend fun getMarkedQuestionIds(): List<String>

    @Query("SELECT questionId FROM user_question_states WHERE lastCorrect = 0 AND answered = 1")
    suspend fun getIncorrectQuestionIds(): List<String>

    // Unified CRUD upsert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertState(state: UserQuestionStateEntity)

    /**
     * Returns how many rows changed; it is 0 when the question has no state row yet, and no row is
     * created in that case, which toggleOrSetMarked handles.
     */
    @Query("UPDATE user_question_states SET isMarked = :isMarked WHERE questionId = :questionId")
    suspend fun updateMarked(questionId: String, isMarked: Boolean): Int

    // Attempt Tracking
    @Insert
    suspend fun insertAttempt(attempt: QuestionAttemptEntity): Long

    @Query("SELECT * FROM question_attempts WHERE questionId = :questionId ORDER BY attemptedAt DESC")
    suspend fun getAttemptsForQuestion(questionId: String): List<QuestionAttemptEntity>

    @Query("SELECT * FROM question_attempts WHERE sessionId = :sessionId")
    suspend fun getAttemptsForSession(sessionId: Long): List<QuestionAttemptEntity>

    // Statistical querying and counts
    @Query("SELECT COUNT(*) FROM question_attempts")
    fun getTotalAttempts(): Flow<Int>

    /**
     * Counts attempts, not questions: one question answered correctly twice adds 2 here.
     */
    @Query("SELECT COUNT(*) FROM question_attempts WHERE isCorrect = 1")
    fun getTotalCorrectAttempts(): Flow<Int>

    @Query("SELECT COUNT(*) FROM user_question_states WHERE answered = 1")
    fun getTotalAnsweredCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM user_question_states WHERE isMarked = 1")
    fun getMarkedQuestionCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM user_question_states WHERE lastCorrect = 0 AND answered = 1")
    fun getIncorrectQuestionCount(): Flow<Int>

    // Clear & insertion
    @Query("DELETE FROM question_attempts")
    suspend fun deleteAllQuestionAttempts()

    @Query("DELETE FROM user_question_states")
    suspend fun deleteAllUserQuestionStates()

    /**
     * REPLACE lets an entry whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInitialStates(states: List<UserQuestionStateEntity>)

    @Query("SELECT * FROM user_question_states")
    fun getAllStatesFlow(): Flow<List<UserQuestionStateEntity>>

    @Query("SELECT * FROM user_question_states")
    suspend fun getAllStatesDirect(): List<UserQuestionStateEntity>

    @Query("SELECT * FROM question_attempts")
    suspend fun getAllAttemptsDirect(): List<QuestionAttemptEntity>

    // Joins with questions to compute topic and subject level stats
    @Query("""
        SELECT t.id as topicId, t.name as topicName, s.name as subjectName,
               COUNT(q.id) as totalQuestions,
               SUM(CASE WHEN s_state.answered = 1 THEN 1 ELSE 0 END) as answeredCount,
               SUM(CASE WHEN s_state.lastCorrect = 1 THEN 1 ELSE 0 END) as correctCount
        FROM topics t
        INNER JOIN subjects s ON t.subjectId = s.id
        INNER JOIN questions q ON q.topicId = t.id
        LEFT JOIN user_question_states s_state ON q.id = s_state.questionId
        WHERE t.subjectId = :subjectId
        GROUP BY t.id
    """)
    /**
     * The LEFT JOIN keeps questions with no state row; they count in totalQuestions, but their
     * NULL state fails both CASE tests and adds 0. For example, a topic with 10 questions, 4
     * answered and 3 of those right last time gives 10, 4 and 3. The INNER joins leave out topics
     * that have no questions.
     */
    fun getTopicStats(subjectId: String): Flow<List<TopicStats>>

    @Query("""
        SELECT s.id as subjectId, s.name as subjectName,
               COUNT(q.id) as totalQuestions,
               SUM(CASE WHEN s_state.answered = 1 THEN 1 ELSE 0 END) as answeredCount,
               SUM(CASE WHEN s_state.lastCorrect = 1 THEN 1 ELSE 0 END) as correctCount
        FROM subjects s
        INNER JOIN questions q ON q.subjectId = s.id
        LEFT JOIN user_question_states s_state ON q.id = s_state.questionId
        GROUP BY s.id
    """)
    /**
     * Same sums grouped per subject across all subjects; subjects without questions do not appear.
     */
    fun getSubjectStats(): Flow<List<SubjectStats>>

    /**
     * Reads the attempt log, so it includes questions that were wrong once but have since been
     * answered correctly; DISTINCT collapses repeated wrong attempts into one ID.
     */
    @Query("SELECT DISTINCT questionId FROM question_attempts WHERE isCorrect = 0")
    suspend fun getEverIncorrectQuestionIds(): List<String>

    @Query("SELECT DISTINCT questionId FROM user_question_states WHERE answered = 1 AND lastCorrect = 0")
    suspend fun getStillIncorrectQuestionIds(): List<String>

    /**
     * Runs in one transaction, so the logged attempt and the updated state commit together or not
     * at all.
     */
    @Transaction
    suspend fun recordAttemptAndUpdateState(
        questionId: String,
        sessionId: Long,
        selectedOption: String,
        isCorrect: Boolean,
        isMarked: Boolean,
        timeSpentSeconds: Int
    ) {
        // attemptedAt and the state's lastAttemptedAt come from separate clock reads, so they can
        // differ by a few milliseconds.
        val attempt = QuestionAttemptEntity(
            questionId = questionId,
            sessionId = sessionId,
            selectedOption = selectedOption,
            isCorrect = isCorrect,
            attemptedAt = System.currentTimeMillis(),
            timeSpentSeconds = timeSpentSeconds
        )
        insertAttempt(attempt)

        // Update state
        val existing = getStateByQuestionId(questionId)
        if (existing == null) {
            upsertState(
                UserQuestionStateEntity(
                    questionId = questionId,
                    answered = true,
                    lastAnswer = selectedOption,
                    lastCorrect = isCorrect,
                    attemptCount = 1,
                    correctCount = if (isCorrect) 1 else 0,
                    incorrectCount = if (isCorrect) 0 else 1,
                    marked = isMarked,
                    lastAttemptedAt = System.currentTimeMillis()
                )
            )
        } else {
            // attemptCount always rises by one and exactly one of correctCount or incorrectCount
            // does too: 3 attempts with 2 right and 1 wrong plus a wrong answer gives 4, 2 and 2.
            // marked is overwritten with the value passed in.
            upsertState(
                existing.copy(
                    answered = true,
                    lastAnswer = selectedOption,
                    lastCorrect = isCorrect,
                    attemptCount = existing.attemptCount + 1,
                    correctCount = if (isCorrect) existing.correctCount + 1 else existing.correctCount,
                    incorrectCount = if (!isCorrect) existing.incorrectCount + 1 else existing.incorrectCount,
                    marked = isMarked,
                    lastAttemptedAt = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Sets marked to the given value rather than flipping it. When no row exists, it creates one
     * holding only questionId and marked, with the other fields at the entity's defaults;
     * otherwise copy keeps the existing counters.
     */
    @Transaction
    suspend fun toggleOrSetMarked(questionId: String, isMarked: Boolean) {
        val existing = getStateByQuestionId(questionId)
        if (existing == null) {
            upsertState(
                UserQuestionStateEntity(
                    questionId = questionId,
                    marked = isMarked
                )
            )
        } else {
            upsertState(existing.copy(marked = isMarked))
        }
    }
}
