/*
 * Room access to the question bank. Bulk replace-on-conflict inserts load questions, options,
 * tags, tag links, topics and subjects. Reads return QuestionWithOptions under @Transaction, so
 * each question and its loaded related rows come from one consistent read. Search, count and
 * random-pull queries guard each filter with IS NULL, so a null argument switches that filter off.
 * Options and tag links can be deleted by question id before new rows are inserted.
 */
package com.example.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.data.local.entity.OptionEntity
import com.example.data.local.entity.QuestionEntity
import com.example.data.local.entity.QuestionTagCrossRef
import com.example.data.local.entity.QuestionTagEntity
import com.example.data.local.entity.QuestionWithOptions
import com.example.data.local.entity.SubjectEntity
import com.example.data.local.entity.TopicEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QuestionDao {

    /**
     * Rows come back in database order, not in the order of ids. Ids with no matching question are
     * left out.
     */
    @Transaction
    @Query("SELECT * FROM questions WHERE id IN (:ids)")
    suspend fun getQuestionsWithOptionsByIds(ids: List<String>): List<QuestionWithOptions>

    /**
     * subjectId is compared with a plain =, so passing null matches no rows, because NULL never
     * equals anything in SQL. getTopics behaves the same way.
     */
    @Query("SELECT DISTINCT topicId FROM questions WHERE subjectId = :subjectId")
    suspend fun getDistinctTopics(subjectId: String?): List<String>

    /**
     * The inner join keeps only options with isCorrect = 1. A question with two correct options
     * yields two keys with the same id, and a question with none yields no key at all.
     */
    @Query("""
        SELECT questions.id AS id, options.id AS correctOptionId FROM questions
        INNER JOIN options ON options.questionId = questions.id AND options.isCorrect = 1
        WHERE questions.id IN (:ids)
    """)
    suspend fun getQuestionAnswerKeys(ids: List<String>): List<QuestionAnswerKey>

    // ========== INSERTS ==========
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(questions: List<QuestionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOptions(options: List<OptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<QuestionTagEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTagCrossRefs(crossRefs: List<QuestionTagCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopics(topics: List<TopicEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubjects(subjects: List<SubjectEntity>)

    // ========== QUERIES ==========
    @Transaction
    @Query("SELECT * FROM questions")
    fun getAllQuestionsWithOptionsFlow(): Flow<List<QuestionWithOptions>>

    @Transaction
    @Query("SELECT * FROM questions")
    suspend fun getAllQuestionsWithOptions(): List<QuestionWithOptions>

    @Transaction
    @Query("SELECT * FROM questions WHERE id = :id")
    suspend fun getQuestionWithOptionsById(id: String): QuestionWithOptions?

    @Query("SELECT * FROM topics WHERE subjectId = :subjectId ORDER BY displayOrder ASC")
    suspend fun getTopics(subjectId: String?): List<TopicEntity>

    @Query("SELECT * FROM subjects ORDER BY name ASC")
    suspend fun getAllSubjects(): List<SubjectEntity>

    /**
     * The query is matched as a substring of either questionText or id, so "12" matches an id such
     * as "Q-120". In SQLite, LIKE ignores ASCII case, and % or _ typed into the query act as
     * wildcards.
     */
    @Transaction
    @Query("""
        SELECT * FROM questions 
        WHERE (:subjectId IS NULL OR subjectId = :subjectId)
        AND (:topicId IS NULL OR topicId = :topicId)
        AND (:subtopicId IS NULL OR subtopicId = :subtopicId)
        AND (:query IS NULL OR questionText LIKE '%' || :query || '%' OR id LIKE '%' || :query || '%')
    """)
    suspend fun searchQuestions(
        query: String?,
        subjectId: String?,
        topicId: String?,
        subtopicId: String?
    ): List<QuestionWithOptions>

    @Query("SELECT COUNT(*) FROM questions")
    suspend fun getQuestionCount(): Int

    /**
     * Uses the same two null-guarded filters as the random pulls, so a caller can compare this
     * count with a limit before pulling.
     */
    @Query("SELECT COUNT(*) FROM questions WHERE (:subjectId IS NULL OR subjectId = :subjectId) AND (:topicId IS NULL OR topicId = :topicId)")
    suspend fun countQuestionsByCriteria(subjectId: String?, topicId: String?): Int

    /**
     * ORDER BY RANDOM() shuffles the whole filtered set on each call and then keeps the first
     * limit rows. If fewer rows match, all of them come back.
     */
    @Transaction
    @Query("""
        SELECT * FROM questions 
        WHERE (:subjectId IS NULL OR subjectId = :subjectId)
        AND (:topicId IS NULL OR topicId = :topicId)
        ORDER BY RANDOM()
        LIMIT :limit
    """)
    /**
     * SQLite treats a negative limit as no limit at all.
     */
    suspend fun getQuestionsByCriteria(
        subjectId: String?,
        topicId: String?,
        limit: Int
    ): List<QuestionWithOptions>

    // ========== NULL-SAFE RANDOM PULL ==========

    /**
     * Pull random questions matching optional subject/topic filters.
     * Both subjectId and topicId are nullable — passing null for either matches ALL.
     */
    @Transaction
    @Query("""
        SELECT * FROM questions 
        WHERE (:subjectId IS NULL OR subjectId = :subjectId)
        AND (:topicId IS NULL OR topicId = :topicId)
        ORDER BY RANDOM()
        LIMIT :limit
    """)
    /**
     * Same SQL as getQuestionsByCriteria, so both return an equally distributed sample.
     */
    suspend fun getRandomQuestionsByCriteria(
        subjectId: String?,
        topicId: String?,
        limit: Int
    ): List<QuestionWithOptions>

    // ========== CLEAR for replacement ==========
    @Query("DELETE FROM tag_cross_ref WHERE questionId IN (:questionIds)")
    suspend fun deleteTagCrossRefsByQuestionIds(questionIds: List<String>)

    /**
     * Replace-on-conflict inserts only overwrite rows with matching keys. Deleting by question id
     * first removes options that a smaller new set no longer contains.
     */
    @Query("DELETE FROM options WHERE questionId IN (:questionIds)")
    suspend fun deleteOptionsByQuestionIds(questionIds: List<String>)
}
