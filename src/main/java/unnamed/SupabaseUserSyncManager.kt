/*
 * Keeps a signed-in user's study data matched between the local Room database and a remote store.
 * It first pushes rows that are waiting to sync, then pulls remote changes. fetchBookmarks is the
 * full-sync entry point, and both syncUserDataNow overloads reach it. It checks that the caller
 * owns this device's data, runs performSync to push bookmarks, highlights, progress, answer
 * attempts and test sessions, then runs reconcileRecords to pull records newer than a stored
 * checkpoint and merge them through SyncConflictResolver. Pulled sessions and attempts are written
 * back into the session tables by restoreTestSession and syncAnswerAttempt. The outcome updates
 * the shared syncStatus and lastSyncTime flows, and the checkpoint table stores both the device
 * owner and the pull cursor.
 */
package unnamed

import android.util.Log

import com.example.data.local.dao.SessionDao
import com.example.data.local.entity.SessionEntity
import com.example.data.local.entity.SessionQuestionEntity
import com.example.data.local.userdata.UserDataDatabase
import com.example.data.local.userdata.dao.AnswerAttemptDao
import com.example.data.local.userdata.dao.BookmarkDao
import com.example.data.local.userdata.dao.HighlightDaoV2
import com.example.data.local.userdata.dao.NoteDao
import com.example.data.local.userdata.dao.QuestionProgressDao
import com.example.data.local.userdata.dao.SyncCheckpointDao
import com.example.data.local.userdata.dao.TestSessionDaoV2
import com.example.data.local.userdata.entity.AnswerAttemptEntity
import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.data.local.userdata.entity.HighlightEntityV2
import com.example.data.local.userdata.entity.QuestionProgressEntity
import com.example.data.local.userdata.entity.SyncCheckpointEntity
import com.example.data.local.userdata.entity.TestSessionEntity
import com.example.data.sync.SyncConflictResolver

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

import org.json.JSONArray

/**
 * Bidirectional user-owned data sync between the local Room database
 * ([UserDataDatabase]) and the remote Supabase store:
 *
 *  - Conflict resolution via [SyncConflictResolver] for every remote/local merge.
 *  - Test sessions and answer attempts synced (user-owned records that must follow
 *    the authenticated user across devices).
 *  - Auth errors → AUTH_REQUIRED; network failures → OFFLINE.
 */
class SupabaseUserSyncManager(
    val database: UserDataDatabase,
    private val userIdProvider: () -> String?,
    private val sessionDao: SessionDao?,
    private val remoteStore: RemoteUserStore,
) : SessionUser {

    private companion object {
        private const val TAG = "SupabaseUserSync"
        /**
         * Checkpoint key whose row records which user first claimed this device's data; its
         * timestamp is always written as 0.
         */
        private const val OWNER_KEY = "supabase_user_data_owner"
        /**
         * Checkpoint key whose timestamp is the pull cursor for reconcileRecords, stored per user.
         */
        private const val SYNC_CHECKPOINT_KEY = "supabase_user_sync_v2"

        /** verifyDataOwner under the name its decompiled frame (MnContinuation) calls it by. */
        @JvmStatic
        suspend fun checkOwnership(owner: SupabaseUserSyncManager, userId: String): Exception? =
            owner.verifyDataOwner(userId)
    }

    /**
     * Every sync push and pull goes through this object, while the fetch methods below call
     * remoteStore directly.
     */
    private val batcher = StudyRepository(11)
    /**
     * The public fetch and full-sync methods switch to this dispatcher, so DAO and network calls
     * run off the caller's thread.
     */
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Source for summary timestamps and checkpoint times.
     */
    private val clock: () -> Long = System::currentTimeMillis
    private val remoteSink: () -> Any? = FunctionGroup(29)

    /**
     * Each DAO is taken from the database once, when the manager is built.
     */
    val bookmarkDao: BookmarkDao = database.bookmarkDao()
    val highlightDao: HighlightDaoV2 = database.highlightDao()
    private val noteDao: NoteDao = database.noteDao()
    val questionProgressDao: QuestionProgressDao = database.questionProgressDao()
    val answerAttemptDao: AnswerAttemptDao = database.answerAttemptDao()
    val testSessionDao: TestSessionDaoV2 = database.testSessionDao()
    val syncCheckpointDao: SyncCheckpointDao = database.syncCheckpointDao()

    private val mutex = Mutex()

    /**
     * Set to IDLE after a successful full sync, and to a failure status by onSyncFailure or by
     * syncUserDataNow when no user is signed in.
     */
    override val syncStatus: MutableStateFlow<SyncStatus> =
        MutableStateFlow(SyncStatus.IDLE)
    /** Set when a sync succeeds; null until then. */
    override val lastSyncTime: MutableStateFlow<Long?> = MutableStateFlow(null)

    private val lastError: MutableStateFlow<Throwable?> =
        MutableStateFlow(null)

    /** Map error to the right status: re-auth = AUTH_REQUIRED, network = OFFLINE, else ERROR. */
    private fun onSyncFailure(e: Throwable) {
        // Failures are only logged and turned into a status; local rows stay pending, so the next
        // sync retries them.
        Log.w(TAG, "Supabase user sync deferred; local data remains available", e)
        // The checks run in order and the first match wins. A message holding both "timeout" and
        // "401" gives OFFLINE. Restore failures come out of reconcileRecords wrapped in
        // IOException, so they also read as OFFLINE. The blank-user IllegalArgumentException
        // matches nothing and gives ERROR.
        syncStatus.value = when {
            e is IOException -> SyncStatus.OFFLINE
            e is SecurityException -> SyncStatus.AUTH_REQUIRED
            e.message?.contains("timeout", ignoreCase = true) == true -> SyncStatus.OFFLINE
            e.message?.contains("network", ignoreCase = true) == true -> SyncStatus.OFFLINE
            e.message?.contains("401") == true -> SyncStatus.AUTH_REQUIRED
            e.message?.contains("403") == true -> SyncStatus.AUTH_REQUIRED
            else -> SyncStatus.ERROR
        }
    }

    /**
     * Adds each counter field by field and keeps the later timestamp. For example, a push summary
     * with 3 bookmarks pushed at time 1000 merged with a pull summary with 2 bookmarks pulled at
     * time 1200 gives bookmarksPushed 3, bookmarksPulled 2 and timestamp 1200.
     */
    private fun mergeStats(a: SyncSummary, b: SyncSummary): SyncSummary =
        SyncSummary(
            bookmarksPushed = a.bookmarksPushed + b.bookmarksPushed,
            bookmarksPulled = a.bookmarksPulled + b.bookmarksPulled,
            highlightsPushed = a.highlightsPushed + b.highlightsPushed,
            highlightsPulled = a.highlightsPulled + b.highlightsPulled,
            notesPushed = a.notesPushed + b.notesPushed,
            notesPulled = a.notesPulled + b.notesPulled,
            progressPushed = a.progressPushed + b.progressPushed,
            progressPulled = a.progressPulled + b.progressPulled,
            attemptsPushed = a.attemptsPushed + b.attemptsPushed,
            attemptsPulled = a.attemptsPulled + b.attemptsPulled,
            sessionsPushed = a.sessionsPushed + b.sessionsPushed,
            sessionsPulled = a.sessionsPulled + b.sessionsPulled,
            conflictsResolved = a.conflictsResolved + b.conflictsResolved,
            timestamp = maxOf(a.timestamp, b.timestamp),
        )

    /**
     * Sends every pending local row as a SyncRecord and marks each row SYNCED after its push is
     * accepted. It returns the push counts. Notes are never pushed, and conflictsResolved is left
     * at its default.
     */
    private suspend fun performSync(userId: String): SyncSummary {
        val pendingBookmarks = bookmarkDao.getPendingSyncBookmarks()
        val pendingHighlights = highlightDao.getPendingSyncHighlights()
        val pendingAttempts = answerAttemptDao.getPendingRecentSessionAttemptsForBackup()
        val pendingSessions = testSessionDao.getPendingRecentSessionsForBackup()

        // Wraps each pending session's fields in a TestSessionPayload, stored as the JSON object
        // payload of a "test_session" record.
        val sessionRecords = pendingSessions.map { session ->
            val payload = TestSessionPayload(
                session.mode,
                session.startedAt,
                session.updatedAt,
                session.completedAt,
                session.title,
                session.qbankTitle,
                session.currentQuestionIndex,
                session.orderedQuestionIdsJson,
                session.filterMetadata,
                session.randomize,
                session.timeLimitSeconds,
                session.deadlineTimestamp,
                session.totalQuestions,
                session.answeredCount,
                session.correctCount,
                session.incorrectCount,
                session.skippedCount,
                session.accuracy,
                session.timeUsedSeconds,
                session.status,
            )
            val record = SyncRecord(
                userId,
                "test_session",
                session.qbankId,
                session.sessionId,
                null,
                SyncRecordMapper.json.encodeToJsonElement(TestSessionPayload.serializer(), payload).jsonObject,
                session.updatedAt,
                session.deletedAt,
                1,
                0L,
            )
            // Per-question state is added only when the session id is numeric and a sessionDao was
            // supplied. Otherwise the record is sent without positions.
            val questions = session.sessionId.toLongOrNull()?.let { sessionDao?.getSessionQuestions(it) }
            if (questions != null) {
                // Per-question answer state travels with the session record.
                val positions = JsonArray(questions.map { question ->
                    buildJsonObject {
                        put("questionId", question.questionId)
                        // Gives "selected" as an array of zero or one option ids, which
                        // restoreTestSession reads back.
                        put("selected", JsonArray(listOfNotNull(question.selectedOptionId).map { JsonPrimitive(it) }))
                        // The stored struck-option text is parsed as JSON. Text that is not valid
                        // JSON makes parseToJsonElement throw, and that failure ends the whole
                        // sync.
                        put("excluded", Json.parseToJsonElement(question.struckOptionIdsJson))
                        put("submitted", question.isSubmitted)
                        put("marked", question.isMarked)
                        put("elapsedSeconds", question.timeSpentSeconds)
                        put("correct", question.isCorrect)
                    }
                })
                // Returns a copy whose payload has an added "positions" key; every other record
                // field is unchanged.
                record.copy(payload = JsonObject(record.payload + ("positions" to positions)))
            } else {
                record
            }
        }

        val pendingProgress = questionProgressDao.getPendingSyncProgress()

        // These three kinds are never affected by the moved-test error, so they can be sent again
        // on their own in the fallback below.
        val records = buildList {
            addAll(pendingBookmarks.map { SyncRecordMapper.toBookmarkRecord(userId, it) })
            addAll(pendingHighlights.map { SyncRecordMapper.toHighlightRecord(userId, it) })
            addAll(pendingProgress.map { SyncRecordMapper.toProgressRecord(userId, it) })
        }
        // Attempt records are keyed by attemptId so the fallback can find each attempt's record. A
        // repeated attemptId keeps only the last record.
        val attemptRecords = pendingAttempts.associateBy(
            { it.attemptId },
            { SyncRecordMapper.toAnswerAttemptRecord(userId, it) },
        )
        val allRecords = records + attemptRecords.values + sessionRecords

        // Both sets begin as all pending ids, and in the normal path every id is marked SYNCED and
        // counted. The fallback replaces them with only the ids whose group push succeeded.
        var attemptsWithQuestions = pendingAttempts.mapTo(LinkedHashSet()) { it.attemptId }
        var sessionsWithQuestions = pendingSessions.mapTo(LinkedHashSet()) { it.sessionId }

        if (allRecords.isNotEmpty()) {
            try {
                // Fast path: a single push of every record.
                batcher.pushSyncRecords(allRecords)
                markRecordsSynced(pendingBookmarks, pendingHighlights, pendingProgress)
                if (attemptsWithQuestions.isNotEmpty()) {
                    answerAttemptDao.updateSyncState(attemptsWithQuestions.toList(), "SYNCED")
                }
                if (sessionsWithQuestions.isNotEmpty()) {
                    testSessionDao.updateSyncState(sessionsWithQuestions.toList(), "SYNCED")
                }
            } catch (e: Throwable) {
                // Any error other than the moved-test case is rethrown before anything is marked,
                // so every row stays pending.
                if (!MiscUtils.isTestMovedToAnotherDevice(e)) throw e
                if (records.isNotEmpty()) {
                    // Non-session records are sent again together. A failure here ends the sync,
                    // before any marking, so every row stays pending.
                    batcher.pushSyncRecords(records)
                }
                markRecordsSynced(pendingBookmarks, pendingHighlights, pendingProgress)

                // Push sessions and their attempts group by group so one stale write does not block the others.
                attemptsWithQuestions = LinkedHashSet()
                sessionsWithQuestions = LinkedHashSet()
                // Groups keep insertion order, so sessions are pushed in the order the DAO
                // returned them, with each session's attempts alongside.
                val groups = LinkedHashMap<String, PendingSyncGroup>()
                pendingSessions.forEachIndexed { index, session ->
                    val group = groups.getOrPut(session.sessionId) { PendingSyncGroup() }
                    group.records.add(sessionRecords[index])
                    group.sessionIds.add(session.sessionId)
                }
                for (attempt in pendingAttempts) {
                    // An attempt joins the group of its test session; an attempt with no session
                    // gets its own group. For example, attempts A1 and A2 of session "7" share
                    // group "7", and a standalone A3 becomes group "attempt:A3".
                    val key = attempt.testSessionId ?: "attempt:${attempt.attemptId}"
                    val group = groups.getOrPut(key) { PendingSyncGroup() }
                    group.records.add(attemptRecords.getValue(attempt.attemptId))
                    group.attemptIds.add(attempt.attemptId)
                }
                for ((key, group) in groups) {
                    try {
                        batcher.pushSyncRecords(group.records)
                        attemptsWithQuestions.addAll(group.attemptIds)
                        sessionsWithQuestions.addAll(group.sessionIds)
                    } catch (groupError: Throwable) {
                        if (!MiscUtils.isTestMovedToAnotherDevice(groupError)) throw groupError
                        // A group rejected as a moved test is not retried. The SYNCED marking
                        // below runs for it anyway, but its ids are not counted in the summary.
                        Log.i(TAG, "Acknowledging stale moved test write for $key")
                    }
                    if (group.attemptIds.isNotEmpty()) {
                        answerAttemptDao.updateSyncState(group.attemptIds, "SYNCED")
                    }
                    if (group.sessionIds.isNotEmpty()) {
                        testSessionDao.updateSyncState(group.sessionIds, "SYNCED")
                    }
                }
            }
        }

        // Bookmark, highlight and progress counts are the full pending sizes. Attempt and session
        // counts reflect only what was accepted.
        return SyncSummary(
            bookmarksPushed = pendingBookmarks.size,
            highlightsPushed = pendingHighlights.size,
            notesPushed = 0,
            progressPushed = pendingProgress.size,
            attemptsPushed = attemptsWithQuestions.size,
            sessionsPushed = sessionsWithQuestions.size,
            timestamp = clock(),
        )
    }

    /** Returns the reason the given user may not sync this device's data, or null when allowed. */
    private suspend fun verifyDataOwner(userId: String): Exception? {
        // The checks run in order: a blank id, then no signed-in user, then a different signed-in
        // user, then a different recorded owner.
        if (userId.isBlank()) {
            return IllegalArgumentException("User ID cannot be blank")
        }
        val currentUserId = getCurrentUserId()
            ?: return SecurityException("Cannot sync: user is not authenticated")
        if (currentUserId != userId) {
            return SecurityException("Cannot sync another user's data")
        }
        // The owner is read from the row stored under OWNER_KEY, whichever user saved it.
        val owner = syncCheckpointDao.getOwnerUserId(OWNER_KEY)
        if (owner != null && owner != userId) {
            return SecurityException("Local user data belongs to a different account")
        }
        // The first user to pass claims the device's data. After that, any other account is
        // refused until this row changes.
        if (owner == null) {
            saveOwnerCheckpoint(userId)
        }
        return null
    }

    fun getCurrentUserId(): String? =
        try {
            // A blank id counts as signed out, and an exception from the provider also gives null.
            userIdProvider()?.takeIf { !it.isBlank() }
        } catch (e: Throwable) {
            null
        }

    @JvmName("fetchTestSessions") // unmangled, for its Java continuation
    suspend fun fetchTestSessions(userId: String): Result<Any?> = withContext(dispatcher) {
        // Any failure from the remote call is returned inside the Result instead of being thrown.
        runCatching { remoteStore.fetchTestSessions(userId) }
    }

    suspend fun fetchSessionQuestions(userId: String, sessionId: String): Result<Any?> = withContext(dispatcher) {
        runCatching { remoteStore.fetchSessionQuestions(userId, sessionId) }
    }

    /**
     * Pulls remote records changed since the last checkpoint, merges each into local storage, and
     * then moves the checkpoint forward.
     */
    suspend fun reconcileRecords(userId: String): SyncSummary {
        val now = clock()
        // With no checkpoint yet, the pull starts from 0, which fetches everything.
        val lastSyncedAt = syncCheckpointDao.getLastSyncedAt(userId, SYNC_CHECKPOINT_KEY) ?: 0L
        // Fetch records changed since shortly before the last checkpoint.
        val since = maxOf(0L, lastSyncedAt - 5000L)
        // Drops records for other users and records with a blank qbankId.
        val remoteRecords = batcher.pullSyncRecords(since)
            .filter { it.userId == userId && !it.qbankId.isBlank() }

        // Collects the distinct entity ids of remote test_session records.
        val remoteSessionIds = remoteRecords.asSequence()
            .filter { it.entityType == "test_session" }
            .sortedWith(compareByDescending { it.updatedAt })
            .distinct()
            .map { it.entityId }
            .toSet()
        // Sessions already kept locally also count as known, so their attempts can be restored
        // without the session being in this pull.
        val knownSessionIds = remoteSessionIds + testSessionDao.getRecentSessionIdsForBackup()

        val restorable = remoteRecords.filter { record ->
            when (record.entityType) {
                "test_session" -> record.entityId in remoteSessionIds
                "answer_attempt" -> {
                    val testSessionId = SyncRecordMapper.toAnswerAttemptEntity(record)?.testSessionId
                    // An attempt is restored when it has no session or its session is known;
                    // attempts for unknown sessions are dropped. Kinds other than attempts and
                    // sessions always pass.
                    testSessionId == null || testSessionId in knownSessionIds
                }
                else -> true
            }
        }

        var bookmarksPulled = 0
        var highlightsPulled = 0
        var progressPulled = 0
        var attemptsPulled = 0
        var sessionsPulled = 0

        // Applied oldest first by updatedAt, so when one entity appears twice the newer version is
        // written last.
        for (record in restorable.sortedWith(compareBy { it.updatedAt })) {
            try {
                when (record.entityType) {
                    "answer_attempt" -> {
                        // A record that cannot be mapped is skipped and not counted.
                        val attempt = SyncRecordMapper.toAnswerAttemptEntity(record) ?: continue
                        // Attempts are inserted without conflict resolution and then written into
                        // the matching session question.
                        answerAttemptDao.insertAttempt(attempt)
                        syncAnswerAttempt(attempt)
                        attemptsPulled++
                    }
                    "bookmark" -> {
                        val remote = SyncRecordMapper.toBookmarkEntity(record) ?: continue
                        val local = bookmarkDao.getBookmark(remote.qbankId, remote.questionId)
                        bookmarkDao.insertOrUpdate(SyncConflictResolver.resolveBookmark(local, remote))
                        bookmarksPulled++
                    }
                    "test_session" -> {
                        val remote = SyncRecordMapper.toTestSessionEntity(record) ?: continue
                        val local = testSessionDao.getSession(remote.sessionId)
                        val resolved = SyncConflictResolver.resolveSession(local, remote)
                        testSessionDao.upsertSession(resolved)
                        // A session tombstone is stored through the upsert, and when the id is
                        // numeric the session's row in sessionDao is deleted as well.
                        if (resolved.deletedAt != null) {
                            val id = resolved.sessionId.toLongOrNull()
                            if (id != null) {
                                sessionDao?.deleteSession(id)
                            }
                        } else {
                            // Remote answer positions only apply when the remote session won the merge.
                            val positions = record.payload["positions"].takeIf { resolved == remote }
                            restoreTestSession(resolved, positions = positions)
                        }
                        sessionsPulled++
                    }
                    // Notes are not restored from remote records.
                    "note" -> {}
                    "highlight" -> {
                        val remote = SyncRecordMapper.toHighlightEntity(record) ?: continue
                        val local = highlightDao.getHighlight(remote.highlightId)
                        highlightDao.insertOrUpdate(SyncConflictResolver.resolveHighlight(local, remote))
                        highlightsPulled++
                    }
                    "progress" -> {
                        val remote = SyncRecordMapper.toProgressEntity(record) ?: continue
                        val local = questionProgressDao.getProgress(remote.qbankId, remote.questionId)
                        questionProgressDao.upsertProgress(SyncConflictResolver.resolveProgress(local, remote))
                        progressPulled++
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown unwrapped so coroutine cancellation still propagates.
                throw e
            } catch (e: Throwable) {
                // Any other failure stops the loop before the checkpoint is saved, so the next
                // pull fetches the same window again.
                throw IOException("Could not restore ${record.entityType} sync record", e)
            }
        }

        // Uses every fetched record, including ones not restored. For example, with a cursor of
        // 100000 and newest serverUpdatedAt 120000, the new cursor is 120000. With no records, it
        // stays 100000.
        val newestRemote = remoteRecords.maxOfOrNull { it.serverUpdatedAt } ?: lastSyncedAt
        syncCheckpointDao.saveCheckpoint(
            SyncCheckpointEntity(
                userId,
                SYNC_CHECKPOINT_KEY,
                maxOf(lastSyncedAt, newestRemote),
                "SYNCED",
                now,
            )
        )

        return SyncSummary(
            bookmarksPulled = bookmarksPulled,
            highlightsPulled = highlightsPulled,
            notesPulled = 0,
            progressPulled = progressPulled,
            attemptsPulled = attemptsPulled,
            sessionsPulled = sessionsPulled,
            conflictsResolved = 0,
            timestamp = now,
        )
    }

    override suspend fun fetchHighlights(userId: String): Result<Any?> = withContext(dispatcher) {
        runCatching { remoteStore.fetchHighlights(userId) }
    }

    /**
     * Progress rows have a key built from qbankId and questionId rather than one id, so they are
     * marked one at a time.
     */
    private suspend fun markRecordsSynced(
        bookmarks: List<BookmarkEntity>,
        highlights: List<HighlightEntityV2>,
        progress: List<QuestionProgressEntity>,
    ) {
        if (bookmarks.isNotEmpty()) {
            bookmarkDao.updateSyncState(bookmarks.map { it.bookmarkId }, "SYNCED")
        }
        if (highlights.isNotEmpty()) {
            highlightDao.updateSyncState(highlights.map { it.highlightId }, "SYNCED")
        }
        for (entity in progress) {
            questionProgressDao.updateSyncState(entity.qbankId, entity.questionId, "SYNCED")
        }
    }

    @JvmName("fetchProgress") // unmangled, for its Java continuation
    suspend fun fetchProgress(qbankId: String, questionId: String, force: Boolean): Result<Any?> =
        withContext(dispatcher) {
            // This reads the local DAO only; the result is wrapped in a Result on the IO
            // dispatcher.
            runCatching { questionProgressDao.getProgress(qbankId, questionId) }
        }

    /** Applies an answer attempt to the matching question of its local test session. */
    suspend fun syncAnswerAttempt(entity: AnswerAttemptEntity) {
        // Returns without writing when there is no sessionDao, the attempt has no session, the
        // session id is not numeric, or the question is not in the session.
        val dao = sessionDao ?: return
        val testSessionId = entity.testSessionId ?: return
        val sessionId = testSessionId.toLongOrNull() ?: return
        val question = dao.getSessionQuestion(sessionId, entity.questionId) ?: return
        // Only the first selected id is kept. Invalid JSON or an empty array gives null, and then
        // the question is saved as not submitted.
        val selected = runCatching {
            val array = JSONArray(entity.selectedAnswerIdsJson)
            if (array.length() > 0) array.getString(0) else null
        }.getOrNull()
        dao.insertOrUpdateSessionQuestion(
            question.copy(
                selectedOptionId = selected,
                isSubmitted = selected != null,
                isCorrect = entity.wasCorrect,
                timeSpentSeconds = (entity.timeSpentMs / 1000L).toInt(),
            )
        )
    }

    /**
     * Rebuilds a local session and its questions from a synced session, replays its attempts, and
     * then applies remote answer positions if any were given.
     */
    suspend fun restoreTestSession(entity: TestSessionEntity, force: Boolean = false, positions: JsonElement?) {
        val dao = sessionDao ?: return
        val sessionId = entity.sessionId.toLongOrNull() ?: return
        // Blank ids are dropped, and invalid JSON gives an empty list. An empty list stops the
        // restore before anything is written.
        val questionIds = runCatching {
            val array = JSONArray(entity.orderedQuestionIdsJson)
            List(array.length()) { array.getString(it) }.filter { !it.isBlank() }
        }.getOrDefault(emptyList())
        if (questionIds.isEmpty()) return

        val existing = dao.getSessionById(sessionId)
        // Without force, a local session with the same or a later updatedAt is kept. For example,
        // a local 200 against a remote 150 skips the restore.
        if (!force && existing != null && existing.updatedAt >= entity.updatedAt) return

        val session = SessionEntity(
            sessionId,
            entity.mode,
            entity.qbankId,
            entity.qbankTitle,
            if (entity.title.isBlank()) "Restored Test" else entity.title,
            entity.startedAt,
            entity.updatedAt,
            entity.completedAt,
            entity.totalQuestions,
            entity.answeredCount,
            entity.correctCount,
            entity.incorrectCount,
            entity.skippedCount,
            entity.accuracy,
            entity.timeUsedSeconds,
            entity.timeLimitSeconds,
            entity.deadlineTimestamp,
            entity.currentQuestionIndex,
            entity.filterMetadata,
            entity.randomize,
            entity.status,
        )
        // Existing question rows keep their state and only get the new order; ids missing locally
        // get fresh rows at their position.
        val questions = questionIds.mapIndexed { index, questionId ->
            dao.getSessionQuestion(sessionId, questionId)?.copy(questionOrder = index)
                ?: SessionQuestionEntity(sessionId, questionId, index)
        }
        dao.insertSessionWithQuestions(session, questions)

        // Takes only the first emission of the attempts flow, as a snapshot, and applies each
        // attempt to its question.
        val attempts = answerAttemptDao.observeSessionAttempts(entity.sessionId).first()
        for (attempt in attempts) {
            syncAnswerAttempt(attempt)
        }

        // Positions are applied after attempts, so where both exist, the position values win.
        if (positions !is JsonArray) return
        for (element in positions) {
            val position = element.jsonObject
            val questionId = position["questionId"]?.jsonPrimitive?.contentOrNull ?: continue
            val question = dao.getSessionQuestion(sessionId, questionId) ?: continue
            val selected = position["selected"] as? JsonArray
            // A position with more than one selected option is skipped, because a session question
            // stores only one selected id.
            if (selected != null && selected.size > 1) continue
            val selectedOptionId = selected?.firstOrNull()?.jsonPrimitive?.contentOrNull
            // Only the exact string "true" counts; a missing, false or any other value gives
            // false.
            val submitted = position["submitted"]?.jsonPrimitive?.contentOrNull == "true"
            // A missing "correct" key keeps the current value, while a present key that is neither
            // "true" nor "false" clears it to null.
            val correct = if (position.containsKey("correct")) {
                when (position["correct"]?.jsonPrimitive?.contentOrNull) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
            } else {
                question.isCorrect
            }
            val marked = position["marked"]?.jsonPrimitive?.contentOrNull == "true"
            // Struck options are stored as JSON text, and a missing key gives an empty array.
            val excluded = (position["excluded"] ?: JsonArray(emptyList())).toString()
            // A missing or non-numeric elapsed value gives 0.
            val elapsedSeconds = position["elapsedSeconds"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
            dao.insertOrUpdateSessionQuestion(
                question.copy(
                    selectedOptionId = selectedOptionId,
                    isSubmitted = submitted,
                    isCorrect = correct,
                    isMarked = marked,
                    struckOptionIdsJson = excluded,
                    timeSpentSeconds = elapsedSeconds,
                )
            )
        }
    }

    /**
     * Records userId as the device's data owner; verifyDataOwner compares later callers against
     * this row.
     */
    suspend fun saveOwnerCheckpoint(userId: String) {
        syncCheckpointDao.saveCheckpoint(
            SyncCheckpointEntity(
                userId,
                OWNER_KEY,
                0L,
                "SYNCED",
                clock(),
            )
        )
    }

    @JvmName("fetchBookmarks") // unmangled, for its Java continuation
    suspend fun fetchBookmarks(userId: String): Result<SyncSummary> = withContext(dispatcher) {
        runCatching {
            // An ownership problem is thrown inside runCatching, so it reaches onSyncFailure like
            // any sync error.
            verifyDataOwner(userId)?.let { throw it }
            mergeStats(performSync(userId), reconcileRecords(userId))
        }.onFailure { onSyncFailure(it) }
            .onSuccess {
                // Stores the later of the push and pull timestamps, as chosen by mergeStats.
                lastSyncTime.value = it.timestamp
                syncStatus.value = SyncStatus.IDLE
            }
    }

    /** Full sync for [userId]; the failure is thrown after its status has been set. */
    override suspend fun syncUserDataNow(userId: String): SyncSummary = fetchBookmarks(userId).getOrThrow()

    /**
     * With no signed-in user, this sets AUTH_REQUIRED and returns a failure without calling
     * fetchBookmarks, so nothing is pushed or pulled.
     */
    override suspend fun syncUserDataNow(): Result<SyncSummary> {
        val userId = getCurrentUserId()
            ?: run {
                syncStatus.value = SyncStatus.AUTH_REQUIRED
                return Result.failure(IllegalStateException("Cannot sync: user is not authenticated"))
            }
        return fetchBookmarks(userId)
    }

}
