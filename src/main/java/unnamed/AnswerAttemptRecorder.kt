package unnamed

import com.example.data.local.userdata.UserDataDatabase
import com.example.data.local.userdata.dao.AnswerAttemptDao
import com.example.data.local.userdata.dao.BookmarkDao
import com.example.data.local.userdata.dao.HighlightDaoV2
import com.example.data.local.userdata.dao.QuestionProgressDao
import com.example.data.local.userdata.dao.TestSessionDaoV2
import com.example.data.local.userdata.entity.AnswerAttemptEntity
import com.example.domain.model.userdata.AnswerAttempt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray

/**
 * Records answer attempts and the per-question progress, bookmarks, highlights and test sessions
 * that go with them, all in the user-data database. Work on the DAOs runs on [dispatcher].
 */
class AnswerAttemptRecorder(
    val database: UserDataDatabase,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val answerAttemptDao: AnswerAttemptDao = database.answerAttemptDao()
    val questionProgressDao: QuestionProgressDao = database.questionProgressDao()
    val bookmarkDao: BookmarkDao = database.bookmarkDao()
    val highlightDao: HighlightDaoV2 = database.highlightDao()
    val testSessionDao: TestSessionDaoV2 = database.testSessionDao()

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
