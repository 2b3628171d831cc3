package unnamed

import com.example.data.local.userdata.UserDataDatabase
import com.example.data.local.userdata.dao.AnswerAttemptDao
import com.example.data.local.userdata.dao.BookmarkDao
import com.example.data.local.userdata.dao.HighlightDaoV2
import com.example.data.local.userdata.dao.QuestionProgressDao
import com.example.data.local.userdata.dao.TestSessionDaoV2
import com.example.data.local.userdata.entity.AnswerAttemptEntity
import com.example.domain.model.Question
import com.example.domain.model.TextHighlight
import com.example.domain.model.userdata.AnswerAttempt
import com.example.domain.model.userdata.Highlight
import com.example.domain.model.userdata.SyncState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray

/**
 * Records answer attempts and the per-question progress, bookmarks, highlights and test sessions
 * that go with them, all in the user-data database. Work on the DAOs runs on [dispatcher].
 */
class AnswerAttemptRecorder(
    val database: UserDataDatabase,
) : HighlightRepository {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val answerAttemptDao: AnswerAttemptDao = database.answerAttemptDao()
    val questionProgressDao: QuestionProgressDao = database.questionProgressDao()
    val bookmarkDao: BookmarkDao = database.bookmarkDao()
    override val highlightDao: HighlightDaoV2 = database.highlightDao()
    val testSessionDao: TestSessionDaoV2 = database.testSessionDao()

    /** The context the session repository switches to for the recorder's writes. */
    val context: CoroutineContext
        get() = dispatcher

    /** The qbank bookmarks, as the session repository reads and toggles them. */
    val bookmarks: Bookmarks = Bookmarks()

    inner class Bookmarks {
        fun isBookmarked(qbankId: String, questionId: String): Flow<Boolean> =
            bookmarkDao.isBookmarked(qbankId, questionId)

        suspend fun toggleBookmark(qbankId: String, questionId: String): Boolean =
            ClearHighlightsAndToggleBookmark(this@AnswerAttemptRecorder, qbankId, questionId).toggleBookmark()
    }

    /** Keeps an answer submitted in a session as the question's attempt and progress (AnswerAttemptSaver). */
    suspend fun recordAnswer(attempt: AnswerAttempt) {
        AnswerAttemptSaver(this, arrayListOf(attempt)).run()
    }

    /**
     * The id lists are stored as JSON arrays of strings; the sync state is stored by name.
     */
    fun toAnswerAttemptEntity(attempt: AnswerAttempt): AnswerAttemptEntity =
        AnswerAttemptEntity(
            attemptId = attempt.attemptId,
            qbankId = attempt.qbankId,
            questionId = attempt.questionId,
            testSessionId = attempt.testSessionId,
            selectedAnswerIdsJson = JSONArray(attempt.selectedAnswerIds).toString(),
            correctAnswerIdsJson = JSONArray(attempt.correctAnswerIds).toString(),
            wasCorrect = attempt.wasCorrect,
            answeredAt = attempt.answeredAt,
            timeSpentMs = attempt.timeSpentMs,
            syncState = attempt.syncState.name,
        )

    /**
     * Marks the session deleted at [timestamp], so the deletion syncs, and drops its local answer
     * attempts. Callers run this inside a database transaction.
     */
    suspend fun deleteSessionData(sessionId: String, timestamp: Long) {
        testSessionDao.markDeleted(sessionId, timestamp)
        answerAttemptDao.deleteForSession(sessionId)
    }

    /**
     * The session's user-data record as SessionDeleter drops it: marked deleted now, so the
     * deletion syncs, with its answer attempts removed.
     */
    suspend fun clearSession(sessionId: String) {
        withContext(dispatcher) { deleteSessionData(sessionId, System.currentTimeMillis()) }
    }

    /**
     * Question ids of one qbank by the user's state: 2 answered, 3 bookmarked, 4 answered wrong
     * last time; any other status, or no qbank, gives none.
     */
    suspend fun loadIds(qbankId: String?, status: Int): List<String> {
        val id = qbankId ?: return emptyList()
        return withContext(dispatcher) {
            when (status) {
                2 -> questionProgressDao.getAnsweredQuestionIds(id)
                3 -> bookmarkDao.getBookmarkedQuestionIds(id)
                4 -> questionProgressDao.getIncorrectQuestionIds(id)
                else -> emptyList()
            }
        }
    }

    /**
     * The question's highlights that are not deleted, as domain highlights; the row's context is
     * the highlight's region, and a missing offset reads as 0.
     */
    fun observeHighlights(qbankId: String, questionId: String): Flow<List<TextHighlight>> =
        highlightDao.observeHighlights(qbankId, questionId).map { rows ->
            rows.filter { !it.isDeleted }.map { row ->
                TextHighlight(
                    canonicalId = row.highlightId,
                    qbankId = row.qbankId,
                    questionId = row.questionId,
                    startOffset = row.startOffset ?: 0,
                    endOffset = row.endOffset ?: 0,
                    regionId = row.context,
                    color = row.color,
                    selectedText = row.selectedText,
                    prefixText = row.prefixText,
                    suffixText = row.suffixText,
                    blockIdentityHint = row.blockIdentityHint,
                )
            }
        }

    /**
     * Stores the highlight for sync and returns its id; a highlight without a qbank is not stored
     * here and gives null. The insert is CoroutineTask's (its default case), which gives a
     * highlight without a canonical id a new one.
     */
    suspend fun saveHighlight(highlight: TextHighlight): String? {
        val qbankId = highlight.qbankId ?: return null
        val row = Highlight(
            highlightId = highlight.canonicalId ?: "",
            qbankId = qbankId,
            questionId = highlight.questionId,
            context = highlight.regionId,
            blockType = null,
            blockOrderHint = null,
            blockIdentityHint = highlight.blockIdentityHint,
            selectedText = highlight.selectedText,
            prefixText = highlight.prefixText,
            suffixText = highlight.suffixText,
            startOffset = highlight.startOffset,
            endOffset = highlight.endOffset,
            contentVersion = null,
            color = highlight.color,
            syncState = SyncState.PENDING_CREATE,
        )
        return withContext(dispatcher) { CoroutineTask(row, this@AnswerAttemptRecorder, 8).invoke(this) as String }
    }

    /**
     * The user-data database keeps no question content, so it has no questions to serve for a
     * user; the caller then loads them from the question database.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadAllQueue(userId: String): List<Question>? = null

    companion object {
        /**
         * Reads a JSON array of ids. A null, blank or malformed value gives an empty list, and
         * null entries are skipped.
         */
        @JvmStatic
        fun parseIds(json: String?): List<String> {
            if (json.isNullOrBlank()) return emptyList()
            return try {
                val array = JSONArray(json)
                buildList {
                    for (i in 0 until array.length()) {
                        if (!array.isNull(i)) add(array.getString(i))
                    }
                }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
