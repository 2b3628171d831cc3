package unnamed

import com.example.domain.model.FontSizeScale
import com.example.domain.model.Question
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.QuestionStatus
import com.example.domain.model.TimerState

/**
 * Named-argument copy of the Java ExamUiState for Kotlin callers: every field not passed keeps
 * its current value. Reference fields are nullable here because the Java class does not say
 * whether they may be null.
 */
fun ExamUiState.copy(
    isLoading: Boolean = this.isLoading,
    session: QuestionSession? = this.session,
    currentQuestion: Question? = this.currentQuestion,
    currentIndex: Int = this.currentIndex,
    totalQuestions: Int = this.totalQuestions,
    currentAttempt: QuestionAttempt? = this.currentAttempt,
    currentHighlights: List<Any?>? = this.currentHighlights,
    fontSizeScale: FontSizeScale? = this.fontSizeScale,
    textScaleFactor: Float = this.textScaleFactor,
    autoShowExplanation: Boolean = this.autoShowExplanation,
    confirmTestSubmission: Boolean = this.confirmTestSubmission,
    timerWarningMinutes: Int = this.timerWarningMinutes,
    showStatusBarDuringQuestions: Boolean = this.showStatusBarDuringQuestions,
    navigationItems: List<Any?>? = this.navigationItems,
    answeredQuestionCount: Int = this.answeredQuestionCount,
    markedQuestionCount: Int = this.markedQuestionCount,
    isNavigatorOpen: Boolean = this.isNavigatorOpen,
    isExitConfirmOpen: Boolean = this.isExitConfirmOpen,
    isCompleteConfirmOpen: Boolean = this.isCompleteConfirmOpen,
    isSessionCompleted: Boolean = this.isSessionCompleted,
    isEphemeralSessionDiscarded: Boolean = this.isEphemeralSessionDiscarded,
    isReviewing: Boolean = this.isReviewing,
    isAttemptHistoryOpen: Boolean = this.isAttemptHistoryOpen,
    currentAttemptHistory: List<Any?>? = this.currentAttemptHistory,
    reviewFilter: QuestionStatus? = this.reviewFilter,
    reviewFilteredIndices: List<Any?>? = this.reviewFilteredIndices,
    remainingSeconds: Long? = this.remainingSeconds,
    totalTimeLimitSeconds: Long? = this.totalTimeLimitSeconds,
    timerState: TimerState? = this.timerState,
    formattedTimeRemaining: String? = this.formattedTimeRemaining,
    isExpired: Boolean = this.isExpired,
    timeSpentSeconds: Long = this.timeSpentSeconds,
    userMessage: String? = this.userMessage,
    errorMessage: String? = this.errorMessage,
    // CloseQuestionContinuation's name for the exit confirmation, which its save for later closes.
    isClosing: Boolean = isExitConfirmOpen,
): ExamUiState = ExamUiState(
    isLoading, session, currentQuestion, currentIndex, totalQuestions, currentAttempt, currentHighlights,
    fontSizeScale, textScaleFactor, autoShowExplanation, confirmTestSubmission, timerWarningMinutes,
    showStatusBarDuringQuestions, navigationItems, answeredQuestionCount, markedQuestionCount, isNavigatorOpen,
    isExitConfirmOpen && isClosing, isCompleteConfirmOpen, isSessionCompleted, isEphemeralSessionDiscarded, isReviewing,
    isAttemptHistoryOpen, currentAttemptHistory, reviewFilter, reviewFilteredIndices, remainingSeconds,
    totalTimeLimitSeconds, timerState, formattedTimeRemaining, isExpired, timeSpentSeconds, userMessage, errorMessage,
)
