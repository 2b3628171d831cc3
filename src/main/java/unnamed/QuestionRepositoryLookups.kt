package unnamed

import com.example.domain.model.Question
import com.example.domain.model.TextHighlight
import kotlinx.coroutines.flow.first

/**
 * One question of a bank for the solver: read from the bank's installed package
 * (QBankPackageRepository.fetchQuestionsByIds, the locator's localStore) when a bank id is given,
 * otherwise or when the package lacks it from the question database by id; null when neither has it.
 */
suspend fun QuestionRepository2.getQuestion(qbankId: String?, questionId: String): Question? =
    qbankId?.let { (ServiceLocator.instance?.localStore?.value as? QBankPackageRepository)?.fetchQuestionsByIds(it, listOf(questionId))?.firstOrNull() }
        ?: getQuestionById(questionId)

/** The highlights stored for one question right now: the first value of observeHighlights. */
suspend fun QuestionRepository2.getHighlights(questionId: String): List<TextHighlight> =
    observeHighlights(null, questionId).first()
