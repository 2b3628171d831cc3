package unnamed

import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.EmediciFilterCatalog
import com.example.domain.model.PracticeFilter
import com.example.domain.model.QBank
import com.example.domain.model.Question
import com.example.domain.model.Subject
import com.example.domain.model.TestConfiguration
import com.example.domain.model.TestTaxonomyOption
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
     * Stores the highlights of one question as given. Without a way to replace the stored set,
     * only the highlights not stored yet (id 0) are saved.
     */
    suspend fun replaceHighlights(questionId: String, highlights: List<TextHighlight>) {
        for (highlight in highlights) {
            if (highlight.id == 0L) saveHighlight(questionId, highlight)
        }
    }

    /**
     * The question banks this repository serves; none unless the implementation has a catalogue.
     */
    suspend fun getAllQBanks(): List<QBank> = emptyList()

    /** The question banks offered on the test-setup screen: every bank this repository serves. */
    suspend fun getQBanks(): List<QBank> = getAllQBanks()

    /** The subjects of one bank as test options, each with its question count. */
    suspend fun getSubjects(qbankId: String): List<TestTaxonomyOption> = getSubjectOptionsDefault(this, qbankId)

    /** The systems of one bank as test options; none unless the implementation knows the systems. */
    suspend fun getSystems(qbankId: String): List<TestTaxonomyOption> = emptyList()

    /** The topics of one bank as test options, each with its question count. */
    suspend fun getTopics(qbankId: String): List<TestTaxonomyOption> = getTopicOptionsDefault(this, qbankId, emptyList(), emptyList())

    /** The topics of one bank that still have questions in the given systems and subjects (empty lists do not narrow). */
    suspend fun getFilteredTopics(qbankId: String, systems: List<String>, subjects: List<String>): List<TestTaxonomyOption> =
        getTopicOptionsDefault(this, qbankId, systems, subjects)

    /** The test filter catalogue (topics, rich filter groups, paediatric count) of a bank; null when it has none. */
    suspend fun testFilterCatalog(qbankId: String): EmediciFilterCatalog? = null

    /**
     * The topics that stay eligible for the selected systems and subjects: those that still have
     * questions under both (empty lists do not narrow).
     */
    suspend fun getEligibleRichFilters(qbankId: String, systems: List<String>, subjects: List<String>): List<TestTaxonomyOption> =
        getFilteredTopics(qbankId, systems, subjects)

    /** The subjects of one bank that still have questions in the given systems (an empty list does not narrow). */
    suspend fun getSubjects(qbankId: String, systems: List<String>): List<TestTaxonomyOption> =
        if (systems.isEmpty()) getSubjects(qbankId) else subjectOptionsOf(getQuestionsBySystems(qbankId, systems))

    /** How many questions pass the configuration's filters, without the question-count limit. */
    suspend fun countAvailableQuestions(configuration: TestConfiguration): Int = countAvailableDefault(this, configuration)

    /** How many questions match the configuration's topic and rich-filter selection. */
    suspend fun countMatchingQuestions(configuration: TestConfiguration): Int = countAvailableQuestions(configuration)

    /**
     * Correct answers of the configuration's questions whose text contains [query] (ignoring
     * case), one suggestion per distinct answer text with the number of questions it answers.
     */
    suspend fun searchCorrectAnswers(configuration: TestConfiguration, query: String): List<CorrectAnswerSuggestion> =
        searchCorrectAnswersDefault(this, configuration, query)

    companion object {
        /** The correct-answer suggestions for [query] among the configuration's questions; none for a blank query. */
        @JvmStatic
        suspend fun searchCorrectAnswersDefault(
            repository: QuestionRepository2,
            configuration: TestConfiguration,
            query: String,
        ): List<CorrectAnswerSuggestion> {
            val needle = query.trim()
            if (needle.isEmpty()) return emptyList()
            // The answer filters themselves are left out, so the search sees every answer.
            val questions = repository.getQuestionsForConfiguration(
                configuration.copy(questionCount = Int.MAX_VALUE, isRandomized = false, correctAnswerQuery = "", correctAnswerExactValues = emptyList())
            )
            return questions
                .flatMap { question ->
                    question.options.filter { it.id in question.correctOptionIds }.map { it.text.trim() to question.id }
                }
                .filter { (text, _) -> text.contains(needle, ignoreCase = true) }
                .groupBy({ it.first }, { it.second })
                .map { (text, ids) -> CorrectAnswerSuggestion(displayText = text, rawValues = listOf(text), questionCount = ids.distinct().size) }
                .sortedByDescending { it.questionCount }
        }

        /** Subjects of the bank's questions, most common first within label order. */
        @JvmStatic
        suspend fun getSubjectOptionsDefault(repository: QuestionRepository2, qbankId: String): List<TestTaxonomyOption> =
            subjectOptionsOf(repository.getQuestionsByQbank(qbankId))

        /** The subjects of the given questions as test options, each with its question count, in label order. */
        @JvmStatic
        fun subjectOptionsOf(questions: List<Question>): List<TestTaxonomyOption> =
            questions
                .groupingBy { it.subject }
                .eachCount()
                .map { (subject, count) -> TestTaxonomyOption(key = subject.name, label = subject.displayName, questionCount = count) }
                .sortedBy { it.label.lowercase() }

        /** Topics of the bank's questions under the given systems and subjects. */
        @JvmStatic
        suspend fun getTopicOptionsDefault(
            repository: QuestionRepository2,
            qbankId: String,
            systems: List<String>,
            subjects: List<String>,
        ): List<TestTaxonomyOption> =
            repository.getQuestionsForFilter(
                PracticeFilter(qbankId = qbankId, subjectKeys = subjects, systems = systems, questionCount = Int.MAX_VALUE, isRandomized = false)
            )
                .filter { it.topic.isNotBlank() }
                .groupingBy { it.topic.trim() }
                .eachCount()
                .map { (topic, count) -> TestTaxonomyOption(key = topic, label = topic, questionCount = count) }
                .sortedBy { it.label.lowercase() }

        /** The number of question ids the configuration selects when no count limit applies. */
        @JvmStatic
        suspend fun countAvailableDefault(repository: QuestionRepository2, configuration: TestConfiguration): Int =
            repository.getFilteredQuestionIds(configuration.toPracticeFilter().copy(questionCount = Int.MAX_VALUE, isRandomized = false)).size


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
