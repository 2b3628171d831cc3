/*
 * Records an attempt in the session's question row, then pushes first submissions and bookmark
 * changes either to per-user question state or, when the session has a qbank and scope exists, to
 * that scope. It then adjusts the session counters by deltas and either fires a finish event or
 * saves the session record. Single-question sessions without the bookmark-solve marker skip the
 * pushing step.
 */
package unnamed

import com.example.domain.model.QuestionAttempt

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import org.json.JSONArray

internal suspend fun SessionRepository.saveQuestionAttemptJob(
    sessionId: Long,
    attempt: QuestionAttempt
) {
    // If the question row or the session is missing, the call returns before writing anything.
    val existingSessionQuestion = sessionDao.getSessionQuestion(sessionId, attempt.questionId) ?: return
    val session = sessionDao.getSessionById(sessionId) ?: return

    // Correctness is kept only when an option is selected, and the struck options are stored as a
    // JSON array string.
    val updatedSessionQuestion = existingSessionQuestion.copy(
        selectedOptionId = attempt.selectedOptionId,
        isSubmitted = attempt.isSubmitted,
        isCorrect = if (attempt.selectedOptionId != null) attempt.isCorrect else null,
        isMarked = attempt.isMarked,
        struckOptionIdsJson = JSONArray().apply {
            attempt.struckOptionIds.forEach { put(it) }
        }.toString(),
        timeSpentSeconds = attempt.timeSpentSeconds
    )
    sessionDao.insertOrUpdateSessionQuestion(updatedSessionQuestion)

    val isQBankSession = session.qbankId != null && scope != null
    val isPlainSingleQuestionSession = session.totalQuestions <= 1 && !session.filterSummary.contains("Bookmark solve:")
    // Marking is compared against the stored row, so saving the same flag again changes nothing.
    val bookmarkChanged = !isPlainSingleQuestionSession && existingSessionQuestion.isMarked != attempt.isMarked
    if (bookmarkChanged && !isQBankSession) {
        userQuestionStateDao.toggleOrSetMarked(attempt.questionId, attempt.isMarked)
    }

    // Only the first submission counts, so submitting an already submitted question again records
    // no new attempt.
    val didSubmissionTransitionOccur = !isPlainSingleQuestionSession &&
        attempt.isSubmitted && !existingSessionQuestion.isSubmitted

    if (didSubmissionTransitionOccur) {
        if (!isQBankSession) {
            userQuestionStateDao.recordAttemptAndUpdateState(
                questionId = attempt.questionId,
                sessionId = sessionId,
                selectedOption = attempt.selectedOptionId!!,
                isCorrect = attempt.isCorrect,
                isMarked = attempt.isMarked,
                timeSpentSeconds = attempt.timeSpentSeconds
            )
        } else {
            // The qbank record carries time in milliseconds, so 45 seconds becomes 45000, and it
            // is sent without struck options.
            val answerAttempt = com.example.domain.model.userdata.AnswerAttempt(
                qbankId = requireNotNull(session.qbankId),
                questionId = attempt.questionId,
                sessionId = sessionId.toString(),
                selectedOptionIds = listOfNotNull(attempt.selectedOptionId),
                struckOptionIds = emptyList(),
                isCorrect = attempt.isCorrect,
                timeSpentMillis = attempt.timeSpentSeconds * 1000L
            )
            withContext(scope!!.context) {
                scope.recordAnswer(answerAttempt)
            }
        }
    }

    if (bookmarkChanged && isQBankSession) {
        val qbankId = requireNotNull(session.qbankId)
        // The current qbank bookmark is read first because toggleBookmark flips it, so the toggle
        // runs only when that bookmark differs from the attempt's mark.
        val isBookmarkedInQBank = scope!!.bookmarks.isBookmarked(qbankId, attempt.questionId).first()
        if (isBookmarkedInQBank != attempt.isMarked) {
            withContext(scope.context) {
                scope.bookmarks.toggleBookmark(qbankId, attempt.questionId)
            }
        }
    }

    // Each flag becomes a 0/1 difference, so a question that was submitted correct and is now
    // submitted incorrect gives answered 0, correct -1 and incorrect +1.
    val wasSubmittedBefore = existingSessionQuestion.isSubmitted
    val isSubmittedNow = updatedSessionQuestion.isSubmitted
    val wasCorrectBefore = existingSessionQuestion.isSubmitted && existingSessionQuestion.isCorrect == true
    val isCorrectNow = updatedSessionQuestion.isSubmitted && updatedSessionQuestion.isCorrect == true
    val wasIncorrectBefore = existingSessionQuestion.isSubmitted && existingSessionQuestion.isCorrect == false
    val isIncorrectNow = updatedSessionQuestion.isSubmitted && updatedSessionQuestion.isCorrect == false

    val stats = session

    // Recorded time only grows: if the new time is 30 and the stored one is 40, the delta is 0,
    // not -10.
    val timeSpentDelta = (updatedSessionQuestion.timeSpentSeconds - existingSessionQuestion.timeSpentSeconds).coerceAtLeast(0)
    val updatedTimeUsed = stats.timeUsedSeconds + timeSpentDelta

    sessionDao.updateSessionStatsByDelta(
        sessionId = sessionId,
        answeredDelta = (if (isSubmittedNow) 1 else 0) - (if (wasSubmittedBefore) 1 else 0),
        correctDelta = (if (isCorrectNow) 1 else 0) - (if (wasCorrectBefore) 1 else 0),
        incorrectDelta = (if (isIncorrectNow) 1 else 0) - (if (wasIncorrectBefore) 1 else 0),
        timeUsed = timeSpentDelta.toLong(),
        updatedAt = System.currentTimeMillis()
    )

    // Single-question sessions that carry the bookmark-solve marker fire the finish event only
    // after a first submission or a bookmark change, and every other session saves its record.
    if (session.totalQuestions <= 1 && !isPlainSingleQuestionSession) {
        if (didSubmissionTransitionOccur || bookmarkChanged) {
            _sessionFinishedEvent()
        }
    } else {
        saveSessionRecord(sessionId)
    }
}
