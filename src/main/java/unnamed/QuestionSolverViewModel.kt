/*
 * Drives one question-solving session for the solver screen. doResume reads a session snapshot
 * from the session repository, creating a new session when the id is 0, and may refresh remote
 * rows first; it then fills attemptsByQuestion, questionIds and navigationOrder and shows a
 * starting question. showQuestion takes a question from a five-entry access-ordered cache or the
 * content repository, starts the per-question timer and fetches highlights. Selecting, striking
 * and submitting each build a new QuestionAttempt and pass it to recordAttempt, which updates
 * counters, elapsed time and the UI state and saves the attempt in a launched coroutine. A
 * one-second tick refreshes elapsed seconds, and a timed exam also runs a countdown that expires
 * the session at its deadline. Finishing, exiting and phase changes hand off to AttemptSubmitter
 * and CloseQuestionContinuation, which use the mutex and the public names declared here.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.model.FontSizeScale
import com.example.domain.model.HistoricalAttempt
import com.example.domain.model.Question
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionNavigationItem
import com.example.domain.model.QuestionSession
import com.example.domain.model.QuestionStatus
import com.example.domain.model.SessionMode
import com.example.domain.model.SolverSessionSnapshot
import com.example.domain.model.TimerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import com.example.domain.model.TextHighlight
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QuestionSolverViewModel : ViewModel() {

    /**
     * Each collaborator comes from ServiceLocator.instance when one is set; otherwise a default
     * implementation is built here.
     */
    val sessionRepository: SolverRepository =
        ServiceLocator.instance?.getBillingClient() ?: SessionRepositoryImpl()
    private val contentRepository: QuestionRepository2 =
        ServiceLocator.instance?.getAnalyticsTracker() ?: QuestionRepository()
    private val syncManager: StudySettingsSyncer =
        ServiceLocator.instance?.getCacheManager() ?: StudySettingsSyncer()
    /**
     * Every reading of the current time goes through this function: question timing, elapsed
     * seconds and the exam deadline.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * The values are positional and follow ExamUiState's constructor order; FontSizeScale.NORMAL,
     * a 1.0 scale, QuestionStatus.ALL and TimerState.NORMAL are the starting choices.
     */
    private val _state = MutableStateFlow(
        ExamUiState(
            true, null, null, 0, 0, QuestionAttempt(""), emptyList<Any?>(), FontSizeScale.NORMAL, 1.0f, true, true, 5,
            true, emptyList<Any?>(), 0, 0, false, false, false, false, false, false, false, emptyList<Any?>(), QuestionStatus.ALL,
            emptyList<Any?>(), null, null, TimerState.NORMAL, null, false, 0L, null, null,
        ),
    )
    /**
     * The mutable flow itself is exposed, not a read-only view, so code outside the class can
     * write the state as well as read it.
     */
    val state: MutableStateFlow<ExamUiState> = _state
    /**
     * Holds accumulatedSeconds plus the whole seconds of the question currently being timed,
     * refreshed by accumulateTime.
     */
    private val _elapsedSeconds = MutableStateFlow(0L)
    val elapsedSeconds: StateFlow<Long> = _elapsedSeconds.asStateFlow()

    /**
     * Guards the repository delete in resetSession and AttemptSubmitter's steps; other saves are
     * launched without it.
     */
    val mutex = Mutex()
    /**
     * Null while no session is open; most actions return early in that case.
     */
    private var activeSessionId: Long? = null
    var sessionLoaded = false
    /**
     * Cancelled by resetSession, finishSession and onCleared, and also reachable as progressJob.
     */
    private var autoSaveJob: Job? = null
    /**
     * The one-second tick that refreshes the elapsed display while a question is being timed.
     */
    var timerJob: Job? = null
    // The countdown of a timed exam, beside the per-question timer.
    private var examTimerJob: Job? = null
    /**
     * Session time already committed: starts at the snapshot's timeSpentSeconds and grows by each
     * positive per-question time increase that recordAttempt sees.
     */
    private var accumulatedSeconds: Long = 0L
    private var navigationJob: Job? = null
    private var submitJob: Job? = null
    private var questionJob: Job? = null
    /**
     * The snapshot last loaded; its mode decides how answers are counted and its qbankId is part
     * of each cache key.
     */
    private var currentSnapshot: SolverSessionSnapshot? = null
    /**
     * Set by setTextScale and cleared by commitTextScale.
     */
    private var isLocked = false
    /**
     * Question ids in session order; navigationOrder holds indices into this list, so a screen
     * position p shows questionIds[navigationOrder[p]].
     */
    private var questionIds: List<String> = emptyList()
    private var navigationOrder: List<Int> = emptyList()
    /**
     * Together with questionStartMillis this marks the running question timer; both are null while
     * no question is being timed.
     */
    private var activeQuestionId: String? = null
    private var questionStartMillis: Long? = null
    /**
     * The latest attempt for each question id, the source for the answered and marked counts and
     * for the navigator items.
     */
    val attemptsByQuestion = LinkedHashMap<String, QuestionAttempt>()

    // Access-ordered cache of the most recently shown questions.
    private val questionCache = object : LinkedHashMap<CachePair, Question>(5, 0.75f, true) {
        // Because the map is access-ordered, reads also move an entry to the end; with keys A to E
        // stored and A read since, inserting F drops B instead of A.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<CachePair, Question>?): Boolean {
            return size > 5
        }
    }

    /**
     * The settings sync runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            syncManager.syncSettings()
        }
    }

    /**
     * Stops the autosave, tick, load, question and highlight jobs.
     */
    override fun onCleared() {
        autoSaveJob?.cancel()
        timerJob?.cancel()
        submitJob?.cancel()
        questionJob?.cancel()
        navigationJob?.cancel()
    }

    // Deletes the session only when it holds a single question; returns whether it did.
    suspend fun resetSession(sessionId: Long): Boolean {
        // Only a single-question session is deleted; with 10 questions the call returns false and
        // changes nothing.
        if (_state.value.totalQuestions != 1) return false
        // Autosave and the tick are stopped first so neither writes for a session that is about to
        // be deleted.
        autoSaveJob?.cancel()
        timerJob?.cancel()
        mutex.withLock {
            sessionRepository.deleteSession(sessionId)
        }
        // With the id cleared, recordAttempt, showQuestion and finishSession return early until
        // another session is loaded.
        activeSessionId = null
        currentSnapshot = null
        attemptsByQuestion.clear()
        _state.value = _state.value.copy(
            isExitConfirmOpen = false,
            isCompleteConfirmOpen = false,
            isAttemptHistoryOpen = false,
        )
        return true
    }

    /**
     * Shows a session as a summary: the attempts are kept but there is no question list, no
     * current question and no navigator items.
     */
    private suspend fun loadSessionSummary(sessionId: Long) {
        val snapshot = sessionRepository.getSessionSnapshot(sessionId)
        val session = snapshot?.let {
            QuestionSession(
                it.id, it.title, it.mode, emptyList(), it.attempts, it.currentIndex, it.isCompleted,
                it.startedAtMillis, it.completedAtMillis, it.timeLimitSeconds, it.timeSpentSeconds, it.questionIds,
            )
        }
        // isSessionCompleted is true whenever a snapshot was found; a missing snapshot gives a
        // null session that is not completed.
        _state.value = _state.value.copy(
            isLoading = false,
            session = session,
            currentQuestion = null,
            navigationItems = emptyList(),
            isSessionCompleted = session != null,
        )
    }

    fun selectOption(optionId: String) {
        val current = _state.value
        val question = current.currentQuestion ?: return
        val attempt = current.currentAttempt
        // Ignored in a completed session, and for a submitted attempt unless reviewing; picking an
        // option also removes it from the struck set and scores it at once.
        if (current.isSessionCompleted || (!current.isReviewing && attempt.isSubmitted)) return
        val nextAttempt = attempt.copy(
            selectedOptionId = optionId,
            isCorrect = optionId == question.correctOptionId,
            struckOptionIds = attempt.struckOptionIds - optionId,
        )
        recordAttempt(nextAttempt)
    }

    /** Marks the current question as submitted. */
    fun submitAnswer() {
        // A selection is required first; otherwise only the user message is set. The running
        // question time is added before the attempt is marked submitted: started 42.7 s ago adds
        // 42 seconds and stops the timer.
        val current = _state.value
        val question = current.currentQuestion ?: return
        val attempt = current.currentAttempt
        if (attempt.isSubmitted) return
        if (attempt.selectedOptionId == null) {
            _state.value = current.copy(userMessage = "Please select an answer choice before submitting.")
            return
        }
        val correct = attempt.selectedOptionId == question.correctOptionId
        recordAttempt(
            applyPendingTime(attempt).copy(
                isSubmitted = true,
                isCorrect = correct,
            ),
        )
    }

    fun toggleStrikeOption(optionId: String) {
        val current = _state.value
        val question = current.currentQuestion ?: return
        val attempt = current.currentAttempt
        if (current.isSessionCompleted || (!current.isReviewing && attempt.isSubmitted)) return
        val struck = attempt.struckOptionIds.toMutableSet()
        if (optionId in struck) {
            struck.remove(optionId)
        } else {
            struck.add(optionId)
        }
        // Striking the selected option clears the selection: with B selected, striking B leaves no
        // selection and isCorrect false. Unstriking B does not select it again.
        val nextSelectedOptionId = attempt.selectedOptionId.takeIf { it !in struck }
        val nextAttempt = attempt.copy(
            selectedOptionId = nextSelectedOptionId,
            isCorrect = nextSelectedOptionId != null && nextSelectedOptionId == question.correctOptionId,
            struckOptionIds = struck,
        )
        recordAttempt(nextAttempt)
    }

    fun dismissAlert() {
        _state.value = _state.value.copy(isExpired = false)
    }

    /**
     * Question time is committed first. In review the session is finished and onFinished runs at
     * once, before the launched finishing work completes; otherwise CloseQuestionContinuation
     * receives the session's current question index.
     */
    fun exitSession(onFinished: () -> Unit = {}) {
        pauseQuestionTimer()
        if (_state.value.isReviewing) {
            finishSession()
            onFinished()
            return
        }
        // Without an open session onFinished is never called.
        val sessionId = activeSessionId ?: return
        viewModelScope.launch {
            CloseQuestionContinuation(this@QuestionSolverViewModel, sessionId, onFinished, _state.value.session?.currentIndex ?: 0).resetAndFinish()
        }
    }

    // The names CloseQuestionContinuation reads the solver under: the open session's id, its
    // snapshot, and the job cancelled beside the question timer.
    var activeSession: Long? by this::activeSessionId
    var pendingResult: SolverSessionSnapshot? by this::currentSnapshot
    var progressJob: Job? by this::autoSaveJob

    /**
     * The index is a screen position into navigationOrder; positions outside 0 until
     * totalQuestions are ignored, and the new position is saved only while the session is not
     * completed.
     */
    fun goToQuestion(index: Int) {
        val current = _state.value
        if (index >= 0 && index < current.totalQuestions) {
            pauseQuestionTimer()
            showQuestion(index, !current.isSessionCompleted)
        }
    }

    /**
     * Cancels a previous load and both timers and clears the question timer so the resume starts
     * timing afresh; a null id cancels but loads nothing.
     */
    fun loadSession(sessionId: Long?) {
        submitJob?.cancel()
        timerJob?.cancel()
        examTimerJob?.cancel()
        activeQuestionId = null
        questionStartMillis = null
        submitJob = viewModelScope.launch {
            if (sessionId != null) doResume(sessionId)
        }
    }

    // The names the resume below reads the solver's state under.
    private val uiState get() = _state
    private var visibleQuestionIndices: List<Int> by this::navigationOrder
    private val ExamUiState.isReviewMode get() = isReviewing
    private fun isAnswered(attempt: QuestionAttempt?) = isAttemptCounted(attempt)
    private suspend fun showCompletedSession(sessionId: Long) = loadSessionSummary(sessionId)

    // The remote rows of a session come from the user-data sync of the account's data sources,
    // read for the signed-in user; the resume names the session's bank.
    private suspend fun SessionDataSource.fetchSessionQuestions(qbankId: String, sessionId: String) =
        (settingsRepository.value as SupabaseUserSyncManager).let { it.fetchSessionQuestions(it.getCurrentUserId().orEmpty(), sessionId) }

    /**
     * Counts a timed exam down to its deadline once a second (warning within the warning minutes,
     * critical within the last minute); at zero the session expires and its summary is shown.
     */
    private suspend fun runExamTimer(deadlineMillis: Long) {
        while (true) {
            // Rounds up to whole seconds: 1,500 ms left gives (1500 + 999) / 1000 = 2, 1 ms gives
            // 1, and a passed deadline gives 0, so EXPIRED appears only once the deadline is
            // reached.
            val remaining = ((deadlineMillis - clock()).coerceAtLeast(0L) + 999L) / 1000L
            val timerState = when {
                remaining <= 0L -> TimerState.EXPIRED
                remaining <= 60L -> TimerState.CRITICAL
                // With 5 warning minutes, WARNING covers 300 down to 61 seconds and CRITICAL 60
                // down to 1.
                remaining <= _state.value.timerWarningMinutes * 60L -> TimerState.WARNING
                else -> TimerState.NORMAL
            }
            _state.value = _state.value.copy(
                remainingSeconds = remaining,
                timerState = timerState,
                formattedTimeRemaining = CloseUtils.formatDuration(remaining.toInt()),
            )
            // The state for 0 seconds is published before the loop ends.
            if (remaining <= 0L) break
            delay(1000)
        }
        // After expiry the question time is committed, the repository marks the session expired,
        // the alert flag is raised and the summary replaces the question.
        val sessionId = activeSessionId ?: return
        pauseQuestionTimer()
        sessionRepository.expireSession(sessionId)
        _state.value = _state.value.copy(isExpired = true)
        loadSessionSummary(sessionId)
    }

    private suspend fun doResume(sessionId: Long) {
        uiState.value = uiState.value.copy(isLoading = true)
        // An id of 0 makes the repository create a new practice-tutor session, which is then
        // resumed.
        val activeId = if (sessionId != 0L) sessionId else sessionRepository.createQbankSession("Medical Licensure Clinical Practice", SessionMode.PRACTICE_TUTOR, 10, emptySet())
        activeSessionId = activeId
        var snapshot: SolverSessionSnapshot? = sessionRepository.getSessionSnapshot(activeId)
        // A missing snapshot ends the load with loading turned off and a message.
        if (snapshot == null) { uiState.value = uiState.value.copy(isLoading = false, userMessage = "Session not found. Please return to dashboard."); return }

        val qbankId = snapshot.qbankId
        // Remote rows are fetched only for an unfinished multi-question session with a bank. A
        // failed fetch stops the resume, while a null store or a success continues; the snapshot
        // is then read again, keeping the first one if the re-read returns null.
        if (!snapshot.isCompleted && qbankId != null && snapshot.questionIds.size > 1) {
            val store = ServiceLocator.instance?.getSessionStore()
            val questionsResult = store?.fetchSessionQuestions(qbankId, activeId.toString())
            if (questionsResult != null && questionsResult.isFailure) {
                uiState.value = uiState.value.copy(isLoading = false, userMessage = "Could not safely resume this test. Check your internet connection and sync the previous device, then try again.")
                return
            }
            val hydrated = sessionRepository.getSessionSnapshot(activeId)
            if (hydrated != null) snapshot = hydrated
        }

        // Local state is replaced wholesale from the snapshot; the cache is cleared so questions
        // from a previous session are not shown.
        currentSnapshot = snapshot
        accumulatedSeconds = snapshot.timeSpentSeconds
        _elapsedSeconds.value = accumulatedSeconds
        questionCache.clear()
        questionIds = snapshot.questionIds
        attemptsByQuestion.clear()
        attemptsByQuestion.putAll(snapshot.attempts)

        // A completed session opens as a summary unless review mode is on.
        if (!snapshot.isCompleted || uiState.value.isReviewMode) {
            val reviewMode = uiState.value.isReviewMode
            val reviewFilter = uiState.value.reviewFilter
            // In review mode only the questions matching the selected filter are shown.
            visibleQuestionIndices = if (reviewMode) {
                questionIds.indices.filter { index ->
                    val attempt: QuestionAttempt? = attemptsByQuestion[questionIds[index]]
                    // Answered means submitted or holding a selection, so a selected but
                    // unsubmitted wrong answer passes the INCORRECT filter.
                    val answered = attempt != null && attempt.isSubmitted || attempt?.selectedOptionId != null
                    when (reviewFilter) {
                        QuestionStatus.ALL -> true
                        QuestionStatus.INCORRECT -> answered && (attempt == null || !attempt.isCorrect)
                        QuestionStatus.UNANSWERED -> !answered
                        QuestionStatus.MARKED -> attempt != null && attempt.isMarked
                    }
                }
            } else {
                questionIds.indices.toList()
            }
            // Review keeps the screen's current position, otherwise the snapshot's index is used;
            // either is clamped, so 12 with 10 visible questions gives 9 and an empty list gives
            // 0. Outside review navigationOrder is the identity, so the snapshot's question index
            // is also the position.
            val startIndex = if (reviewMode) {
                uiState.value.currentIndex.coerceIn(0, (visibleQuestionIndices.size - 1).coerceAtLeast(0))
            } else {
                snapshot.currentIndex.coerceIn(0, (visibleQuestionIndices.size - 1).coerceAtLeast(0))
            }
            // The session carries no questions or attempts and is marked not completed; attempts
            // are kept in attemptsByQuestion.
            val session = QuestionSession(
                snapshot.id, snapshot.title, snapshot.mode, emptyList(), emptyMap(),
                snapshot.currentIndex, false, snapshot.startedAtMillis, snapshot.completedAtMillis,
                snapshot.timeLimitSeconds, snapshot.timeSpentSeconds, snapshot.questionIds,
            )
            // Both counts cover only the visible questions.
            val answeredCount = visibleQuestionIndices.count { isAnswered(attemptsByQuestion[questionIds[it]]) }
            val markedCount = visibleQuestionIndices.count { attemptsByQuestion[questionIds[it]]?.isMarked == true }
            uiState.value = uiState.value.copy(
                isLoading = false,
                session = session,
                currentIndex = startIndex,
                totalQuestions = visibleQuestionIndices.size,
                answeredQuestionCount = answeredCount,
                markedQuestionCount = markedCount,
                reviewFilteredIndices = visibleQuestionIndices,
                totalTimeLimitSeconds = snapshot.timeLimitSeconds,
                timeSpentSeconds = snapshot.timeSpentSeconds,
            )
            if (visibleQuestionIndices.isEmpty()) {
                uiState.value = uiState.value.copy(isLoading = false, userMessage = "No questions match this review filter.")
            } else {
                // The start index is not saved back, since resuming only restores it.
                showQuestion(startIndex, false)
                val timeLimitSeconds = snapshot.timeLimitSeconds
                // The countdown starts only for an unfinished timed exam with a limit and only if
                // none is running; a limit of 3,600 s started at time t gives a deadline of t +
                // 3,600,000 ms.
                if (!snapshot.isCompleted && snapshot.mode == SessionMode.TIMED_EXAM && timeLimitSeconds != null) {
                    val startedAtMillis = snapshot.startedAtMillis
                    val job = examTimerJob
                    if (job == null || !job.isActive) {
                        val deadlineMillis = timeLimitSeconds * 1000L + startedAtMillis
                        examTimerJob = viewModelScope.launch { runExamTimer(deadlineMillis) }
                    }
                }
            }
        } else {
            showCompletedSession(activeId)
        }
    }

    fun setFinishDialogVisible(visible: Boolean) {
        if (visible && !_state.value.confirmTestSubmission) {
            // Without a confirmation step the session is finished right away.
            finishSession()
            return
        }
        _state.value = _state.value.copy(isCompleteConfirmOpen = visible)
    }

    fun setExitDialogVisible(visible: Boolean) {
        _state.value = _state.value.copy(isExitConfirmOpen = visible)
    }

    /**
     * Navigator items are built only while it is open and are empty while it is closed;
     * recordAttempt rebuilds them while it stays open.
     */
    fun setNavigatorOpen(open: Boolean) {
        _state.value = _state.value.copy(
            navigationItems = if (open) buildNavigationItems() else emptyList(),
            isNavigatorOpen = open,
        )
    }

    /**
     * Sets the scale of the question text, kept within 0.8..1.4 (2.0 becomes 1.4, 0.5 becomes
     * 0.8); the model is locked before the new scale is published.
     */
    fun setTextScale(scale: Float) {
        isLocked = true
        _state.value = _state.value.copy(textScaleFactor = scale.coerceIn(0.8f, 1.4f))
    }

    /** The text size slider moved: the scale follows it (setTextScale). */
    fun updateTextScale(scale: Float) = setTextScale(scale)

    /** The text size slider was let go: the scale chosen stays and the model is unlocked again. */
    fun commitTextScale() {
        isLocked = false
    }

    /**
     * Stops autosave and the exam countdown and commits the question time before AttemptSubmitter
     * runs with phase 0; without an open session nothing happens.
     */
    fun finishSession() {
        val sessionId = activeSessionId ?: return
        autoSaveJob?.cancel()
        examTimerJob?.cancel()
        pauseQuestionTimer()
        viewModelScope.launch {
            AttemptSubmitter(this@QuestionSolverViewModel, sessionId, 0).resetAndLoad()
        }
    }

    /**
     * The screen was left (phase 0) or came back (any other phase): an open session is paused or
     * resumed in the repository (AttemptSubmitter.runPhase); a finished one is left alone.
     */
    fun setPhase(phase: Int) {
        val sessionId = activeSessionId ?: return
        if (_state.value.isSessionCompleted) return
        viewModelScope.launch {
            AttemptSubmitter(this@QuestionSolverViewModel, sessionId, phase).runPhase()
        }
    }

    /**
     * A position with no entry in navigationOrder, or a question index with no id, returns without
     * changing anything; a question not yet attempted gets an empty attempt.
     */
    private fun showQuestion(index: Int, persistIndex: Boolean) {
        val sessionId = activeSessionId ?: return
        val questionIndex = navigationOrder.getOrNull(index) ?: return
        val questionId = questionIds.getOrNull(questionIndex) ?: return
        val attempt = attemptsByQuestion[questionId] ?: QuestionAttempt(questionId = questionId)
        val qbankId = currentSnapshot?.qbankId
        val key = CachePair(qbankId, questionId)
        val question = questionCache[key]
        val current = _state.value
        // The session's currentIndex stores the question index, while the state's currentIndex
        // stores the screen position.
        val session = _state.value.session?.copy(currentIndex = questionIndex)
        // A cache miss shows the loading state with no question; highlights are always cleared
        // until fetched again.
        _state.value = current.copy(
            isLoading = question == null,
            session = session,
            currentQuestion = question,
            currentIndex = index,
            currentAttempt = attempt,
            currentHighlights = emptyList(),
        )
        // The timer starts now only for a cached question, otherwise once the question has loaded.
        if (question != null) {
            restartTimerFor(questionId, attempt)
        }
        if (persistIndex && !_state.value.isSessionCompleted) {
            viewModelScope.launch {
                sessionRepository.updateCurrentIndex(sessionId, questionIndex)
            }
        }
        // Cancelling the previous load lets only the latest shown question apply its result.
        questionJob?.cancel()
        questionJob = viewModelScope.launch {
            // If the repository returns null, the state stays in loading with no question.
            val loaded = question ?: contentRepository.getQuestion(qbankId, questionId) ?: return@launch
            // A cached question is written back too, which renews its place in the access order.
            questionCache[key] = loaded
            // The result is applied only if the session has not changed and the user is still on
            // this position.
            if (question == null && activeSessionId == sessionId && _state.value.currentIndex == index) {
                _state.value = _state.value.copy(isLoading = false, currentQuestion = loaded)
                // The latest recorded attempt is used, since the user may have acted while the
                // question loaded.
                restartTimerFor(questionId, attemptsByQuestion[questionId] ?: attempt)
                // Read before the state is copied, so changes made while this suspends are kept.
                val highlights = contentRepository.getHighlights(questionId)
                _state.value = _state.value.copy(currentHighlights = highlights)
            }
        }
        // A cached question's highlights are fetched here; an uncached one's once it has loaded.
        if (question != null) {
            navigationJob?.cancel()
            navigationJob = viewModelScope.launch {
                val highlights = contentRepository.getHighlights(questionId)
                _state.value = _state.value.copy(currentHighlights = highlights)
            }
        }
    }

    // Commits the time spent on the current question while it is still unanswered.
    private fun pauseQuestionTimer() {
        // For an unanswered question applyPendingTime stops the timer and adds the seconds, and a
        // record is made only if the time changed; a submitted attempt or no question only clears
        // the timer fields.
        val current = _state.value
        val attempt = current.currentAttempt
        if (current.currentQuestion != null && !attempt.isSubmitted) {
            val updated = applyPendingTime(attempt)
            if (updated != attempt) {
                recordAttempt(updated)
            }
            return
        }
        activeQuestionId = null
        questionStartMillis = null
    }

    fun recordAttempt(attempt: QuestionAttempt) {
        val sessionId = activeSessionId ?: return
        val previous = attemptsByQuestion[attempt.questionId] ?: QuestionAttempt(questionId = attempt.questionId)
        // Decreases are ignored: 30 to 45 seconds adds 15, while 45 to 30 adds 0.
        val delta = attempt.timeSpentSeconds - previous.timeSpentSeconds
        accumulatedSeconds += delta.coerceAtLeast(0)
        accumulateTime()
        attemptsByQuestion[attempt.questionId] = attempt
        // Boolean compareTo gives -1, 0 or 1, so an attempt that becomes counted adds 1 and one
        // that stops counting subtracts 1; both counts are kept at 0 or above.
        val answeredDelta = isAttemptCounted(attempt).compareTo(isAttemptCounted(previous))
        val markedDelta = attempt.isMarked.compareTo(previous.isMarked)
        val current = _state.value
        val updated = current.copy(
            currentAttempt = attempt,
            navigationItems = if (current.isNavigatorOpen) buildNavigationItems() else emptyList(),
            answeredQuestionCount = (current.answeredQuestionCount + answeredDelta).coerceAtLeast(0),
            markedQuestionCount = (current.markedQuestionCount + markedDelta).coerceAtLeast(0),
        )
        _state.value = updated
        // Only this attempt is saved, each call in its own coroutine.
        viewModelScope.launch {
            sessionRepository.saveAttempts(sessionId, listOf(attempt))
        }
    }

    // In a timed exam a selection counts as answered until the session is completed.
    private fun isAttemptCounted(attempt: QuestionAttempt?): Boolean {
        if (attempt == null) return false
        val exam = currentSnapshot?.mode == SessionMode.TIMED_EXAM
        // Outside a timed exam, and in any completed session, only a submitted attempt counts; a
        // practice selection not yet submitted is not answered.
        if (!exam || _state.value.isSessionCompleted) return attempt.isSubmitted
        return attempt.selectedOptionId != null
    }

    /**
     * Adds the whole seconds since the question timer started, treating a clock that went
     * backwards as 0: 120 committed seconds with a start 2.5 s ago shows 122.
     */
    private fun accumulateTime() {
        val pending = questionStartMillis?.let { started ->
            val delta = clock() - started
            (if (delta < 0) 0L else delta) / 1000L
        } ?: 0L
        _elapsedSeconds.value = accumulatedSeconds + pending
    }

    private fun restartTimerFor(questionId: String, attempt: QuestionAttempt) {
        // A completed session or submitted attempt is not timed; the display falls back to the
        // committed seconds.
        if (_state.value.isSessionCompleted || attempt.isSubmitted) {
            activeQuestionId = null
            questionStartMillis = null
            timerJob?.cancel()
            _elapsedSeconds.value = accumulatedSeconds
            return
        }
        // A question already being timed keeps its start time, so showing it again after an action
        // does not restart the count.
        if (activeQuestionId == questionId && questionStartMillis != null) return
        activeQuestionId = questionId
        questionStartMillis = clock()
        timerJob?.cancel()
        // The tick only refreshes the display; seconds are committed to an attempt only by
        // applyPendingTime.
        timerJob = viewModelScope.launch {
            while (true) {
                delay(1000)
                accumulateTime()
            }
        }
    }

    private fun applyPendingTime(attempt: QuestionAttempt): QuestionAttempt {
        val started = questionStartMillis
        // Only the attempt of the question being timed gains time.
        if (activeQuestionId != attempt.questionId || started == null) return attempt
        val delta = clock() - started
        // Truncates to whole seconds: 1,999 ms adds 1. Under a second returns the same attempt,
        // though the timer is still stopped.
        val seconds = ((if (delta < 0) 0L else delta) / 1000L).toInt()
        timerJob?.cancel()
        activeQuestionId = null
        questionStartMillis = null
        return if (seconds > 0) attempt.copy(timeSpentSeconds = attempt.timeSpentSeconds + seconds) else attempt
    }

    /**
     * One item per visible position; isCorrect stays null until the attempt is submitted.
     */
    private fun buildNavigationItems(): List<QuestionNavigationItem> =
        navigationOrder.mapIndexed { position, questionIndex ->
            val questionId = questionIds[questionIndex]
            val attempt = attemptsByQuestion[questionId]
            val state = _state.value
            QuestionNavigationItem(
                index = position,
                questionId = questionId,
                isCurrent = position == state.currentIndex,
                isAnswered = isAttemptCounted(attempt),
                isCorrect = attempt?.takeIf(QuestionAttempt::isSubmitted)?.isCorrect,
                isMarked = attempt?.isMarked == true,
            )
        }

    /**
     * Opens the attempt history of one question: its submitted attempt in each stored session,
     * newest session first. Nothing opens when the user has moved to another question meanwhile.
     */
    suspend fun openAttemptHistory(questionId: String) {
        // Dates are formatted in the default locale, medium date with short time.
        val dateFormat = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
        // Uses only the first emission of the sessions flow; sessions with no submitted attempt
        // for the question are left out.
        val history = sessionRepository.sessionsFlow().first()
            .sortedByDescending { it.startedAtMillis }
            .mapNotNull { session ->
                val attempt = session.attempts[questionId]?.takeIf { it.isSubmitted } ?: return@mapNotNull null
                // A session still open is dated by its start.
                val timestamp = session.completedAtMillis ?: session.startedAtMillis
                HistoricalAttempt(
                    questionId = questionId,
                    sessionId = session.id,
                    selectedOptionId = attempt.selectedOptionId,
                    isCorrect = attempt.isCorrect,
                    timestamp = timestamp,
                    dateFormatted = dateFormat.format(java.util.Date(timestamp)),
                    timeSpentSeconds = attempt.timeSpentSeconds,
                )
            }
        // The history is dropped if another question is on screen by the time it is ready.
        if (_state.value.currentQuestion?.id != questionId) return
        _state.value = _state.value.copy(isAttemptHistoryOpen = true, currentAttemptHistory = history)
    }

    /** Stores the highlights of one question as the solver now shows them. */
    suspend fun saveHighlights(questionId: String, highlights: List<TextHighlight>) {
        contentRepository.replaceHighlights(questionId, highlights)
    }
}
