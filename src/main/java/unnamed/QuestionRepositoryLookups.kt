package unnamed

import com.example.domain.model.Question
import com.example.domain.model.TextHighlight
import kotlinx.coroutines.flow.first

/**
 * One question of a bank for the solver. Question ids are looked up directly, so the bank id only
 * keys the caller's cache; null when the repository has no such question.
 */
suspend fun QuestionRepository2.getQuestion(qbankId: String?, questionId: String): Question? =
    getQuestionById(questionId)

/** The highlights stored for one question right now: the first value of observeHighlights. */
suspend fun QuestionRepository2.getHighlights(questionId: String): List<TextHighlight> =
    observeHighlights(null, questionId).first()
