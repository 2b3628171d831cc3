/*
 * Keeps question sessions in memory by id, each with its own state flow, plus one flow holding the
 * preview of the active session. At startup it seeds a practice session from the first ten bank
 * questions, with two attempts recorded and the third question current. Creating a session stores
 * it in both maps and publishes it as active. Completing one stamps its end time and elapsed
 * seconds, updates both maps, and clears the active preview only when that preview points at it.
 */
package unnamed

import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.Question
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.SessionMode
import kotlinx.coroutines.flow.MutableStateFlow

internal object QuestionSessionStore {
    @JvmField
    val sessions = LinkedHashMap<Long, QuestionSession>()
    /**
     * Completing a session sets the value of its existing flow, so collectors see the ended
     * session.
     */
    val sessionStates = mutableMapOf<Long, MutableStateFlow<QuestionSession?>>()
    val activeSession = MutableStateFlow<ActiveSessionPreview?>(null)

    init {
        // The seed reads indices 0 and 1, so the bank must hold at least two questions.
        val sampleQuestions = QuestionBank.questions.take(10)
        val mockSession = QuestionSession(
            id = 101L,
            title = "Cardiology & Clinical Vignettes Practice",
            mode = SessionMode.PRACTICE_TUTOR,
            questions = sampleQuestions,
            attempts = mapOf(
                sampleQuestions[0].id to QuestionAttempt(
                    questionId = sampleQuestions[0].id,
                    selectedOptionId = sampleQuestions[0].correctOptionId,
                    isSubmitted = true,
                    isCorrect = true,
                    isMarked = false
                ),
                sampleQuestions[1].id to QuestionAttempt(
                    questionId = sampleQuestions[1].id,
                    selectedOptionId = sampleQuestions[1].options.first().id,
                    isSubmitted = true,
                    isCorrect = sampleQuestions[1].options.first().id == sampleQuestions[1].correctOptionId,
                    isMarked = true
                )
            ),
            currentIndex = 2,
            isCompleted = false
        )
        sessions[mockSession.id] = mockSession
        this.sessionStates[mockSession.id] = MutableStateFlow(mockSession)
        publishActiveSession(mockSession)
    }

    fun createSession(name: String, mode: SessionMode, questions: List<Question>, timeRemainingSeconds: Long?): Long {
        // The id is the current time in milliseconds; an existing entry with the same id is
        // replaced in both maps.
        val newId = System.currentTimeMillis()
        val session = QuestionSession(
            id = newId,
            title = name,
            mode = mode,
            questions = questions,
            attempts = emptyMap(),
            currentIndex = 0,
            isCompleted = false,
            startedAtMillis = System.currentTimeMillis(),
            timeLimitSeconds = timeRemainingSeconds
        )
        sessions[newId] = session
        this.sessionStates[newId] = MutableStateFlow(session)
        publishActiveSession(session)
        return newId
    }

    fun completeSession(sessionId: Long) {
        val sess = sessions[sessionId] ?: return
        // Elapsed time is truncated to whole seconds and floored at zero: a start 90,500 ms
        // earlier gives 90.
        val endedSess = sess.copy(
            isCompleted = true,
            completedAtMillis = System.currentTimeMillis(),
            timeSpentSeconds = Math.max(0L, (System.currentTimeMillis() - sess.startedAtMillis) / 1000L)
        )
        sessions[sessionId] = endedSess
        this.sessionStates[sessionId]?.value = endedSess
        if (activeSession.value?.sessionId == sessionId) {
            activeSession.value = null
        }
    }

    fun publishActiveSession(session: QuestionSession) {
        // A completed session clears the preview only if it is the active one; another session's
        // preview stays.
        if (session.isCompleted) {
            if (activeSession.value?.sessionId == session.id) {
                activeSession.value = null
            }
        } else {
            // A selected but unsubmitted answer counts as answered, never as correct.
            val answered = session.attempts.values.count { it.isSubmitted || it.selectedOptionId != null }
            val correct = session.attempts.values.count { it.isSubmitted && it.isCorrect }

            // With a 600-second limit and a start 45,900 ms ago, elapsed is 45 and remaining is
            // 555; no limit gives null.
            val remainingSeconds = session.timeLimitSeconds?.let { limit ->
                val elapsed = (System.currentTimeMillis() - session.startedAtMillis) / 1000
                Math.max(0L, limit.toLong() - elapsed)
            }

            val preview = ActiveSessionPreview(
                sessionId = session.id,
                title = session.title,
                mode = session.mode,
                currentQuestionIndex = session.currentIndex,
                totalQuestions = session.questions.size,
                answeredCount = answered,
                correctCount = correct,
                remainingSeconds = remainingSeconds
            )
            // This replaces any active preview, even one for a different session.
            activeSession.value = preview
        }
    }
}
