/*
 * Immutable snapshot of everything the exam screen shows, from loading and dialog flags to the
 * timer and messages. The copy method builds a new snapshot field by field, taking each value from
 * the old snapshot when its bit in two masks is set and from the arguments otherwise. equals,
 * hashCode and toString walk all 34 fields in constructor order, and isTimedExam is the only
 * derived query. hashCode dereferences currentAttempt, fontSizeScale, reviewFilter and timerState
 * without null checks, and equals dereferences currentAttempt, so those fields must be non-null.
 */
package unnamed;

import com.example.domain.model.FontSizeScale;
import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.QuestionSession;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.SessionMode;
import com.example.domain.model.TimerState;

import java.util.List;

public final class ExamUiState {
    public final boolean autoShowExplanation;
    public final int answeredQuestionCount;
    /**
     * Compared by reference in equals and hashed without a null check, so it must be non-null.
     */
    public final QuestionStatus reviewFilter;
    public final boolean confirmTestSubmission;
    public final int currentIndex;
    /**
     * Must be non-null, because equals calls its equals method and hashCode its hashCode method
     * directly.
     */
    public final QuestionAttempt currentAttempt;
    public final Question currentQuestion;
    /**
     * Raw List; equals hands the comparison to EqualityUtil.areEqual, and hashCode folds it in
     * through DataClassHelpers.hashObject.
     */
    public final List currentHighlights;
    public final List currentAttemptHistory;
    /**
     * Primitive long, so it can never be null, unlike remainingSeconds and totalTimeLimitSeconds.
     */
    public final long timeSpentSeconds;
    public final List navigationItems;
    public final boolean showStatusBarDuringQuestions;
    /**
     * Nullable: hashCode counts null as 0, and equals goes through EqualityUtil.areEqual.
     */
    public final Long remainingSeconds;
    public final String formattedTimeRemaining;
    public final String userMessage;
    public final List reviewFilteredIndices;
    public final int markedQuestionCount;
    public final String errorMessage;
    /**
     * Compared with != in equals, so two distinct instances with equal content count as different;
     * hashCode also requires it to be non-null.
     */
    public final FontSizeScale fontSizeScale;
    /**
     * Nullable; a null session makes isTimedExam return false.
     */
    public final QuestionSession session;
    public final boolean isNavigatorOpen;
    public final boolean isExitConfirmOpen;
    public final boolean isCompleteConfirmOpen;
    public final boolean isSessionCompleted;
    public final boolean isEphemeralSessionDiscarded;
    public final boolean isReviewing;
    public final boolean isAttemptHistoryOpen;
    public final boolean isExpired;
    public final boolean isLoading;
    /**
     * Compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final float textScaleFactor;
    public final Long totalTimeLimitSeconds;
    /**
     * Compared by reference and hashed without a null check, so it must be non-null.
     */
    public final TimerState timerState;
    public final int timerWarningMinutes;
    public final int totalQuestions;

    /**
     * Takes all 34 fields in the order that equals, hashCode and toString use, which is not the
     * order the fields are declared. Each reference is stored as passed, with no validation.
     */
    public ExamUiState(
            boolean isLoading,
            QuestionSession session,
            Question currentQuestion,
            int currentIndex,
            int totalQuestions,
            QuestionAttempt currentAttempt,
            List currentHighlights,
            FontSizeScale fontSizeScale,
            float textScaleFactor,
            boolean autoShowExplanation,
            boolean confirmTestSubmission,
            int timerWarningMinutes,
            boolean showStatusBarDuringQuestions,
            List navigationItems,
            int answeredQuestionCount,
            int markedQuestionCount,
            boolean isNavigatorOpen,
            boolean isExitConfirmOpen,
            boolean isCompleteConfirmOpen,
            boolean isSessionCompleted,
            boolean isEphemeralSessionDiscarded,
            boolean isReviewing,
            boolean isAttemptHistoryOpen,
            List currentAttemptHistory,
            QuestionStatus reviewFilter,
            List reviewFilteredIndices,
            Long remainingSeconds,
            Long totalTimeLimitSeconds,
            TimerState timerState,
            String formattedTimeRemaining,
            boolean isExpired,
            long timeSpentSeconds,
            String userMessage,
            String errorMessage
    ) {
        this.isLoading = isLoading;
        this.session = session;
        this.currentQuestion = currentQuestion;
        this.currentIndex = currentIndex;
        this.totalQuestions = totalQuestions;
        this.currentAttempt = currentAttempt;
        this.currentHighlights = currentHighlights;
        this.fontSizeScale = fontSizeScale;
        this.textScaleFactor = textScaleFactor;
        this.autoShowExplanation = autoShowExplanation;
        this.confirmTestSubmission = confirmTestSubmission;
        this.timerWarningMinutes = timerWarningMinutes;
        this.showStatusBarDuringQuestions = showStatusBarDuringQuestions;
        this.navigationItems = navigationItems;
        this.answeredQuestionCount = answeredQuestionCount;
        this.markedQuestionCount = markedQuestionCount;
        this.isNavigatorOpen = isNavigatorOpen;
        this.isExitConfirmOpen = isExitConfirmOpen;
        this.isCompleteConfirmOpen = isCompleteConfirmOpen;
        this.isSessionCompleted = isSessionCompleted;
        this.isEphemeralSessionDiscarded = isEphemeralSessionDiscarded;
        this.isReviewing = isReviewing;
        this.isAttemptHistoryOpen = isAttemptHistoryOpen;
        this.currentAttemptHistory = currentAttemptHistory;
        this.reviewFilter = reviewFilter;
        this.reviewFilteredIndices = reviewFilteredIndices;
        this.remainingSeconds = remainingSeconds;
        this.totalTimeLimitSeconds = totalTimeLimitSeconds;
        this.timerState = timerState;
        this.formattedTimeRemaining = formattedTimeRemaining;
        this.isExpired = isExpired;
        this.timeSpentSeconds = timeSpentSeconds;
        this.userMessage = userMessage;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns a new snapshot in which each field comes from examUiState when its mask bit is set
     * and from the matching argument when the bit is clear. Mask i6 covers the first 32 fields in
     * constructor order, from bit 0 (isLoading) to bit 31 (timeSpentSeconds). Mask i7 uses bit 0
     * for userMessage and bit 1 for errorMessage. Example: to change only currentIndex, pass the
     * new index as i with i6 = ~8 = -9 and i7 = 3; every other argument is then ignored.
     */
    public static ExamUiState copy(
            ExamUiState examUiState,
            boolean z,
            QuestionSession questionSession,
            Question question,
            int i,
            int i2,
            QuestionAttempt questionAttempt,
            List list,
            FontSizeScale fontSizeScale,
            float f,
            boolean z2,
            boolean z3,
            int i3,
            boolean z4,
            List list2,
            int i4,
            int i5,
            boolean z5,
            boolean z6,
            boolean z7,
            boolean z8,
            boolean z9,
            List list3,
            QuestionStatus questionStatus,
            List list4,
            Long l,
            Long l2,
            TimerState timerState,
            String str,
            long j,
            String str2,
            String str3,
            int i6,
            int i7
    ) {
        boolean isEphemeralSessionDiscarded;
        boolean isLoading = (i6 & 1) != 0 ? examUiState.isLoading : z;
        QuestionSession session = (i6 & 2) != 0 ? examUiState.session : questionSession;
        Question currentQuestion = (i6 & 4) != 0 ? examUiState.currentQuestion : question;
        int currentIndex = (i6 & 8) != 0 ? examUiState.currentIndex : i;
        int totalQuestions = (i6 & 16) != 0 ? examUiState.totalQuestions : i2;
        QuestionAttempt currentAttempt = (i6 & 32) != 0 ? examUiState.currentAttempt : questionAttempt;
        List currentHighlights = (i6 & 64) != 0 ? examUiState.currentHighlights : list;
        FontSizeScale fontSizeScale2 = (i6 & 128) != 0 ? examUiState.fontSizeScale : fontSizeScale;
        float textScaleFactor = (i6 & 256) != 0 ? examUiState.textScaleFactor : f;
        boolean autoShowExplanation = (i6 & 512) != 0 ? examUiState.autoShowExplanation : z2;
        boolean confirmTestSubmission = (i6 & 1024) != 0 ? examUiState.confirmTestSubmission : z3;
        int timerWarningMinutes = (i6 & 2048) != 0 ? examUiState.timerWarningMinutes : i3;
        boolean showStatusBarDuringQuestions = (i6 & 4096) != 0 ? examUiState.showStatusBarDuringQuestions : z4;
        List navigationItems = (i6 & 8192) != 0 ? examUiState.navigationItems : list2;
        int answeredQuestionCount = (i6 & 16384) != 0 ? examUiState.answeredQuestionCount : i4;
        int markedQuestionCount = (32768 & i6) != 0 ? examUiState.markedQuestionCount : i5;
        // Arguments z5 to z9 feed isNavigatorOpen, isExitConfirmOpen, isCompleteConfirmOpen,
        // isSessionCompleted and isAttemptHistoryOpen; the flags at bits 20 and 21 take no
        // argument.
        boolean isNavigatorOpen = (65536 & i6) != 0 ? examUiState.isNavigatorOpen : z5;
        boolean isExitConfirmOpen = (131072 & i6) != 0 ? examUiState.isExitConfirmOpen : z6;
        boolean isCompleteConfirmOpen = (262144 & i6) != 0 ? examUiState.isCompleteConfirmOpen : z7;
        boolean isSessionCompleted = (524288 & i6) != 0 ? examUiState.isSessionCompleted : z8;
        // No argument feeds isEphemeralSessionDiscarded. A set bit 20 keeps the old value and a
        // clear bit makes it true, so copy can turn it on but cannot turn it off.
        if ((i6 & 1048576) != 0) {
            isEphemeralSessionDiscarded = examUiState.isEphemeralSessionDiscarded;
        } else {
            isEphemeralSessionDiscarded = true;
        }
        // Same rule for isReviewing at bit 21: a clear bit yields true.
        boolean isReviewing = (2097152 & i6) != 0 ? examUiState.isReviewing : true;
        boolean isAttemptHistoryOpen = (4194304 & i6) != 0 ? examUiState.isAttemptHistoryOpen : z9;
        List currentAttemptHistory = (8388608 & i6) != 0 ? examUiState.currentAttemptHistory : list3;
        QuestionStatus reviewFilter = (16777216 & i6) != 0 ? examUiState.reviewFilter : questionStatus;
        List reviewFilteredIndices = (33554432 & i6) != 0 ? examUiState.reviewFilteredIndices : list4;
        Long remainingSeconds = (67108864 & i6) != 0 ? examUiState.remainingSeconds : l;
        Long totalTimeLimitSeconds = (134217728 & i6) != 0 ? examUiState.totalTimeLimitSeconds : l2;
        TimerState timerState2 = (268435456 & i6) != 0 ? examUiState.timerState : timerState;
        String formattedTimeRemaining = (536870912 & i6) != 0 ? examUiState.formattedTimeRemaining : str;
        // Same rule for isExpired at bit 30: it keeps the old value when the bit is set and
        // becomes true otherwise.
        boolean isExpired = (1073741824 & i6) != 0 ? examUiState.isExpired : true;
        // Bit 31 is the sign bit, so an i6 that keeps every one of its 32 fields is -1.
        long timeSpentSeconds = (i6 & Integer.MIN_VALUE) != 0 ? examUiState.timeSpentSeconds : j;
        // The second mask uses only bits 0 and 1; its other bits have no effect.
        String userMessage = (i7 & 1) != 0 ? examUiState.userMessage : str2;
        String errorMessage = (i7 & 2) != 0 ? examUiState.errorMessage : str3;
        // Arguments go in constructor order; fontSizeScale2 and timerState2 are the resolved
        // values, not the raw parameters.
        return new ExamUiState(
                isLoading,
                session,
                currentQuestion,
                currentIndex,
                totalQuestions,
                currentAttempt,
                currentHighlights,
                fontSizeScale2,
                textScaleFactor,
                autoShowExplanation,
                confirmTestSubmission,
                timerWarningMinutes,
                showStatusBarDuringQuestions,
                navigationItems,
                answeredQuestionCount,
                markedQuestionCount,
                isNavigatorOpen,
                isExitConfirmOpen,
                isCompleteConfirmOpen,
                isSessionCompleted,
                isEphemeralSessionDiscarded,
                isReviewing,
                isAttemptHistoryOpen,
                currentAttemptHistory,
                reviewFilter,
                reviewFilteredIndices,
                remainingSeconds,
                totalTimeLimitSeconds,
                timerState2,
                formattedTimeRemaining,
                isExpired,
                timeSpentSeconds,
                userMessage,
                errorMessage
        );
    }

    /**
     * Returns false for a null session; otherwise true only when the session's mode is TIMED_EXAM,
     * compared by reference.
     */
    public final boolean isTimedExam() {
        return this.session != null && this.session.getMode() == SessionMode.TIMED_EXAM;
    }

    /**
     * Compares field by field in constructor order and stops at the first difference. Nullable
     * objects, lists and strings go through EqualityUtil.areEqual, and fontSizeScale, reviewFilter
     * and timerState are compared by reference. currentAttempt uses its own equals,
     * textScaleFactor uses Float.compare, and the remaining primitives use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExamUiState)) {
            return false;
        }
        ExamUiState examUiState = (ExamUiState) obj;
        // A null currentAttempt on this side throws NullPointerException instead of returning
        // false.
        if (this.isLoading != examUiState.isLoading
                || !EqualityUtil.areEqual(this.session, examUiState.session)
                || !EqualityUtil.areEqual(this.currentQuestion, examUiState.currentQuestion)
                || this.currentIndex != examUiState.currentIndex
                || this.totalQuestions != examUiState.totalQuestions
                || !this.currentAttempt.equals(examUiState.currentAttempt)
                || !EqualityUtil.areEqual(this.currentHighlights, examUiState.currentHighlights)
                || this.fontSizeScale != examUiState.fontSizeScale
                || Float.compare(this.textScaleFactor, examUiState.textScaleFactor) != 0
                || this.autoShowExplanation != examUiState.autoShowExplanation
                || this.confirmTestSubmission != examUiState.confirmTestSubmission
                || this.timerWarningMinutes != examUiState.timerWarningMinutes
                || this.showStatusBarDuringQuestions != examUiState.showStatusBarDuringQuestions
                || !EqualityUtil.areEqual(this.navigationItems, examUiState.navigationItems)
                || this.answeredQuestionCount != examUiState.answeredQuestionCount
                || this.markedQuestionCount != examUiState.markedQuestionCount
                || this.isNavigatorOpen != examUiState.isNavigatorOpen
                || this.isExitConfirmOpen != examUiState.isExitConfirmOpen
                || this.isCompleteConfirmOpen != examUiState.isCompleteConfirmOpen
                || this.isSessionCompleted != examUiState.isSessionCompleted
                || this.isEphemeralSessionDiscarded != examUiState.isEphemeralSessionDiscarded
                || this.isReviewing != examUiState.isReviewing
                || this.isAttemptHistoryOpen != examUiState.isAttemptHistoryOpen
                || !EqualityUtil.areEqual(this.currentAttemptHistory, examUiState.currentAttemptHistory)
                || this.reviewFilter != examUiState.reviewFilter
                || !EqualityUtil.areEqual(this.reviewFilteredIndices, examUiState.reviewFilteredIndices)
                || !EqualityUtil.areEqual(this.remainingSeconds, examUiState.remainingSeconds)
                || !EqualityUtil.areEqual(this.totalTimeLimitSeconds, examUiState.totalTimeLimitSeconds)
                || this.timerState != examUiState.timerState
                || !EqualityUtil.areEqual(this.formattedTimeRemaining, examUiState.formattedTimeRemaining)
                || this.isExpired != examUiState.isExpired
                || this.timeSpentSeconds != examUiState.timeSpentSeconds
                || !EqualityUtil.areEqual(this.userMessage, examUiState.userMessage)
                || !EqualityUtil.areEqual(this.errorMessage, examUiState.errorMessage)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields in the same order as equals, so equal
     * snapshots hash alike. Each step adds the next field's hash to the running total and
     * multiplies by 31. The last field is added without the final multiply.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        QuestionSession questionSession = this.session;
        // Nullable references contribute 0; for example, a null session adds nothing before the
        // multiply.
        int hashCode = (result + (questionSession == null ? 0 : questionSession.hashCode())) * 31;
        Question question = this.currentQuestion;
        int hashCode2 = (hashCode + (question == null ? 0 : question.hashCode())) * 31;
        // Each DataClassHelpers call folds the next value into the running total with multiplier
        // 31. hashInt and hashObject take the value first, while hashBoolean and hashLong take it
        // last.
        int iHashCode = DataClassHelpers.hashInt(this.currentIndex, hashCode2, 31);
        int iHashCode2 = DataClassHelpers.hashInt(this.totalQuestions, iHashCode, 31);
        // Dereferenced without a null check, like fontSizeScale, reviewFilter and timerState
        // below, so hashing needs all four non-null.
        int attemptHash = (this.currentAttempt.hashCode() + iHashCode2) * 31;
        int highlightsHash = DataClassHelpers.hashObject(this.currentHighlights, attemptHash, 31);
        int fontHash = (this.fontSizeScale.hashCode() + highlightsHash) * 31;
        // Folds textScaleFactor, then autoShowExplanation, then confirmTestSubmission, innermost
        // first.
        int base = DataClassHelpers.hashBoolean(
                DataClassHelpers.hashBoolean(HtmlTemplate.hashFloat(this.textScaleFactor, fontHash, 31), 31, this.autoShowExplanation),
                31, this.confirmTestSubmission);
        int statusBarHash = DataClassHelpers.hashBoolean(
                DataClassHelpers.hashInt(this.timerWarningMinutes, base, 31), 31, this.showStatusBarDuringQuestions);
        int navigationHash = DataClassHelpers.hashObject(this.navigationItems, statusBarHash, 31);
        int answeredHash = DataClassHelpers.hashInt(this.answeredQuestionCount, navigationHash, 31);
        // Eight fold steps, innermost first: markedQuestionCount, then the seven flags from
        // isNavigatorOpen to isAttemptHistoryOpen.
        int flagsHash = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(
                DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(
                        DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.markedQuestionCount, answeredHash, 31),
                                31, this.isNavigatorOpen), 31, this.isExitConfirmOpen), 31, this.isCompleteConfirmOpen),
                        31, this.isSessionCompleted), 31, this.isEphemeralSessionDiscarded), 31, this.isReviewing),
                31, this.isAttemptHistoryOpen);
        int historyHash = DataClassHelpers.hashObject(this.currentAttemptHistory, flagsHash, 31);
        int filterHash = (this.reviewFilter.hashCode() + historyHash) * 31;
        int indicesHash = DataClassHelpers.hashObject(this.reviewFilteredIndices, filterHash, 31);
        Long remaining = this.remainingSeconds;
        int remainingHash = (indicesHash + (remaining == null ? 0 : remaining.hashCode())) * 31;
        Long totalLimit = this.totalTimeLimitSeconds;
        int totalLimitHash = (remainingHash + (totalLimit == null ? 0 : totalLimit.hashCode())) * 31;
        int timerHash = (this.timerState.hashCode() + totalLimitHash) * 31;
        String formatted = this.formattedTimeRemaining;
        // Folds formattedTimeRemaining (0 when null), then isExpired, then timeSpentSeconds as a
        // long.
        int iHashCode3 = DataClassHelpers.hashLong(
                DataClassHelpers.hashBoolean((timerHash + (formatted == null ? 0 : formatted.hashCode())) * 31, 31, this.isExpired),
                31, this.timeSpentSeconds);
        String str = this.userMessage;
        int hashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMessage;
        // errorMessage is added last, without the multiply by 31 that every earlier field gets.
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in constructor order; null values print as "null" and lists
     * use their own toString.
     */
    @Override
    public final String toString() {
        return "ExamUiState(isLoading=" + this.isLoading + ", session=" + this.session + ", currentQuestion=" + this.currentQuestion + ", currentIndex=" + this.currentIndex + ", totalQuestions=" + this.totalQuestions + ", currentAttempt=" + this.currentAttempt + ", currentHighlights=" + this.currentHighlights + ", fontSizeScale=" + this.fontSizeScale + ", textScaleFactor=" + this.textScaleFactor + ", autoShowExplanation=" + this.autoShowExplanation + ", confirmTestSubmission=" + this.confirmTestSubmission + ", timerWarningMinutes=" + this.timerWarningMinutes + ", showStatusBarDuringQuestions=" + this.showStatusBarDuringQuestions + ", navigationItems=" + this.navigationItems + ", answeredQuestionCount=" + this.answeredQuestionCount + ", markedQuestionCount=" + this.markedQuestionCount + ", isNavigatorOpen=" + this.isNavigatorOpen + ", isExitConfirmOpen=" + this.isExitConfirmOpen + ", isCompleteConfirmOpen=" + this.isCompleteConfirmOpen + ", isSessionCompleted=" + this.isSessionCompleted + ", isEphemeralSessionDiscarded=" + this.isEphemeralSessionDiscarded + ", isReviewing=" + this.isReviewing + ", isAttemptHistoryOpen=" + this.isAttemptHistoryOpen + ", currentAttemptHistory=" + this.currentAttemptHistory + ", reviewFilter=" + this.reviewFilter + ", reviewFilteredIndices=" + this.reviewFilteredIndices + ", remainingSeconds=" + this.remainingSeconds + ", totalTimeLimitSeconds=" + this.totalTimeLimitSeconds + ", timerState=" + this.timerState + ", formattedTimeRemaining=" + this.formattedTimeRemaining + ", isExpired=" + this.isExpired + ", timeSpentSeconds=" + this.timeSpentSeconds + ", userMessage=" + this.userMessage + ", errorMessage=" + this.errorMessage + ")";
    }
}
