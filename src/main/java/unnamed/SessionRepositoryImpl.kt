package unnamed

import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.PracticeFilter
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.SessionMode
import com.example.domain.model.TestConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Sessions live in QuestionSessionStore. Each change writes the sessions map first, then pushes
 * the new value to that session's state flow, which exists only once someone has observed it.
 */
class SessionRepositoryImpl : QuestionRepository2 {
    private val repository: QBankRepository = QuestionRepository()

    override fun observeSessions(): Flow<List<QuestionSession>> = SingleValueFlow(2, emptyList())

    override suspend fun startPracticeSession(filter: PracticeFilter): Long {
        val picked = repository.pickRandomQuestions(filter)
        // Fall back to the bundled sample questions when nothing matches
        val questions = picked.ifEmpty { CollectionJoiner.take(QuestionBank.sampleQuestions, filter.questionCount) }
        val name = buildString {
            append(filter.subject?.displayName ?: "All Subjects")
            // The topic is added only when it is non-blank and is not "All Topics" in any letter
            // case. For example, no subject with topic "Renal" gives "All Subjects • Renal
            // Practice".
            filter.topic?.takeIf { !StringPadder.isBlank(it) && !StringSearch.textEquals(it, "All Topics", true) }?.let {
                append(" • ")
                append(it)
            }
            append(" Practice")
        }
        val sessionId = QuestionSessionStore.createSession(
            name = name,
            mode = SessionMode.PRACTICE_TUTOR,
            questions = questions,
            timeRemainingSeconds = null
        )
        return sessionId
    }

    override suspend fun startTestSession(configuration: TestConfiguration): Long {
        val picked = repository.pickTestQuestions(configuration)
        val questions = picked.ifEmpty { CollectionJoiner.take(QuestionBank.sampleQuestions, configuration.questionCount) }
        // Learning mode runs untimed as a tutor session. Any other mode becomes a timed exam using
        // totalTimeSeconds.
        val practiceMode = configuration.mode == TestConfiguration.TestMode.LEARNING
        val name = buildString {
            if (practiceMode) {
                append("Learning Mode: ")
            } else {
                append("Timed Exam: ")
            }
            append(configuration.subject?.displayName ?: "Comprehensive Clinical Block")
            configuration.topic?.takeIf { !StringPadder.isBlank(it) && !StringSearch.textEquals(it, "All Topics", true) }?.let {
                append(" • ")
                append(it)
            }
        }
        val sessionId = QuestionSessionStore.createSession(
            name = name,
            mode = if (practiceMode) SessionMode.PRACTICE_TUTOR else SessionMode.TIMED_EXAM,
            questions = questions,
            timeRemainingSeconds = if (practiceMode) null else configuration.totalTimeSeconds
        )
        return sessionId
    }

    override fun observeActivePreview(): Flow<ActiveSessionPreview?> {
        val preview = QuestionSessionStore.activeSession
        return StateFlowAdapter(preview)
    }

    fun observeSession(first: Long): Flow<QuestionSession?> {
        val states = QuestionSessionStore.sessionStates
        var flow = states[first]
        // Create the state holder lazily on first observation
        if (flow == null) {
            // The new flow starts from the stored session, or null if the id is unknown. Later
            // updates reach it through sessionStates.
            flow = ConstraintFactory.stateFlowOf(QuestionSessionStore.sessions[first])
            states[first] = flow
        }
        return StateFlowAdapter(flow)
    }

    override suspend fun deleteSession(first: Long) {
        QuestionSessionStore.sessions.remove(first)
        // Setting the removed flow to null lets current observers see the deletion. A later
        // observeSession call builds a fresh flow holding null.
        val flow = QuestionSessionStore.sessionStates.remove(first)
        if (flow != null) {
            (flow as MutableStateFlowImpl<QuestionSession?>).setValue(null)
        }
        val sessions = QuestionSessionStore.activeSession
        // The active preview is cleared only when it points at the deleted session.
        if (sessions.value?.sessionId == first) {
            sessions.setValue(null)
        }
    }

    override suspend fun clearSession(first: Long) {
        QuestionSessionStore.completeSession(first)
    }

    override suspend fun recordAttempt(first: Long, second: QuestionAttempt) {
        val sessions = QuestionSessionStore.sessions
        // Unknown session ids are ignored without error.
        val existing = sessions[first] ?: return
        val nextAttempts = MapFactory.toMutableMap(existing.attempts)
        // Keyed by questionId, so a new attempt at the same question replaces the earlier one.
        nextAttempts.put(second.questionId, second)
        val updated = existing.copy(attempts = nextAttempts)
        sessions.put(first, updated)
        QuestionSessionStore.sessionStates[first]?.let { (it as MutableStateFlowImpl<QuestionSession?>).setValue(updated) }
        QuestionSessionStore.publishActiveSession(updated)
    }

    override suspend fun setCurrentQuestion(first: Long, second: Int) {
        val sessions = QuestionSessionStore.sessions
        val existing = sessions[first] ?: return
        // Keeps the index inside the question list. With 5 questions, 9 becomes 4 and -1 becomes
        // 0.
        val updated = existing.copy(currentIndex = IntMath.clamp(second, 0, existing.questions.size - 1))
        sessions.put(first, updated)
        QuestionSessionStore.sessionStates[first]?.let { (it as MutableStateFlowImpl<QuestionSession?>).setValue(updated) }
        QuestionSessionStore.publishActiveSession(updated)
    }

    override suspend fun releaseSession(first: Long) {
        QuestionSessionStore.completeSession(first)
    }

    override suspend fun refreshSession(first: Long) {
        val sessions = QuestionSessionStore.sessions
        val existing = sessions[first] ?: return
        // Unlike the other updates, this one does not republish the active session preview.
        val updated = existing.copy(currentIndex = 0)
        sessions.put(first, updated)
        QuestionSessionStore.sessionStates[first]?.let { (it as MutableStateFlowImpl<QuestionSession?>).setValue(updated) }
    }

    /**
     * Always throws. Callers must not route bookmark solving here.
     */
    override suspend fun solveBookmark(first: String, second: String): Nothing {
        throw IllegalStateException("Bookmark solving is not supported by this repository")
    }

    override suspend fun quickSolve(first: String, second: String): Nothing {
        throw IllegalStateException("Quick Solve is not supported by this repository")
    }

    override suspend fun createSessionFromSet(first: String, second: SessionMode, third: Int, fourth: Set<Any?>): Long {
        val picked = repository.sampleSubjectQuestions(fourth, third)
        val questions = picked.ifEmpty { CollectionJoiner.take(QuestionBank.sampleQuestions, third) }
        val sessionId = QuestionSessionStore.createSession(
            name = first,
            mode = second,
            questions = questions,
            timeRemainingSeconds = null
        )
        return sessionId
    }
}
