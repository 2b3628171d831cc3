package unnamed

import com.example.data.local.userdata.entity.QuestionProgressEntity
import com.example.domain.model.userdata.AnswerAttempt

/**
 * Persist a batch of attempts: the raw attempts are inserted first, then the
 * per-question progress rows of every question bank they belong to are
 * updated and marked PENDING_UPDATE.
 */
class AnswerAttemptSaver(
    private val recorder: AnswerAttemptRecorder,
    private val answers: ArrayList<AnswerAttempt>,
) {
    suspend fun run() {
        // Raw attempts are stored before any progress row is written.
        recorder.answerAttemptDao.insertAll(answers.map { recorder.toAnswerAttemptEntity(it) })
        answers
            .groupBy { it.qbankId }
            .forEach { (qbankId, sessionAnswers) ->
                // Updated as we go so repeated answers to one question within the batch add up.
                val existingById = recorder.questionProgressDao
                    .getProgressForQBank(qbankId)
                    .associateBy { it.questionId }
                    .toMutableMap()
                // Each answer, including each repeat within the batch, adds one to timesSeen and
                // timesAnswered and one to either timesCorrect or timesIncorrect. For example, two
                // wrong answers to a new question give timesIncorrect 2.
                val entities = sessionAnswers.map { answer ->
                    val existing = existingById[answer.questionId]
                    val now = answer.answeredAt
                    val entity = QuestionProgressEntity(
                        qbankId = qbankId,
                        questionId = answer.questionId,
                        status = if (answer.wasCorrect) "CORRECT" else "INCORRECT",
                        timesSeen = (existing?.timesSeen ?: 0) + 1,
                        timesAnswered = (existing?.timesAnswered ?: 0) + 1,
                        timesCorrect = (existing?.timesCorrect ?: 0) + if (answer.wasCorrect) 1 else 0,
                        timesIncorrect = (existing?.timesIncorrect ?: 0) + if (answer.wasCorrect) 0 else 1,
                        lastSelectedAnswerId = answer.selectedAnswerIds.firstOrNull(),
                        lastAnsweredAt = now,
                        createdAt = existing?.createdAt ?: now,
                        updatedAt = now,
                        syncState = "PENDING_UPDATE",
                    )
                    existingById[answer.questionId] = entity
                    entity
                }
                // The entity list can hold several rows for one question, each later one carrying
                // the running totals.
                recorder.questionProgressDao.insertAll(entities)
            }
    }
}
