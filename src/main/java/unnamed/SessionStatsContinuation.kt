/*
 * Recomputes a session's answer statistics from its question rows and writes them back through the
 * session DAO, then calls saveSessionRecord. Mode 0 stores them with completeSession, and any
 * other mode stores them with updateSessionStats and then marks the session expired. Nothing is
 * written when the session id is not found.
 */
package unnamed

class SessionStatsContinuation(private val mode: Int, private val repository: SessionRepository3, private val sessionId: Long) {
    suspend fun run() {
        val dao = repository.sessionDao
        val session = dao.getSessionById(sessionId) ?: return
        val questions = dao.getSessionQuestions(sessionId)

        val submitted = questions.filter { it.isSubmitted() }
        // Questions that are submitted but have a null isCorrect count as answered, yet as neither
        // correct nor incorrect.
        val answered = questions.count { it.isSubmitted() }
        val correct = submitted.count { it.isCorrect() == true }
        val incorrect = submitted.count { it.isCorrect() == false }
        // Unsubmitted questions count as skipped, so 10 questions with 7 submitted give 3.
        val skipped = (questions.size - answered).coerceAtLeast(0)
        // The score is an integer percentage of submitted questions, so 7 correct out of 9 gives
        // 77. It is 0 when nothing was submitted.
        val score = if (submitted.isNotEmpty()) ((correct.toFloat() / submitted.size) * 100.0f).toInt() else 0
        // The larger of the session's stored time and the summed per-question time is kept.
        val timeUsed = maxOf(session.getTimeUsedSeconds(), questions.sumOf { it.getTimeSpentSeconds().toLong() })
        val nowMillis = System.currentTimeMillis()

        if (mode == 0) {
            dao.completeSession(sessionId, nowMillis, answered, correct, incorrect, skipped, score, timeUsed)
        } else {
            dao.updateSessionStats(sessionId, answered, correct, incorrect, skipped, score, timeUsed, nowMillis)
            dao.markSessionExpired(sessionId, System.currentTimeMillis())
        }

        repository.saveSessionRecord(sessionId)
    }

}

// The entities' Kotlin properties under the getter-call names used above.
private fun com.example.data.local.entity.SessionQuestionEntity.isSubmitted(): Boolean = isSubmitted

private fun com.example.data.local.entity.SessionQuestionEntity.isCorrect(): Boolean? = isCorrect

private fun com.example.data.local.entity.SessionQuestionEntity.getTimeSpentSeconds(): Int = timeSpentSeconds

/**
 * The value is widened to Long so maxOf can compare it with the Long sum.
 */
private fun com.example.data.local.entity.SessionEntity.getTimeUsedSeconds(): Long = timeUsedSeconds.toLong()
