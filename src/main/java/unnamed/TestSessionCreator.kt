/*
 * Turns a test configuration into a stored session and returns whatever insertSession returns. The
 * question count is checked first, and then the question ids and the bank name are resolved
 * through the repository. A display name, a session mode, an optional time limit and a "•"-joined
 * summary of the active filters are derived from the configuration. All of these are passed to
 * insertSession together with the randomization flag.
 */
package unnamed

import com.example.domain.model.QuestionStatus
import com.example.domain.model.SessionMode
import com.example.domain.model.TestConfiguration

/**
 * Creates a test session from a [TestConfiguration]: resolves the question ids,
 * builds a display name and a summary of the selected filters, and stores the
 * session together with them.
 *
 * @property configuration Test configuration parameters.
 * @param sessionRepository Persists and retrieves session data.
 */
internal class TestSessionCreator(
    private val configuration: TestConfiguration,
    private val sessionRepository: SessionRepository,
) {
    @Suppress("MagicNumber")
    suspend fun create(): Long? {
        // A count of 0 or 1001 throws before any repository call is made.
        if (configuration.questionCount !in 1..1000) {
            throw IllegalArgumentException("Test question count must be between 1 and 1,000.")
        }
        val ids = sessionRepository.questionRepository.resolveTestQuestionIds(configuration)
        val learning = configuration.mode == TestConfiguration.TestMode.LEARNING
        val sessionQbankId = configuration.qbankId
        val sessionQBankName = sessionRepository.resolveQbankName(sessionQbankId)
        // A learning test with subjectKeys ["Cardiology"] is named "Learning • Cardiology"; a
        // timed exam with no keys and no subject is named "Timed Exam • All Questions".
        val name = "${if (learning) "Learning" else "Timed Exam"} \u2022 ${configuration.subjectKeys.firstOrNull() ?: configuration.subject?.displayName ?: "All Questions"}"
        val mode = if (learning) SessionMode.PRACTICE_TUTOR else SessionMode.TIMED_EXAM
        // Only timed exams carry totalTimeSeconds; learning sessions store a null duration.
        val time = if (learning) null else configuration.totalTimeSeconds
        val summary = buildList {
            // The subject keys are preferred, and the subjects' display names are used only when
            // there are no keys.
            val subjectKeys = configuration.subjectKeys.ifEmpty { configuration.subjects.map { subject -> subject.displayName } }
            if (subjectKeys.isNotEmpty()) add("Subject: ${subjectKeys.joinToString()}")
            if (configuration.systems.isNotEmpty()) add("System: ${configuration.systems.joinToString()}")
            if (configuration.topics.isNotEmpty()) add("Topic: ${configuration.topics.joinToString()}")
            // topics and topicTerms each add their own "Topic:" entry, so both can appear.
            if (configuration.topicTerms.isNotEmpty()) add("Topic: ${configuration.topicTerms.joinToString()}")
            if (configuration.paediatricAll) add("All paediatric questions")
            // Sums the sizes of every value list, so two filters with 2 and 3 selections report 5.
            val richCount = configuration.richFilters.values.sumOf(List<Any>::size)
            if (richCount > 0) add("More filters: $richCount selected")
            if (configuration.questionStatus.name != QuestionStatus.ALL.name) add("Status: ${configuration.questionStatus.label}")
            // A randomized test filtered only by systems ["Renal"] gives "System: Renal •
            // Randomized".
            add(if (configuration.isRandomized) "Randomized" else "Ordered")
        }.joinToString(" \u2022 ").ifBlank { "All questions" }
        return sessionRepository.insertSession(
            questionIds = ids,
            name = name,
            mode = mode,
            durationSeconds = time,
            qbankId = sessionQbankId,
            qbankName = sessionQBankName,
            configSummary = summary,
            isRandomized = configuration.isRandomized,
        )
    }
}
