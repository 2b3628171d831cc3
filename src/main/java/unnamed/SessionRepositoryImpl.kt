/*
 * Keeps question sessions in memory through QuestionSessionStore: its sessions map holds each
 * QuestionSession by id, sessionStates holds a state holder for each observed id, and
 * activeSession holds the preview. The start methods ask the question repository for questions and
 * fall back to QuestionBank.questions, cut to the requested count, when it returns none. They then
 * build a display name and return the id from createSession. Each change copies the stored
 * session, puts the copy back and pushes it to that id's state holder if one exists. recordAttempt
 * and setCurrentQuestion also publish the copy as the active session.
 */
package unnamed

import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.PracticeFilter
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.SessionMode
import com.example.domain.model.TestConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import com.example.domain.model.Question

class SessionRepositoryImpl : SolverRepository {
    /**
     * This lookup is used by all three session-creating methods; an empty result from it always
     * leads to the QuestionBank fallback.
     */
    private val repository: QuestionRepository2 = QuestionRepository()

    /**
     * Built from an empty list; it does not read QuestionSessionStore.sessions.
     */
    fun observeSessions(): Flow<List<QuestionSession>> = SingleValueFlow(2, emptyList())

    suspend fun startPracticeSession(filter: PracticeFilter): Long {
        val picked = repository.getQuestionsForFilter(filter)
        // Fall back to the bundled sample questions when nothing matches
        val questions = picked.ifEmpty { CollectionJoiner.take(QuestionBank.questions, filter.questionCount) }
        // With no subject and topic "Cardio" the name is "All Subjects • Cardio Practice"; a blank
        // topic or one matching "All Topics" adds nothing, giving "All Subjects Practice".
        val name = buildString {
            append(filter.subject?.displayName ?: "All Subjects")
            filter.topic?.takeIf { !StringPadder.isBlank(it) && !StringSearch.textEquals(it, "All Topics", true) }?.let {
                append(" • ")
                append(it)
            }
            append(" Practice")
        }
        // Practice sessions always start without a countdown.
        val sessionId = QuestionSessionStore.createSession(
            name = name,
            mode = SessionMode.PRACTICE_TUTOR,
            questions = questions,
            timeRemainingSeconds = null
        )
        return sessionId
    }

    suspend fun startTestSession(configuration: TestConfiguration): Long {
        val picked = repository.getQuestionsForConfiguration(configuration)
        val questions = picked.ifEmpty { CollectionJoiner.take(QuestionBank.questions, configuration.questionCount) }
        // Only LEARNING gives an untimed PRACTICE_TUTOR session; every other mode becomes
        // TIMED_EXAM with totalTimeSeconds as its clock.
        val practiceMode = configuration.mode == TestConfiguration.TestMode.LEARNING
        // Unlike practice names there is no suffix; learning mode with no subject or topic gives
        // "Learning Mode: Comprehensive Clinical Block".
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

    override fun activePreviewFlow(): Flow<ActiveSessionPreview?> = observeActivePreview()

    fun observeActivePreview(): Flow<ActiveSessionPreview?> {
        // Observers see the preview that recordAttempt, setCurrentQuestion and resumeSession
        // publish and that deleteSession clears.
        val preview = QuestionSessionStore.activeSession
        return StateFlowAdapter(preview) as Flow<ActiveSessionPreview?>
    }

    fun observeSession(first: Long): Flow<QuestionSession?> {
        val states = QuestionSessionStore.sessionStates
        var flow = states[first]
        // Create the state holder lazily on first observation
        if (flow == null) {
            // Seeded with the stored session, or null for an unknown id; the holder is still kept,
            // so a later change to that id reaches this observer.
            flow = MutableStateFlow(QuestionSessionStore.sessions[first])
            states[first] = flow
        }
        return StateFlowAdapter(flow) as Flow<QuestionSession?>
    }

    override suspend fun deleteSession(first: Long) {
        QuestionSessionStore.sessions.remove(first)
        // The removed holder is set to null so existing observers of this id see the deletion; new
        // observers get a fresh holder.
        val flow = QuestionSessionStore.sessionStates.remove(first)
        if (flow != null) {
            flow.value = null
        }
        val sessions = QuestionSessionStore.activeSession
        // The active preview is cleared only when it points at the deleted session.
        if (sessions.value?.sessionId == first) {
            sessions.value = null
        }
    }

    suspend fun clearSession(first: Long) {
        // clearSession and releaseSession make the same call, so completeSession and closeQuestion
        // behave alike.
        QuestionSessionStore.completeSession(first)
    }

    suspend fun recordAttempt(first: Long, second: QuestionAttempt) {
        val sessions = QuestionSessionStore.sessions
        // An unknown session id is ignored without error.
        val existing = sessions[first] ?: return
        val nextAttempts = MapFactory.toMutableMap(existing.attempts)
        // A second attempt for the same questionId replaces the first in the new map.
        nextAttempts.put(second.questionId, second)
        val updated = existing.copy(attempts = nextAttempts)
        sessions.put(first, updated)
        // The state holder exists only after observeSession was called for this id; otherwise only
        // the map is updated.
        QuestionSessionStore.sessionStates[first]?.value = updated
        QuestionSessionStore.publishActiveSession(updated)
    }

    suspend fun setCurrentQuestion(first: Long, second: Int) {
        val sessions = QuestionSessionStore.sessions
        val existing = sessions[first] ?: return
        // With 5 questions an index of 7 becomes 4 and -2 becomes 0; with no questions the range
        // 0..-1 is empty and coerceIn throws IllegalArgumentException.
        val updated = existing.copy(currentIndex = second.coerceIn(0, existing.questions.size - 1))
        sessions.put(first, updated)
        QuestionSessionStore.sessionStates[first]?.value = updated
        QuestionSessionStore.publishActiveSession(updated)
    }

    suspend fun releaseSession(first: Long) {
        QuestionSessionStore.completeSession(first)
    }

    suspend fun refreshSession(first: Long) {
        val sessions = QuestionSessionStore.sessions
        val existing = sessions[first] ?: return
        // The session goes back to its first question but keeps its attempts, and the active
        // preview is left unchanged.
        val updated = existing.copy(currentIndex = 0)
        sessions.put(first, updated)
        QuestionSessionStore.sessionStates[first]?.value = updated
    }

    /**
     * The Nothing return type means every call ends in this IllegalStateException.
     */
    override suspend fun solveBookmark(first: String, second: String): Nothing {
        throw IllegalStateException("Bookmark solving is not supported by this repository")
    }

    override suspend fun quickSolve(first: String, second: String): Nothing {
        throw IllegalStateException("Quick Solve is not supported by this repository")
    }

    suspend fun createSessionFromSet(first: String, second: SessionMode, third: Int, fourth: Set<Any?>): Long {
        // The ids are cast to Set<String>, and third is the count for both the lookup and the
        // fallback.
        val picked = repository.getQuestionsByIds(fourth as Set<String>, third)
        val questions = picked.ifEmpty { CollectionJoiner.take(QuestionBank.questions, third) }
        val sessionId = QuestionSessionStore.createSession(
            name = first,
            mode = second,
            questions = questions,
            timeRemainingSeconds = null
        )
        return sessionId
    }

    // The session repository under its readable names (SolverRepository), handed on to the
    // members above, which are the same operations under this class's own names.

    override fun sessionFlow(sessionId: Long): Flow<QuestionSession?> = observeSession(sessionId)

    override suspend fun loadConfiguration(config: TestConfiguration): Long = startTestSession(config)

    override suspend fun createSession(filter: PracticeFilter): Long = startPracticeSession(filter)

    override suspend fun saveAttempt(sessionId: Long, attempt: QuestionAttempt) = recordAttempt(sessionId, attempt)

    /** Moves to the question's position; a question not in the session is ignored. */
    override suspend fun updateQuestion(sessionId: Long, questionId: String) {
        // An unknown session returns at once; a question id not in the list gives -1, which the
        // next line skips.
        val index = QuestionSessionStore.sessions[sessionId]?.questions?.indexOfFirst { it.id == questionId } ?: return
        if (index >= 0) setCurrentQuestion(sessionId, index)
    }

    /** The in-memory sessions keep no highlights. */
    override suspend fun saveHighlight(questionId: String, highlight: String) {
    }

    /** The in-memory sessions keep no notes. */
    override suspend fun saveNote(questionId: String, note: String) {
    }

    override fun sessionsFlow(): Flow<List<QuestionSession>> = observeSessions()

    /** The session the active preview points at, or null when there is none. */
    override fun activeSessionFlow(): Flow<QuestionSession?> =
        observeActivePreview().map { preview -> preview?.let { QuestionSessionStore.sessions[it.sessionId] } }

    /** Appends the questions not yet in the session, with their ids and subject labels. */
    override suspend fun addQuestions(sessionId: Long, questions: List<Question>) {
        val existing = QuestionSessionStore.sessions[sessionId] ?: return
        // With existing ids a and b and incoming b and c, only c is appended; duplicates within
        // the incoming list are not checked against each other.
        val added = questions.filter { q -> existing.questions.none { it.id == q.id } }
        val updated = existing.copy(
            questions = existing.questions + added,
            questionIds = existing.questionIds + added.map { it.id },
            questionSubjectLabels = existing.questionSubjectLabels + added.associate { it.id to it.subject.displayName }
        )
        // The active preview is not republished, so only observers of this id see the added
        // questions.
        QuestionSessionStore.sessions.put(sessionId, updated)
        QuestionSessionStore.sessionStates[sessionId]?.value = updated
    }

    override suspend fun updateCurrentIndex(sessionId: Long, index: Int) = setCurrentQuestion(sessionId, index)

    override suspend fun completeSession(sessionId: Long) = clearSession(sessionId)

    override suspend fun closeQuestion(sessionId: Long) = releaseSession(sessionId)

    override suspend fun resetSession(sessionId: Long) = refreshSession(sessionId)

    /** Shows the session in the active preview again. */
    override suspend fun resumeSession(sessionId: Long) {
        val existing = QuestionSessionStore.sessions[sessionId] ?: return
        // Only republishes the stored session; its currentIndex and attempts stay as they are.
        QuestionSessionStore.publishActiveSession(existing)
    }

    /** An in-memory session keeps its position while paused; nothing is written. */
    override suspend fun pauseSession(sessionId: Long) {
    }

    override suspend fun createQbankSession(qbankId: String, mode: SessionMode, questionCount: Int, questionIds: Set<String>): Long =
        createSessionFromSet(qbankId, mode, questionCount, questionIds)
}
