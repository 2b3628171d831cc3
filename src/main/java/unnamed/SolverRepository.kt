package unnamed

import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.PracticeFilter
import com.example.domain.model.Question
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.SessionMode
import com.example.domain.model.SolverSessionSnapshot
import com.example.domain.model.TestConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface SolverRepository {
    fun sessionFlow(sessionId: Long): Flow<QuestionSession?>
    suspend fun loadConfiguration(config: TestConfiguration): Long
    suspend fun createSession(filter: PracticeFilter): Long
    suspend fun saveAttempt(sessionId: Long, attempt: QuestionAttempt)
    /**
     * Saves one attempt at a time in list order; an exception stops the loop and leaves earlier
     * attempts saved.
     */
    suspend fun saveAttempts(sessionId: Long, attempts: List<QuestionAttempt>) = attempts.forEach { saveAttempt(sessionId, it) }
    suspend fun updateQuestion(sessionId: Long, questionId: String)
    suspend fun saveHighlight(questionId: String, highlight: String)
    suspend fun saveNote(questionId: String, note: String)
    fun sessionsFlow(): Flow<List<QuestionSession>>
    fun activeSessionFlow(): Flow<QuestionSession?>
    suspend fun addQuestions(sessionId: Long, questions: List<Question>)
    suspend fun deleteSession(sessionId: Long)
    suspend fun updateCurrentIndex(sessionId: Long, index: Int)
    suspend fun completeSession(sessionId: Long)
    suspend fun resetSession(sessionId: Long)
    suspend fun resumeSession(sessionId: Long)
    suspend fun pauseSession(sessionId: Long)
    suspend fun createQbankSession(qbankId: String, mode: SessionMode, questionCount: Int, questionIds: Set<String>): Long

    /** One bookmarked question of the bank as a session of its own (bookmark_solve/{sessionId}); its id. */
    suspend fun solveBookmark(first: String, second: String): Long

    /** One question of the bank, found on the test setup screen, as a session of its own; its id. */
    suspend fun quickSolve(first: String, second: String): Long

    /**
     * Takes only the current value of the session flow; null when the session does not exist.
     */
    suspend fun getSessionSnapshot(sessionId: Long): SolverSessionSnapshot? {
        val session = sessionFlow(sessionId).first() ?: return null
        return SolverSessionSnapshot(
            id = session.id,
            qbankId = null,
            title = session.title,
            mode = session.mode,
            questionIds = session.questions.map { it.id },
            attempts = session.attempts,
            currentIndex = session.currentIndex,
            isCompleted = session.isCompleted,
            startedAtMillis = session.startedAtMillis,
            completedAtMillis = session.completedAtMillis,
            timeLimitSeconds = session.timeLimitSeconds,
            timeSpentSeconds = session.timeSpentSeconds
        )
    }

    /**
     * Null both when the session is missing and when it holds no question with this id; the first
     * match wins.
     */
    suspend fun findQuestion(sessionId: Long, questionId: String): Question? {
        return sessionFlow(sessionId).first()?.questions?.find { it.id == questionId }
    }

    /**
     * The active session as a preview (position, counts, remaining time of a timed session); null
     * when no session is active. Built from activeSessionFlow unless the repository keeps its own.
     */
    fun activePreviewFlow(): Flow<ActiveSessionPreview?> = activeSessionFlow().map { session ->
        session?.let {
            val submitted = it.attempts.values.filter { attempt -> attempt.isSubmitted }
            val correct = submitted.count { attempt -> attempt.isCorrect }
            ActiveSessionPreview(
                sessionId = it.id,
                title = it.title,
                mode = it.mode,
                currentQuestionIndex = it.currentIndex,
                totalQuestions = it.questions.size,
                answeredCount = submitted.size,
                correctCount = correct,
                remainingSeconds = it.timeLimitSeconds?.let { limit -> (limit - it.timeSpentSeconds).coerceAtLeast(0L) },
                incorrectCount = submitted.size - correct,
            )
        }
    }

    /** Ends a timed session whose time has run out; unless the repository marks it expired, it is completed. */
    suspend fun expireSession(sessionId: Long) = completeSession(sessionId)

    /** AttemptSubmitter's phase of the open session: 0 pauses it (the screen is left), any other resumes it. */
    suspend fun setPhase(sessionId: Long, phase: Int) = if (phase == 0) pauseSession(sessionId) else resumeSession(sessionId)

    /** AttemptSubmitter's save of the attempts of a session being finished, as saveAttempts. */
    suspend fun persistAttempts(sessionId: Long, attempts: List<QuestionAttempt>) = saveAttempts(sessionId, attempts)

    /** AttemptSubmitter's end of a session: its counts are worked out and it is completed. */
    suspend fun finalizeSession(sessionId: Long) = completeSession(sessionId)

    /** CloseQuestionContinuation's close of a session once its attempt is saved: it is completed. */
    suspend fun closeQuestion(sessionId: Long) = completeSession(sessionId)

    /** CloseQuestionContinuation's record of the position a session is left at (updateCurrentIndex). */
    suspend fun recordStep(sessionId: Long, index: Int) = updateCurrentIndex(sessionId, index)
}
