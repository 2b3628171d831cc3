/*
 * Loads a stored session and its question rows through the repository's DAOs and turns them into
 * one snapshot, or null when the session is missing or has no question rows. The question rows
 * drive the result: their order becomes questionIds, and each row becomes one attempt keyed by
 * question id, so a repeated question id keeps only the last row's attempt.
 */
package unnamed

import com.example.data.local.dao.QuestionDao
import com.example.data.local.dao.SessionDao
import com.example.data.local.entity.SessionQuestionEntity
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.SessionMode
import com.example.domain.model.SolverSessionSnapshot
import org.json.JSONArray
import unnamed.SessionRepository3 as SessionRepository

/**
 * Re-hydrates a [SolverSessionSnapshot] (questionOrder + per-question attempts +
 * currentIndex) from the persisted [SessionQuestionEntity] rows. A stored
 * isCorrect is used as is; the question's current correct option is only
 * consulted for rows where isCorrect was never recorded.
 */
class SessionSnapshotLoader(
    repository: SessionRepository,
    private val sessionId: Long,
) {

    private val sessionDao: SessionDao = repository.sessionDao
    private val questionDao: QuestionDao = repository.questionDao

    suspend fun load(): SolverSessionSnapshot? {
        val session = sessionDao.getSessionById(sessionId) ?: return null
        val sqs = sessionDao.getSessionQuestions(sessionId)
        if (sqs.isEmpty()) return null

        // Fallback answer keys, fetched in chunks of 500 and only for questions
        // without a stored isCorrect.
        val ordered = sqs.asSequence()
            .filter { it.isCorrect == null }
            .map { it.questionId }
            .toList()
        // When every row already has isCorrect, ordered is empty and no key query runs; a question
        // absent from the query result leaves its key null.
        val keys = ordered.chunked(500).flatMap { chunk ->
            questionDao.getQuestionAnswerKeys(chunk)
        }.associate { it.id to it.correctOptionId }

        // Without a stored isCorrect, a row counts as correct only if an option was selected and
        // it equals the fetched key, e.g. selected "b" with key "b" gives true, while no selection
        // gives false even when the key is also null.
        val attempts = sqs.associate { sq ->
            val correct = sq.isCorrect
                ?: (sq.selectedOptionId != null && sq.selectedOptionId == keys[sq.questionId])
            sq.questionId to QuestionAttempt(
                questionId = sq.questionId,
                selectedOptionId = sq.selectedOptionId,
                isSubmitted = sq.isSubmitted,
                isCorrect = correct,
                isMarked = sq.isMarked,
                struckOptionIds = try {
                    // The stored text is read as a JSON array of strings; any parse error gives an
                    // empty struck set rather than failing the whole load.
                    JSONArray(sq.struckOptionIdsJson).let { arr ->
                        buildSet { for (i in 0 until arr.length()) add(arr.getString(i)) }
                    }
                } catch (e: Exception) {
                    emptySet()
                },
                timeSpentSeconds = sq.timeSpentSeconds
            )
        }

        // An unrecognised type name makes valueOf throw, so the mode falls back to PRACTICE_TUTOR.
        val mode = runCatching { SessionMode.valueOf(session.type) }
            .getOrDefault(SessionMode.PRACTICE_TUTOR)

        // Both COMPLETED and EXPIRED count as completed, and the time used is widened to Long.
        return SolverSessionSnapshot(
            id = session.sessionId,
            qbankId = session.qbankId,
            title = session.title,
            mode = mode,
            questionIds = sqs.map { it.questionId },
            attempts = attempts,
            currentIndex = session.currentIndex,
            isCompleted = session.status == "COMPLETED" || session.status == "EXPIRED",
            startedAtMillis = session.startedAt,
            completedAtMillis = session.completedAt,
            timeLimitSeconds = session.timeLimitSeconds,
            timeSpentSeconds = session.timeUsedSeconds.toLong()
        )
    }
}
