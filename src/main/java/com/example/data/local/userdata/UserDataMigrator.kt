/*
 * Copies a user's question states, bookmarks, highlights, test sessions and answer attempts from
 * the legacy Room database into the encrypted UserDataDatabase, and does it only until one run
 * finishes without an exception. It first loads the legacy sessions and builds two lookups:
 * session to QBank, and question to the set of QBanks it appeared in. Each later step uses one of
 * these lookups to give a record its QBank id and skips records it cannot place. A
 * SharedPreferences flag is set only after every step has finished, so a run that fails part-way
 * is repeated in full on the next call.
 */
package com.example.data.local.userdata

import android.content.Context
import android.util.Log

import com.example.data.local.AppDatabase
import com.example.data.local.userdata.entity.AnswerAttemptEntity
import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.data.local.userdata.entity.HighlightEntityV2
import com.example.data.local.userdata.entity.QuestionProgressEntity
import com.example.data.local.userdata.entity.TestSessionEntity

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

/**
 * Non-destructive, idempotent migrator to copy user interaction data from the legacy Room database to the new
 * encrypted Room database.
 */
object UserDataMigrator {
    /**
     * SharedPreferences file that holds only the completion flag for this migration.
     */
    private const val PREFS_NAME = "user_data_migration"
    /**
     * Renaming this key makes the stored flag read as false, so the whole copy runs again even for
     * users who already finished it.
     */
    private const val KEY_MIGRATION_COMPLETED = "legacy_to_scoped_v2_completed"

    /**
     * Migrates legacy user data if not already completed.
     *
     * @param context Android context
     * @param legacyDb Legacy app database
     * @param userDataDb Encrypted user data database
     * @param defaultQBankId Default QBank ID; currently not used by the migration
     */
    suspend fun migrateIfNeeded(
        context: Context,
        legacyDb: AppDatabase,
        userDataDb: UserDataDatabase,
        defaultQBankId: String = "usmle_step1"
    ) {
        // The DAO calls and the SharedPreferences read are blocking, so the body runs on the IO
        // dispatcher rather than the caller's thread.
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // The flag is written only at the end of the try block, so a run that throws leaves it
            // false and this check lets the next call go ahead.
            if (prefs.getBoolean(KEY_MIGRATION_COMPLETED, false)) {
                return@withContext
            }

            try {
                Log.i("UserDataMigrator", "Starting non-destructive legacy user data migration to encrypted store...")

                // 1. Load all legacy session metadata
                val legacySessions = legacyDb.sessionDao().getAllSessionsDirect()
                // Sessions with a null or blank qbankId are dropped before associate, so the !!
                // never sees null; if two sessions share an id, the later one wins.
                val sessionIdToQBankMap = legacySessions
                    .filter { !it.qbankId.isNullOrBlank() }
                    .associate { it.sessionId to it.qbankId!! }

                // Map questionId -> Set of qbankIds it appeared in
                val questionToQBanksMap = mutableMapOf<String, MutableSet<String>>()
                for (session in legacySessions) {
                    // Builds question to QBanks. For example, if q1 is in one session of bank A
                    // and one of bank B, its set becomes {A, B}; sessions without a QBank add
                    // nothing.
                    val qbankId = session.qbankId?.takeIf { it.isNotBlank() } ?: continue
                    // The same per-session query runs again in step 4 for each session with a
                    // QBank.
                    val sessionWithQuestions = legacyDb.sessionDao().getSessionQuestions(session.sessionId)
                    for (sqCrossRef in sessionWithQuestions) {
                        questionToQBanksMap.getOrPut(sqCrossRef.questionId) { mutableSetOf() }.add(qbankId)
                    }
                }

                // The single QBank a question appeared in, or null if it appeared in none or in several
                fun unambiguousOwner(questionId: String): String? {
                    // singleOrNull gives null for a set with two or more banks, and a missing key
                    // gives null for a question never seen in a session with a QBank. In both
                    // cases the caller skips the record.
                    return questionToQBanksMap[questionId]?.singleOrNull()
                }

                // 2. Migrate QuestionState -> BookmarkEntity & QuestionProgressEntity
                val stateDao = legacyDb.userQuestionStateDao()
                val allStates = stateDao.getAllStatesDirect()

                // A state is migrated only when its question has exactly one owning QBank. A
                // question shared across banks keeps none of its state here.
                for (state in allStates) {
                    val qbId = unambiguousOwner(state.questionId) ?: continue

                    // Migrate Marked -> Bookmark
                    if (state.marked) {
                        // bookmarkId is a fresh random UUID on each run, so this lookup by QBank
                        // and question is what stops a rerun from adding a second bookmark for the
                        // same question. A state without lastAttemptedAt gets the current time for
                        // both timestamps.
                        if (userDataDb.bookmarkDao().getBookmark(qbId, state.questionId) == null) {
                            userDataDb.bookmarkDao().insertOrUpdate(
                                BookmarkEntity(
                                    bookmarkId = UUID.randomUUID().toString(),
                                    qbankId = qbId,
                                    questionId = state.questionId,
                                    createdAt = state.lastAttemptedAt ?: System.currentTimeMillis(),
                                    updatedAt = state.lastAttemptedAt ?: System.currentTimeMillis(),
                                    syncState = "PENDING_CREATE",
                                    false,
                                    null
                                )
                            )
                        }
                    }

                    // Migrate aggregated state -> QuestionProgress
                    val status = when {
                        // Any unanswered state is UNANSWERED, whatever lastCorrect holds.
                        !state.answered -> "UNANSWERED"
                        // Only an explicit true counts as CORRECT. An answered state whose
                        // lastCorrect is false or null becomes INCORRECT.
                        state.lastCorrect == true -> "CORRECT"
                        else -> "INCORRECT"
                    }

                    // This is an upsert, so a rerun overwrites the row instead of failing.
                    // timesSeen takes attemptCount, the same value as timesAnswered.
                    userDataDb.questionProgressDao().upsertProgress(
                        QuestionProgressEntity(
                            qbankId = qbId,
                            questionId = state.questionId,
                            status = status,
                            lastSelectedAnswerId = state.lastAnswer,
                            lastAnsweredAt = state.lastAttemptedAt,
                            timesAnswered = state.attemptCount,
                            timesSeen = state.attemptCount,
                            timesCorrect = state.correctCount,
                            timesIncorrect = state.incorrectCount,
                            createdAt = state.lastAttemptedAt ?: System.currentTimeMillis(),
                            updatedAt = state.lastAttemptedAt ?: System.currentTimeMillis(),
                            syncState = "PENDING_CREATE"
                        )
                    )
                }

                // 3. Migrate HighlightEntity -> HighlightEntityV2
                val highlightDao = legacyDb.highlightDao()
                val allLegacyHighlights = highlightDao.getAllHighlightsDirect()

                for (legacyHighlight in allLegacyHighlights) {
                    // Highlights use the same single-owner rule as question states, so a highlight
                    // on a question that appeared in several banks is dropped.
                    val qbId = unambiguousOwner(legacyHighlight.questionId) ?: continue

                    // Each highlight gets an id derived from its legacy fields, so if a failed run
                    // is retried, rows written before the failure are overwritten, not duplicated.
                    userDataDb.highlightDao().insertOrUpdate(
                        HighlightEntityV2(
                            UUID.nameUUIDFromBytes(
                                "$qbId|${legacyHighlight.questionId}|${legacyHighlight.regionId}|${legacyHighlight.startOffset}|${legacyHighlight.endOffset}|${legacyHighlight.color}|${legacyHighlight.createdAt}"
                                    .toByteArray(Charsets.UTF_8)
                            ).toString(),
                            null,
                            qbId,
                            legacyHighlight.questionId,
                            legacyHighlight.regionId,
                            "html",
                            0,
                            null,
                            "",
                            "",
                            "",
                            legacyHighlight.startOffset,
                            legacyHighlight.endOffset,
                            "1.0",
                            null,
                            legacyHighlight.color,
                            legacyHighlight.createdAt,
                            legacyHighlight.createdAt,
                            "PENDING_CREATE",
                            false,
                            null
                        )
                    )
                }

                // 4. Migrate SessionEntity -> TestSessionEntity
                for (session in legacySessions) {
                    // This is the same non-blank QBank check used to build sessionIdToQBankMap, so
                    // the sessions written here are the ones whose attempts step 5 can place.
                    val qbId = session.qbankId?.takeIf { it.isNotBlank() } ?: continue
                    val sessionQuestions = legacyDb.sessionDao().getSessionQuestions(session.sessionId)
                    // Question ids go into the JSON array in the order the DAO returns them, and
                    // that order is stored as the session's ordered question list.
                    val qidArray = JSONArray()
                    for (sq in sessionQuestions) {
                        qidArray.put(sq.questionId)
                    }

                    // Upserting keyed on the legacy session id converted to a string means a rerun
                    // rewrites the same session rather than creating another.
                    userDataDb.testSessionDao().upsertSession(
                        TestSessionEntity(
                            sessionId = session.sessionId.toString(),
                            qbankId = qbId,
                            mode = session.type,
                            startedAt = session.startedAt,
                            updatedAt = session.updatedAt,
                            completedAt = session.completedAt,
                            title = session.title,
                            qbankTitle = session.qbankTitle,
                            currentQuestionIndex = session.currentIndex,
                            orderedQuestionIdsJson = qidArray.toString(),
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
                            syncState = "PENDING_CREATE"
                        )
                    )
                }

                // 5. Migrate QuestionAttemptEntity -> AnswerAttemptEntity
                val allLegacyAttempts = legacyDb.sessionDao().getAllAttemptsDirect()
                for (attempt in allLegacyAttempts) {
                    // An attempt is placed by its session's QBank, not by its question's owner.
                    // This means attempts on questions shared across banks are still migrated, as
                    // long as their session has a QBank.
                    val qbId = sessionIdToQBankMap[attempt.sessionId] ?: continue
                    val selArray = JSONArray()
                    // A null selection is stored as "[]", and a selection "B" as ["B"].
                    // correctAnswerIdsJson below is always written as an empty array because the
                    // legacy attempt row supplies no correct-answer field here.
                    if (attempt.selectedAnswer != null) {
                        selArray.put(attempt.selectedAnswer)
                    }

                    // attemptId reuses the legacy id, so a rerun produces the same id. timeSpentMs
                    // is seconds times 1000, for example 45 s gives 45000.
                    userDataDb.answerAttemptDao().insertAttempt(
                        AnswerAttemptEntity(
                            attemptId = attempt.id.toString(),
                            qbankId = qbId,
                            questionId = attempt.questionId,
                            testSessionId = attempt.sessionId.toString(),
                            selectedAnswerIdsJson = selArray.toString(),
                            correctAnswerIdsJson = "[]",
                            wasCorrect = attempt.correct,
                            answeredAt = attempt.timestamp,
                            timeSpentMs = attempt.timeSpentSeconds * 1000L,
                            syncState = "PENDING_CREATE"
                        )
                    )
                }

                // Mark complete
                prefs.edit().putBoolean(KEY_MIGRATION_COMPLETED, true).apply()
                // apply() updates the in-memory preferences right away and writes to disk in the
                // background, so a later call in the same process already sees the flag.
                Log.i("UserDataMigrator", "Legacy user data successfully migrated to encrypted UserDataDatabase.")
            } catch (e: Exception) {
                // An exception from any step ends up here. Rows already written stay in the
                // encrypted database and the flag stays unset, so the next call runs every step
                // again from the start.
                Log.e("UserDataMigrator", "Error during user data migration, will retry next launch", e)
            }
        }
    }
}
