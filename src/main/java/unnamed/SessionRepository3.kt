package unnamed

import com.example.data.local.dao.QuestionDao
import com.example.data.local.dao.SessionDao
import com.example.data.local.dao.UserQuestionStateDao
import com.example.data.local.entity.SessionEntity
import com.example.data.local.entity.SessionQuestionEntity
import com.example.domain.model.PracticeFilter
import com.example.domain.model.Question
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.SessionMode
import com.example.domain.model.SolverSessionSnapshot
import com.example.domain.model.TestConfiguration
import com.example.domain.model.userdata.SyncState
import com.example.domain.model.userdata.TestSessionRecord
import kotlin.random.Random
import unnamed.PackageConfig as QbankAvailability
import unnamed.QuestionRepositoryImpl as QuestionRepository2
import com.example.data.local.userdata.entity.TestSessionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.example.domain.model.QuestionSession
import kotlinx.coroutines.withContext

class SessionRepository3(
    val sessionDao: SessionDao,
    val userQuestionStateDao: UserQuestionStateDao,
    val questionDao: QuestionDao,
    private val qbankRepository: QuestionRepository2,
    packageConfig: QbankAvailability,
    private val packageRepository: QBankPackageRepository,
    val scope: AnswerAttemptRecorder?,
    val callback: Callback<*>,
    private val syncRepository: suspend (String?, Long, List<String>) -> Any?,
) : SolverRepository {
    private val ioDispatcher = Dispatchers.IO

    /**
     * The user-data recorder that keeps the test-session records (SessionDeleter marks a deleted
     * session's record there); null without a user-data database.
     */
    val sessionRecordLogger: AnswerAttemptRecorder?
        get() = scope

    private suspend fun insertSession(title: String, mode: SessionMode, questionIds: List<String>, timeLimitSeconds: Long?, qbankId: String?, qbankTitle: String?, filterSummary: String?, isRandomized: Boolean): Long {
        // Blank ids are dropped and duplicates collapsed, keeping first-seen order, so each
        // question occupies one slot and totalQuestions counts distinct ids only.
        val uniqueIds = questionIds.filter { it.isNotBlank() }.toSet().toList()
        val created = System.currentTimeMillis()
        // Session id: creation time in millis with a random three-digit suffix
        val id = created * 1000L + Random.nextInt(1000)
        // Deadline is absolute epoch millis; a 600-second limit started at 1,000,000 gives
        // 1,600,000. Null limit leaves the session untimed.
        val deadlineTs = timeLimitSeconds?.let { it * 1000L + created }
        val entity = SessionEntity(
            sessionId = id,
            type = mode.name,
            qbankId = qbankId,
            qbankTitle = qbankTitle,
            title = title,
            startedAt = created,
            updatedAt = created,
            totalQuestions = uniqueIds.size,
            unansweredQuestions = uniqueIds.size,
            timeLimitSeconds = timeLimitSeconds,
            deadlineTimestamp = deadlineTs,
            filterSummary = filterSummary ?: "",
            isRandomized = isRandomized,
            status = "INCOMPLETE",
        )
        // Marked flags come from the recorder for the given qbank when both exist; otherwise every
        // locally marked id is used, regardless of bank.
        val mIds = if (qbankId != null && scope != null) {
            withContext(scope.dispatcher) {
                fetchMarkedIds(scope, qbankId)
            }.toSet()
        } else {
            userQuestionStateDao.getMarkedQuestionIds().toSet()
        }
        // Slot position is the list index, and each question starts unanswered with an empty "[]"
        // payload and a zero counter.
        val questions = uniqueIds.mapIndexed { index, id ->
            SessionQuestionEntity(0L, id, index, null, false, null, id in mIds, "[]", 0)
        }
        // Sync is recorded before the local insert, keyed by the generated id, which may differ
        // from the id the insert returns.
        syncRepository(qbankId, entity.sessionId, uniqueIds)
        val insertedSessionId = sessionDao.insertSessionWithQuestions(entity, questions)
        // Uses the id returned by the insert, so the stored record matches the persisted row.
        saveSessionRecord(insertedSessionId)
        return insertedSessionId
    }

    suspend fun resolveQbankName(qbankId: String?): String? {
        if (qbankId == null) return null
        // Any failure while loading banks yields null instead of propagating, as does an unknown
        // id.
        return runCatching {
            val bank = qbankRepository.getAllQBanks().find { it.qbankId == qbankId }
            bank?.displayName
        }.getOrNull()
    }

    /** insertSession under the argument names TestSessionCreator gives. */
    suspend fun insertSession(questionIds: List<String>, name: String, mode: SessionMode, durationSeconds: Long?, qbankId: String?, qbankName: String?, configSummary: String?, isRandomized: Boolean): Long =
        insertSession(name, mode, questionIds, durationSeconds, qbankId, qbankName, configSummary, isRandomized)

    /** The question repository the test questions are resolved from. */
    val questionRepository: QuestionRepository2
        get() = qbankRepository

    suspend fun createSessionWithQuestions(title: String, mode: SessionMode, questions: List<Question>, qbankId: String?, qbankTitle: String?, filterSummary: String?, isRandomized: Boolean): Long {
        val created = System.currentTimeMillis()
        // Same id scheme as insertSession: millis times 1000 plus 0..999, so two sessions created
        // in the same millisecond collide only if both draw the same suffix.
        val id = created * 1000L + Random.nextInt(1000)
        val entity = SessionEntity(
            sessionId = id,
            type = mode.name,
            qbankId = qbankId,
            qbankTitle = qbankTitle,
            title = title,
            startedAt = created,
            updatedAt = created,
            totalQuestions = questions.size,
            unansweredQuestions = questions.size,
            timeLimitSeconds = null,
            deadlineTimestamp = null,
            filterSummary = filterSummary ?: "",
            isRandomized = isRandomized,
            status = "INCOMPLETE",
        )
        // One state lookup per question; a question with no stored state counts as unmarked.
        val sessionQuestions = questions.mapIndexed { index, q ->
            val state = userQuestionStateDao.getStateByQuestionId(q.id)
            SessionQuestionEntity(0L, q.id, index, null, false, null, state?.marked ?: false, "[]", 0)
        }
        // Without an explicit bank, the first distinct bank among the questions is used; empty
        // input gives null.
        val qbankIdForSync = qbankId ?: questions.map { it.qbankId }.toSet().toList().firstOrNull()
        syncRepository(qbankIdForSync, entity.sessionId, questions.map { it.id })
        val insertedSessionId = sessionDao.insertSessionWithQuestions(entity, sessionQuestions)
        saveSessionRecord(insertedSessionId)
        return insertedSessionId
    }

    suspend fun saveSessionRecord(sessionId: Long) {
        // Nothing is saved without a recorder, a stored session, more than one question, or a
        // non-blank qbank id.
        val recorder = scope ?: return
        val session = sessionDao.getSessionById(sessionId) ?: return
        if (session.totalQuestions <= 1) return
        val qbankId = session.qbankId?.takeIf { it.isNotBlank() } ?: return
        val questionIds = sessionDao.getSessionQuestions(sessionId).map { it.questionId }
        // An already stored record turns the new one into a pending update instead of a pending
        // create.
        val existing = withContext(recorder.dispatcher) {
            fetchSessionRecord(recorder, sessionId.toString())
        }
        val record = TestSessionRecord(
            sessionId = sessionId.toString(),
            qbankId = qbankId,
            mode = session.type,
            startedAt = session.startedAt,
            updatedAt = session.updatedAt,
            completedAt = session.completedAt,
            title = session.title,
            qbankTitle = session.qbankTitle,
            currentQuestionIndex = session.currentIndex,
            orderedQuestionIds = questionIds,
            filterMetadata = session.filterSummary,
            randomize = session.isRandomized,
            timeLimitSeconds = session.timeLimitSeconds,
            deadlineTimestamp = session.deadlineTimestamp,
            totalQuestions = session.totalQuestions,
            answeredCount = session.answeredQuestions,
            correctCount = session.correctAnswers,
            incorrectCount = session.incorrectAnswers,
            skippedCount = session.unansweredQuestions,
            accuracy = session.accuracy,
            timeUsedSeconds = session.timeUsedSeconds.toInt(),
            status = session.status,
            syncState = if (existing == null) SyncState.PENDING_CREATE else SyncState.PENDING_UPDATE,
        )
        withContext(recorder.dispatcher) {
            persistSessionRecord(recorder, record)
        }
        // Runs only after the record has been persisted.
        callback()
    }

    /** The questions the user bookmarked in the qbank, from the user-data database. */
    private suspend fun fetchMarkedIds(recorder: AnswerAttemptRecorder, qbankId: String): List<String> =
        recorder.bookmarkDao.getBookmarkedQuestionIds(qbankId)

    /** The stored test-session row with this id, or null. */
    private suspend fun fetchSessionRecord(recorder: AnswerAttemptRecorder, sessionId: String): TestSessionEntity? =
        recorder.testSessionDao.getSession(sessionId)

    /**
     * Writes the record as the user-data test-session row, replacing a row with the same id; the
     * question ids are stored as a JSON array and the sync state by name.
     */
    private suspend fun persistSessionRecord(recorder: AnswerAttemptRecorder, record: TestSessionRecord) {
        recorder.testSessionDao.upsertSession(
            TestSessionEntity(
                sessionId = record.sessionId,
                qbankId = record.qbankId,
                mode = record.mode,
                startedAt = record.startedAt,
                updatedAt = record.updatedAt,
                completedAt = record.completedAt,
                title = record.title,
                qbankTitle = record.qbankTitle,
                currentQuestionIndex = record.currentQuestionIndex,
                orderedQuestionIdsJson = JSONArray(record.orderedQuestionIds).toString(),
                filterMetadata = record.filterMetadata,
                randomize = record.randomize,
                timeLimitSeconds = record.timeLimitSeconds,
                deadlineTimestamp = record.deadlineTimestamp,
                totalQuestions = record.totalQuestions,
                answeredCount = record.answeredCount,
                correctCount = record.correctCount,
                incorrectCount = record.incorrectCount,
                skippedCount = record.skippedCount,
                accuracy = record.accuracy,
                timeUsedSeconds = record.timeUsedSeconds,
                status = record.status,
                syncState = record.syncState.name,
                deletedAt = record.deletedAt,
            )
        )
    }

    suspend fun a(sessionId: String, qbankId: String): Any = withContext<Unit>(ioDispatcher) {
        Unit
    }

    fun b(): Flow<List<SessionEntity>> = sessionDao.getAllSessionsFlow().flowOn(ioDispatcher)

    suspend fun c(sessionId: Long, questionIds: ArrayList<String>) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun d(sessionId: Long) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun f(filter: PracticeFilter): Any = withContext<Int>(ioDispatcher) {
        0
    }

    suspend fun h(sessionId: Long, index: Int) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun i(sessionId: Long): Any? = withContext<TestSessionRecord?>(ioDispatcher) {
        null
    }

    fun k(): Flow<SessionEntity?> = sessionDao.getActiveSessionFlow().flowOn(ioDispatcher)

    suspend fun l(configuration: TestConfiguration): Any = withContext<Unit>(ioDispatcher) {
        Unit
    }

    suspend fun m(sessionId: String, qbankId: String): Any = withContext<Unit>(ioDispatcher) {
        Unit
    }

    suspend fun n(sessionId: Long) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun o(sessionId: Long) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun p(sessionId: Long, attempt: QuestionAttempt) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun q(sessionId: Long) {
        withContext(ioDispatcher) {
        }
    }

    suspend fun r(qbankId: String, mode: SessionMode, count: Int, questionIds: Set<String>): Any = withContext<Unit>(ioDispatcher) {
        Unit
    }

    suspend fun s(sessionId: Long, title: String): Any = withContext<Unit>(ioDispatcher) {
        Unit
    }

    // The session repository under its readable names (SolverRepository). The one-letter members
    // above are the same interface under its shrunk names; these are the ones callers use.

    /** The stored session with its questions in slot order and one attempt per touched slot. */
    private suspend fun toQuestionSession(session: SessionEntity): QuestionSession {
        val slots = sessionDao.getSessionQuestions(session.sessionId)
        val ids = slots.map { it.questionId }
        // The questions come from the question database, and those it lacks from the package of the
        // session's installed bank, which the solver reads them from too (getQuestion); questions
        // that neither holds any longer are left out of the list.
        val stored = if (ids.isEmpty()) emptyList() else qbankRepository.getQuestionsByIds(ids.toSet(), ids.size)
        val missing = ids - stored.map { it.id }.toSet()
        val byId = (stored + session.qbankId?.takeIf { missing.isNotEmpty() }?.let { packageRepository.fetchQuestionsByIds(it, missing) }.orEmpty()).associateBy { it.id }
        val attempts = slots
            .filter { it.isSubmitted || it.selectedOptionId != null || it.isMarked }
            .associate { slot ->
                slot.questionId to QuestionAttempt(
                    questionId = slot.questionId,
                    selectedOptionId = slot.selectedOptionId,
                    isSubmitted = slot.isSubmitted,
                    isCorrect = slot.isCorrect == true,
                    isMarked = slot.isMarked,
                    struckOptionIds = parseStruck(slot.struckOptionIdsJson),
                    timeSpentSeconds = slot.timeSpentSeconds,
                )
            }
        val mode = runCatching { SessionMode.valueOf(session.type) }.getOrDefault(SessionMode.PRACTICE_TUTOR)
        return QuestionSession(
            id = session.sessionId,
            title = session.title,
            mode = mode,
            questions = ids.mapNotNull { byId[it] },
            attempts = attempts,
            currentIndex = session.currentIndex,
            isCompleted = session.status == "COMPLETED",
            startedAtMillis = session.startedAt,
            completedAtMillis = session.completedAt,
            timeLimitSeconds = session.timeLimitSeconds,
            timeSpentSeconds = session.timeUsedSeconds.toLong(),
        )
    }

    private fun parseStruck(json: String): Set<String> = runCatching {
        val array = JSONArray(json)
        (0 until array.length()).map { array.getString(it) }.toSet()
    }.getOrDefault(emptySet())

    override fun sessionFlow(sessionId: Long): Flow<QuestionSession?> =
        sessionDao.getSessionByIdFlow(sessionId).map { it?.let { session -> toQuestionSession(session) } }.flowOn(ioDispatcher)

    override fun sessionsFlow(): Flow<List<QuestionSession>> =
        sessionDao.getAllSessionsFlow().map { sessions -> sessions.map { toQuestionSession(it) } }.flowOn(ioDispatcher)

    override fun activeSessionFlow(): Flow<QuestionSession?> =
        sessionDao.getActiveSessionFlow().map { it?.let { session -> toQuestionSession(session) } }.flowOn(ioDispatcher)

    /** A tutor session over the questions the filter selects, titled like the practice screen. */
    override suspend fun createSession(filter: PracticeFilter): Long = withContext(ioDispatcher) {
        val questions = qbankRepository.getQuestionsForFilter(filter)
        val title = buildString {
            append(filter.subject?.displayName ?: "All Subjects")
            filter.topic?.takeIf { it.isNotBlank() && !it.equals("All Topics", ignoreCase = true) }?.let {
                append(" • ")
                append(it)
            }
            append(" Practice")
        }
        createSessionWithQuestions(title, SessionMode.PRACTICE_TUTOR, questions, filter.qbankId, resolveQbankName(filter.qbankId), null, filter.isRandomized)
    }

    /** A session over the configuration's questions, as TestSessionCreator names and stores it. */
    override suspend fun loadConfiguration(config: TestConfiguration): Long = withContext(ioDispatcher) {
        TestSessionCreator(config, this@SessionRepository3).create()!!
    }

    /**
     * The slot, the bank's attempt and progress (or the local question state), the bookmark and
     * the session's counts are kept as SaveQuestionAttemptJob writes them.
     */
    override suspend fun saveAttempt(sessionId: Long, attempt: QuestionAttempt) {
        withContext(ioDispatcher) { saveQuestionAttemptJob(sessionId, attempt) }
    }

    /** The session-finished event of a single-question session: the repository's callback. */
    val _sessionFinishedEvent: Callback<*>
        get() = callback

    /** Moves the session to the slot holding this question; an unknown question is ignored. */
    override suspend fun updateQuestion(sessionId: Long, questionId: String) {
        withContext(ioDispatcher) {
            val index = sessionDao.getSessionQuestions(sessionId).indexOfFirst { it.questionId == questionId }
            if (index >= 0) updateCurrentIndex(sessionId, index)
        }
    }

    /** Highlights are kept by the question repository, not per session. */
    override suspend fun saveHighlight(questionId: String, highlight: String) {
    }

    /** Notes are kept in the user-data notes, not per session. */
    override suspend fun saveNote(questionId: String, note: String) {
    }

    /** Appends the questions after the session's last slot, unanswered. */
    override suspend fun addQuestions(sessionId: Long, questions: List<Question>) {
        withContext(ioDispatcher) {
            val existing = sessionDao.getSessionQuestions(sessionId)
            val known = existing.map { it.questionId }.toSet()
            val added = questions.filter { it.id !in known }.mapIndexed { i, q ->
                SessionQuestionEntity(sessionId, q.id, existing.size + i, null, false, null, false, "[]", 0)
            }
            sessionDao.insertSessionQuestions(added)
            saveSessionRecord(sessionId)
        }
    }

    /**
     * As SessionDeleter's mode 0: the record is saved while the session still exists, the
     * user-data copy is marked deleted, then the row goes and the callback runs.
     */
    override suspend fun deleteSession(sessionId: Long) {
        withContext(ioDispatcher) { SessionDeleter(0, this@SessionRepository3, sessionId).run() }
    }

    /** As SessionIndexUpdater: one timestamp for the index update, then the record is saved. */
    override suspend fun updateCurrentIndex(sessionId: Long, index: Int) {
        withContext(ioDispatcher) {
            sessionDao.updateCurrentIndex(sessionId, index, System.currentTimeMillis())
            saveSessionRecord(sessionId)
        }
    }

    /**
     * As SessionStatsContinuation's mode 0: the counts come from the submitted slots, the score
     * is the truncated percentage of submitted questions that were correct.
     */
    override suspend fun completeSession(sessionId: Long) {
        withContext(ioDispatcher) {
            val session = sessionDao.getSessionById(sessionId) ?: return@withContext
            val questions = sessionDao.getSessionQuestions(sessionId)
            val submitted = questions.filter { it.isSubmitted }
            val correct = submitted.count { it.isCorrect == true }
            val incorrect = submitted.count { it.isCorrect == false }
            val skipped = (questions.size - submitted.size).coerceAtLeast(0)
            val score = if (submitted.isNotEmpty()) ((correct.toFloat() / submitted.size) * 100.0f).toInt() else 0
            val timeUsed = maxOf(session.timeUsedSeconds.toLong(), questions.sumOf { it.timeSpentSeconds.toLong() })
            sessionDao.completeSession(sessionId, System.currentTimeMillis(), submitted.size, correct, incorrect, skipped, score, timeUsed)
            saveSessionRecord(sessionId)
        }
    }

    /** As SessionDeleter's other mode: back to the first question, then the record is saved. */
    override suspend fun resetSession(sessionId: Long) {
        withContext(ioDispatcher) { SessionDeleter(1, this@SessionRepository3, sessionId).run() }
    }

    /** The stored session re-hydrated from its rows (SessionSnapshotLoader), with its bank. */
    override suspend fun getSessionSnapshot(sessionId: Long): SolverSessionSnapshot? =
        withContext(ioDispatcher) { SessionSnapshotLoader(this@SessionRepository3, sessionId).load() }

    /** Resuming keeps the stored position; only the update time moves. */
    override suspend fun resumeSession(sessionId: Long) {
        withContext(ioDispatcher) {
            val session = sessionDao.getSessionById(sessionId) ?: return@withContext
            sessionDao.updateCurrentIndex(sessionId, session.currentIndex, System.currentTimeMillis())
        }
    }

    /** Pausing leaves the session active at its stored position. */
    override suspend fun pauseSession(sessionId: Long) {
        withContext(ioDispatcher) { saveSessionRecord(sessionId) }
    }

    /** A session of at most questionCount of the given questions, from one bank. */
    override suspend fun createQbankSession(qbankId: String, mode: SessionMode, questionCount: Int, questionIds: Set<String>): Long = withContext(ioDispatcher) {
        val qbankTitle = resolveQbankName(qbankId)
        insertSession(qbankTitle ?: "Custom Test", mode, questionIds.take(questionCount), null, qbankId, qbankTitle, null, false)
    }

    /**
     * A timed session whose time ran out: SessionStatsContinuation's other mode updates the stats,
     * marks the session expired and saves the record.
     */
    override suspend fun expireSession(sessionId: Long) {
        withContext(ioDispatcher) {
            SessionStatsContinuation(1, this@SessionRepository3, sessionId).run()
        }
    }

    /** The same for a session row already read. */
    suspend fun expireSession(session: SessionEntity) = expireSession(session.sessionId)

    /**
     * The bookmarked question of an installed bank as a tutor session of its own, titled by the
     * bank and summarised "Bookmark solve: <bank>" (SaveQuestionAttemptJob keeps such a session's
     * bookmark); its slot carries the bank's bookmark, as insertSession marks it. A question the
     * bank lacks is refused.
     */
    override suspend fun solveBookmark(first: String, second: String): Long = withContext(ioDispatcher) {
        val question = qbankRepository.getQuestion(first, second)
            ?: throw IllegalStateException("This question is not in the installed QBank.")
        val title = resolveQbankName(first) ?: first
        insertSession(title, SessionMode.PRACTICE_TUTOR, listOf(question.id), null, first, title, "Bookmark solve: " + title, false)
    }

    /** The question found on the test setup screen as a one-question tutor session of its bank. */
    override suspend fun quickSolve(first: String, second: String): Long =
        createQbankSession(first, SessionMode.PRACTICE_TUTOR, 1, setOf(second))
}

/** The session repository under the name SaveQuestionAttemptJob and TestSessionCreator give it. */
typealias SessionRepository = SessionRepository3

/** The ids of the questions a test configuration selects, through the QuestionCountQuery. */
suspend fun QuestionRepository2.resolveTestQuestionIds(configuration: TestConfiguration): List<String> =
    QuestionCountQuery(configuration, this).getQuestionIds()
