package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.animation.core.animate
import androidx.lifecycle.viewModelScope
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.QuestionStatus
import com.example.domain.model.SessionMode
import com.example.domain.model.SolverSessionSnapshot
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Emits a press, delayed by the tap indication delay when the node sits inside a scrollable container.
private suspend fun PressableNode.emitDelayedPress(offset: Long, interactionSource: InteractionEmitter) {
    val traverseKey = ScrollableContainerNode.TraverseKey
    val self = node
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    var current: ModifierNode? = self.parent
    var layoutNode: LayoutNode? = requireLayoutNode(this)
    var inScrollableContainer = false
    // Walks the ancestor nodes with the traversable kind (0x40000) looking for an enabled scrollable container.
    ancestors@ while (layoutNode != null) {
        if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
            while (current != null) {
                if (current.kindSet and 0x40000 != 0) {
                    var candidate: ModifierNode? = current
                    var pending: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableNode) {
                            // Traversables with another key are passed over. An enabled scrollable
                            // container ends the whole walk, while a disabled one lets the search
                            // continue upward.
                            val keepGoing = if (traverseKey !== candidate.traverseKey) {
                                true
                            } else {
                                inScrollableContainer =
                                    inScrollableContainer || (candidate as ScrollableContainerNode).enabled
                                !inScrollableContainer
                            }
                            if (!keepGoing) break@ancestors
                        } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x40000 != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) pending = NodeVector(arrayOfNulls(16))
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) continue
                        }
                        // The next queued candidate, or null when the queue is empty, which ends
                        // the search from this node.
                        candidate = popOrNull(pending)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // Resume from the tail of the parent layout node's chain.
        current = layoutNode?.nodes?.tail
    }

    // If no Compose container applies, fall back to the Android view parents that ask for child
    // presses to be delayed.
    var delaysPress = inScrollableContainer
    if (!inScrollableContainer) {
        var parent: ViewParent? = requireView(this).parent
        while (parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) {
                delaysPress = true
                break
            }
            parent = parent.parent
        }
    }
    if (delaysPress) {
        delay(ClickTimings.TAP_INDICATION_DELAY)
    }
    val press = PressEvent(offset)
    interactionSource.emit(press)
    pressInteraction = press
}

private suspend fun QuestionSolverViewModel.doResume(sessionId: Long) {
    uiState.value = uiState.value.copy(isLoading = true)
    // A zero id starts a new practice session.
    val activeId = if (sessionId != 0L) sessionId else sessionRepository.createSession("Medical Licensure Clinical Practice", SessionMode.PRACTICE_TUTOR, 10, emptySet())
    activeSessionId = activeId
    var snapshot: SolverSessionSnapshot? = sessionRepository.getSessionSnapshot(activeId)
    if (snapshot == null) { uiState.value = uiState.value.copy(isLoading = false, userMessage = "Session not found. Please return to dashboard."); return }

    val qbankId = snapshot.qbankId
    // Remote questions are fetched only for an unfinished session with a qbank and more than one
    // question. A failed fetch aborts the resume. A missing store skips the fetch, and the local
    // snapshot is used.
    if (!snapshot.isCompleted && qbankId != null && snapshot.questionIds.size > 1) {
        val store = ServiceLocator.instance?.getSessionStore()
        val questionsResult = store?.fetchSessionQuestions(qbankId, activeId.toString())
        if (questionsResult != null && questionsResult.isFailure) {
            uiState.value = uiState.value.copy(isLoading = false, userMessage = "Could not safely resume this test. Check your internet connection and sync the previous device, then try again.")
            return
        }
        // Read the snapshot again because the fetch may have changed it. If this read returns
        // null, the earlier snapshot is kept.
        val hydrated = sessionRepository.getSessionSnapshot(activeId)
        if (hydrated != null) snapshot = hydrated
    }

    state = snapshot
    elapsedSeconds = snapshot.timeSpentSeconds
    elapsedSecondsState.value = elapsedSeconds
    questionCache.clear()
    questionIds = snapshot.questionIds
    attemptsByQuestion.clear()
    attemptsByQuestion.putAll(snapshot.attempts)

    if (!snapshot.isCompleted || uiState.value.isReviewMode) {
        val reviewMode = uiState.value.isReviewMode
        val reviewFilter = uiState.value.reviewFilter
        // In review mode only the questions matching the selected filter are shown.
        visibleQuestionIndices = if (reviewMode) {
            questionIds.indices.filter { index ->
                val attempt: QuestionAttempt? = attemptsByQuestion[questionIds[index]]
                // Since && binds tighter, this counts as answered if the attempt was submitted or
                // an option is selected.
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
        val startIndex = if (reviewMode) {
            // Review keeps the on-screen index, and a plain resume uses the saved one. Both are
            // clamped to the visible range: 3 visible and index 7 gives 2, and an empty list gives
            // 0.
            uiState.value.currentIndex.coerceIn(0, (visibleQuestionIndices.size - 1).coerceAtLeast(0))
        } else {
            snapshot.currentIndex.coerceIn(0, (visibleQuestionIndices.size - 1).coerceAtLeast(0))
        }
        val session = QuestionSession(
            snapshot.id, snapshot.title, snapshot.mode, emptyList(), emptyMap(),
            snapshot.currentIndex, false, snapshot.startedAtMillis, snapshot.completedAtMillis,
            snapshot.timeLimitSeconds, snapshot.timeSpentSeconds, snapshot.questionIds,
        )
        // Counts cover only the visible questions, so a review filter changes them.
        val answeredCount = visibleQuestionIndices.count { isAnswered(attemptsByQuestion[questionIds[it]]) }
        val markedCount = visibleQuestionIndices.count { attemptsByQuestion[questionIds[it]]?.isMarked == true }
        uiState.value = uiState.value.copy(
            isLoading = false,
            session = session,
            currentIndex = startIndex,
            questionCount = visibleQuestionIndices.size,
            questions = emptyList(),
            answeredCount = answeredCount,
            markedCount = markedCount,
            visibleQuestionIndices = visibleQuestionIndices,
            timeLimitSeconds = snapshot.timeLimitSeconds,
            elapsedSeconds = snapshot.timeSpentSeconds,
        )
        // With nothing visible, no question is shown and no timer starts.
        if (visibleQuestionIndices.isEmpty()) {
            uiState.value = uiState.value.copy(isLoading = false, infoMessage = "No questions match this review filter.")
        } else {
            showQuestion(startIndex, false)
            val timeLimitSeconds = snapshot.timeLimitSeconds
            if (snapshot.mode == SessionMode.TIMED_EXAM && timeLimitSeconds != null) {
                val startedAtMillis = snapshot.startedAtMillis
                val job = timerJob
                // Start a timer only if none is running, so repeated resumes don't run two.
                if (job == null || !job.isActive) {
                    // The deadline counts from session start, so time away is still charged. For
                    // example, 3600 s with a start at 1_000_000 ms gives 4_600_000 ms.
                    val deadlineMillis = timeLimitSeconds * 1000L + startedAtMillis
                    timerJob = viewModelScope.launch { runExamTimer(deadlineMillis) }
                }
            }
        }
    } else {
        showCompletedSession(activeId)
    }
}

private suspend fun ScrollScope.playAdvanceAnimation(listView: BaseSurface, offset: Long, progress: FloatHolder) {
    val distance = listView.toScrollDistance(offset)
    // progress holds the distance scrolled so far, so each frame asks only for the change. For
    // example, a value of 30 with progress at 20 requests 10, and progress grows by what scrollBy
    // reports.
    animate(0f, distance) { value, _ ->
        progress.element += scrollBy(value - progress.element)
    }
}

// Cancels a pending press, if any, before emitting a new one at the given offset.
private suspend fun emitReplacingPress(pressState: StateHolder<PressEvent?>, offset: Long, interactionSource: InteractionEmitter?) {
    val previous = pressState.value
    // The old press is cancelled before the new one is emitted, so observers never hold two
    // presses at once. The state is cleared even without a source.
    if (previous != null) {
        val cancel = PressCancelEvent(previous)
        interactionSource?.emit(cancel)
        pressState.value = null
    }
    val press = PressEvent(offset)
    interactionSource?.emit(press)
    pressState.value = press
}
