package unnamed

import com.example.domain.model.PracticeFilter
import com.example.domain.model.QBank
import com.example.domain.model.Question
import com.example.domain.model.Subject
import com.example.domain.model.TestConfiguration
import com.example.domain.model.TextHighlight
import kotlinx.coroutines.flow.Flow

/**
 * The question repository: questions by bank, filter, test configuration, subject or id, the
 * per-question stats and state, and text highlights. QuestionRepositoryImpl serves it from the
 * question database and the installed packages, QuestionRepository from the built-in
 * QuestionBank.
 *
 * The methods with a body are served through the filter and configuration queries; the
 * companion holds the same bodies for Java implementations.
 */
interface QuestionRepository2 {
    suspend fun getQuestionsByQbank(qbankId: String): List<Question> = getPlaceholderSessionDefault(this, qbankId)

    suspend fun getQuestionsByTopics(qbankId: String, topics: List<String>, subjects: List<String>): List<Question> =
        getSessionSummaryDefault(this, qbankId, topics)

    suspend fun getQuestionsBySystems(qbankId: String, systems: List<String>): List<Question> =
        getSessionStatusDefault(this, qbankId, systems)

    suspend fun getFilteredQuestionIds(filter: PracticeFilter): List<String>

    suspend fun getQuestionsForFilter(filter: PracticeFilter): List<Question>

    suspend fun getQuestionsForConfiguration(configuration: TestConfiguration): List<Question>

    suspend fun getConfigurationQuestions(configuration: TestConfiguration): List<Question> =
        getTestQuestionsDefault(this, configuration)

    suspend fun requiresTopicFiltering(configuration: TestConfiguration): Boolean

    suspend fun getQuestionIdsForConfiguration(configuration: TestConfiguration, qbankId: String): List<String>

    suspend fun getSubjectQuestionCounts(configuration: TestConfiguration): Map<String, Int>

    suspend fun getQuestionsForSubject(systems: List<String>, subject: Subject, qbankId: String): List<Question>

    suspend fun getQuestionById(id: String): Question?

    suspend fun getQuestionsByIds(ids: Set<String>, limit: Int): List<Question>

    suspend fun getQuestionStats(qbankId: String?, questionId: String): QuestionStats?

    suspend fun updateQuestionState(qbankId: String, questionId: String, selectedIds: ArrayList<String>) =
        getSessionPageDefault(this, qbankId, questionId, selectedIds)

    suspend fun saveSelectedIds(ids: ArrayList<String>, qbankId: String)

    suspend fun clearCache()

    suspend fun getQuestionIdsForSubject(qbankId: String, subjectName: String): List<String>

    suspend fun getQuestionIdsForUser(userId: String): List<Question>

    fun observeHighlights(qbankId: String?, questionId: String): Flow<List<TextHighlight>>

    suspend fun saveHighlight(questionId: String, highlight: TextHighlight)

    /**
     * The question banks this repository serves; none unless the implementation has a catalogue.
     */
    suspend fun getAllQBanks(): List<QBank> = emptyList()

    companion object {
        /** All questions of one bank. */
        @JvmStatic
        suspend fun getPlaceholderSessionDefault(repository: QuestionRepository2, qbankId: String): List<Question> =
            repository.getQuestionsForFilter(PracticeFilter(qbankId = qbankId, questionCount = Int.MAX_VALUE, isRandomized = false))

        /** The questions of a configuration, as getQuestionsForConfiguration gives them. */
        @JvmStatic
        suspend fun getTestQuestionsDefault(repository: QuestionRepository2, configuration: TestConfiguration): List<Question> =
            repository.getQuestionsForConfiguration(configuration)

        /** Nothing is stored per question unless the implementation keeps question state. */
        @JvmStatic
        suspend fun getSessionPageDefault(repository: QuestionRepository2, qbankId: String, questionId: String, selectedIds: ArrayList<String>) {
        }

        /**
         * Questions of one bank narrowed to the given topics; an empty list does not narrow. The
         * subject keys are left to implementations that can match them.
         */
        @JvmStatic
        suspend fun getSessionSummaryDefault(repository: QuestionRepository2, qbankId: String, topics: List<String>): List<Question> =
            repository.getQuestionsForFilter(
                PracticeFilter(qbankId = qbankId, topics = topics, questionCount = Int.MAX_VALUE, isRandomized = false)
            )

        /** Questions of one bank narrowed to the given systems; an empty list does not narrow. */
        @JvmStatic
        suspend fun getSessionStatusDefault(repository: QuestionRepository2, qbankId: String, systems: List<String>): List<Question> =
            repository.getQuestionsForFilter(
                PracticeFilter(qbankId = qbankId, systems = systems, questionCount = Int.MAX_VALUE, isRandomized = false)
            )
    }
}
