package unnamed

import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.example.domain.model.userdata.SyncState
import com.example.domain.model.userdata.TestSessionRecord

/**
 * Reads and deletes the one test session named by sessionId through the repository's DAOs.
 */
class TestSessionQuery(
    private val repository: AnswerAttemptRecorder,
    private val sessionId: String
) : Function2<Any?, Continuation<Any?>, Any?> {
    /** Which query invoke runs; see invoke. */
    private var mode: Int = 0

    /**
     * The query as a block for withContext (ContextRunner.runIn): completion is unused (null),
     * mode picks the query that invoke runs.
     */
    constructor(repository: AnswerAttemptRecorder, sessionId: String, completion: Continuation<*>?, mode: Int) : this(repository, sessionId) {
        this.mode = mode
    }

    /**
     * Runs the query chosen by mode as a suspend block: 0 loadRecord, 1 deleteSession, 2 the
     * answered ids, 3 the bookmarked ids, 4 the ids answered wrong as a set (the kinds of
     * AnswerAttemptRecorder.loadIds), any other the bookmark count. Here sessionId holds the qbank
     * id for the id and count queries.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            when (mode) {
                0 -> loadRecord()
                1 -> deleteSession()
                2 -> getAnsweredIds()
                3 -> getBookmarkedIds()
                4 -> getIncorrectIds().toSet()
                else -> countBookmarks()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Returns null when no session row exists for sessionId.
     */
    suspend fun loadRecord(): TestSessionRecord? {
        val session = repository.testSessionDao.getSession(sessionId) ?: return null
        // Stored as JSON; parsed here so the record carries a ready list of question ids.
        val orderedQuestionIds: List<String> = AnswerAttemptRecorder.parseIds(session.orderedQuestionIdsJson)
        return TestSessionRecord(
            sessionId = session.sessionId,
            qbankId = session.qbankId,
            mode = session.mode,
            startedAt = session.startedAt,
            updatedAt = session.updatedAt,
            completedAt = session.completedAt,
            title = session.title,
            qbankTitle = session.qbankTitle,
            currentQuestionIndex = session.currentQuestionIndex,
            orderedQuestionIds = orderedQuestionIds,
            filterMetadata = session.filterMetadata,
            randomize = session.randomize,
            timeLimitSeconds = session.timeLimitSeconds,
            deadlineTimestamp = session.deadlineTimestamp,
            totalQuestions = session.totalQuestions,
            answeredCount = session.answeredCount,
            correctCount = session.correctCount,
            incorrectCount = session.incorrectCount,
            skippedCount = session.skippedCount,
            accuracy = session.accuracy,
            timeUsedSeconds = session.timeUsedSeconds,
            status = session.status,
            syncState = runCatching { SyncState.valueOf(session.syncState) }.getOrDefault(SyncState.SYNCED),
            deletedAt = session.deletedAt
        )
    }

    /**
     * Does nothing when the session no longer exists.
     */
    suspend fun deleteSession() {
        val existing = repository.testSessionDao.getSession(sessionId) ?: return
        // Keeps the new timestamp strictly after the stored one
        val timestamp = maxOf(System.currentTimeMillis(), existing.updatedAt + 1)
        val database = repository.database
        // One transaction, so all of the session's data is deleted with the same timestamp or none
        // of it is.
        database.withTransaction {
            repository.deleteSessionData(sessionId, timestamp)
        }
    }

    /**
     * The id-list and count queries below are all scoped to this sessionId.
     */
    suspend fun getAnsweredIds(): List<String> = repository.questionProgressDao.getAnsweredQuestionIds(sessionId)

    suspend fun getIncorrectIds(): List<String> = repository.questionProgressDao.getIncorrectQuestionIds(sessionId)

    suspend fun countBookmarks(): Int = repository.bookmarkDao.countBookmarks(sessionId)

    suspend fun getBookmarkedIds(): List<String> = repository.bookmarkDao.getBookmarkedQuestionIds(sessionId)
}
