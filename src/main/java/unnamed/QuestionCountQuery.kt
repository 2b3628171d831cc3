/*
 * Counts the questions a test configuration would produce and picks their IDs. When the
 * configuration names a question bank, the repository's access check reports it available and a
 * question source exists, the work goes to that source on its dispatcher. Otherwise both methods
 * fall back to repository lookups. Inside the bank path, one named bank with any filters set first
 * narrows its candidates through a loaded filter index. It then intersects them with the subject,
 * system, topic and answer filters and applies the status filter. countQuestions and
 * getQuestionIds branch on the same conditions.
 */
package unnamed

import com.example.domain.model.QuestionStatus
import com.example.domain.model.TestConfiguration
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; each call reads questionSource and qbankAccess from the repository
 * again, so results follow their current values.
 */
class QuestionCountQuery(
    private val configuration: TestConfiguration,
    private val repository: QuestionRepositoryImpl
) {
    suspend fun countQuestions(): Int {
        val source = repository.questionSource
        val qbankId = configuration.qbankId
        
        // A null qbankAccess, an availability result other than true, or a missing source skips
        // the bank path entirely and uses the fallback at the end.
        if (qbankId != null && repository.qbankAccess?.isAvailable(qbankId) == true && source != null) {
            // Only this bank with some filter set uses the filter index; other banks, or this bank
            // with no filters, are counted by the source directly below.
            if (qbankId == "emedici_clinical_medicine" && repository.hasAnyFilters(configuration)) {
                val filterIndex = withContext(source.dispatcher) {
                    source.loadTestFilterIndex(qbankId)
                }
                // A missing index yields null here, which counts as zero rather than falling back
                // to unfiltered counting.
                val matchingQuestionIds = filterIndex?.matchingQuestionIds(
                    configuration.topicTerms,
                    configuration.richFilters,
                    configuration.paediatricAll
                )

                if (matchingQuestionIds == null) return 0
                if (matchingQuestionIds.isEmpty()) return 0

                val subjectKeys = repository.resolveSubjectKeys(configuration)
                // Keeping only IDs that are also in the index match gives the intersection of the
                // index filters with the subject, system, topic and answer filters.
                val filteredIds = QBankPackageRepository.loadFilteredQuestions(
                    source = source,
                    qbankId = qbankId,
                    subjectKeys = subjectKeys,
                    systems = configuration.systems,
                    topics = configuration.topics,
                    correctAnswerQuery = configuration.correctAnswerQuery,
                    correctAnswerExactValues = configuration.correctAnswerExactValues
                ).filter(matchingQuestionIds::contains)

                // Status is applied last, so the count is the number of IDs passing all three
                // stages.
                return repository.filterQuestionIdsByStatus(qbankId, filteredIds, configuration.questionStatus).size
            }

            val subjectKeys = repository.resolveSubjectKeys(configuration)
            val totalCount = withContext(source.dispatcher) {
                source.countQuestionIds(
                    qbankId = qbankId,
                    subjectKeys = subjectKeys,
                    systems = configuration.systems,
                    topics = configuration.topics,
                    correctAnswerQuery = configuration.correctAnswerQuery,
                    correctAnswerExactValues = configuration.correctAnswerExactValues
                )
            }

            // With status ALL, no per-status lookup is needed and the filtered total is the
            // answer.
            if (configuration.questionStatus == QuestionStatus.ALL) return totalCount

            // The IDs for the configured status are then counted against the same filters, so both
            // counts cover the same subset of the bank.
            val statusIds = repository.loadQuestionIdsByStatus(qbankId, configuration.questionStatus)
            val unansweredCount = withContext(source.dispatcher) {
                source.countUnansweredQuestions(
                    qbankId = qbankId,
                    questionIds = statusIds,
                    subjectKeys = subjectKeys,
                    systems = configuration.systems,
                    topics = configuration.topics,
                    correctAnswerQuery = configuration.correctAnswerQuery,
                    correctAnswerExactValues = configuration.correctAnswerExactValues
                )
            }

            // For UNANSWERED the status query counts the excluded questions, so subtract from the total
            return if (configuration.questionStatus == QuestionStatus.UNANSWERED) {
                (totalCount - unansweredCount).coerceAtLeast(0)
            } else {
                // For statuses other than UNANSWERED, the count of status IDs matching the filters
                // is returned as is. For example, a total of 120 and a status count of 30 give 90
                // for UNANSWERED but 30 otherwise.
                unansweredCount
            }
        }

        // Fallback path: the configuration becomes a practice filter and the matching questions
        // are counted.
        val filter = configuration.toPracticeFilter()
        return repository.getQuestionsForFilter(filter).size
    }

    suspend fun getQuestionIds(): List<String> {
        val source = repository.questionSource
        val qbankId = configuration.qbankId
        
        if (qbankId != null && repository.qbankAccess?.isAvailable(qbankId) == true && source != null) {
            // A zero or negative questionCount becomes 1, so every selection asks for at least one
            // ID.
            val requestedCount = configuration.questionCount.coerceAtLeast(1)
            val questionIds = if (qbankId == "emedici_clinical_medicine" && repository.hasAnyFilters(configuration)) {
                val filterIndex = withContext(source.dispatcher) {
                    source.loadTestFilterIndex(qbankId)
                }
                val matchingQuestionIds = filterIndex?.matchingQuestionIds(
                    configuration.topicTerms,
                    configuration.richFilters,
                    configuration.paediatricAll
                )

                // An absent index or an empty match returns no IDs and skips selection.
                if (matchingQuestionIds == null || matchingQuestionIds.isEmpty()) {
                    emptyList()
                } else {
                    val subjectKeys = repository.resolveSubjectKeys(configuration)
                    val filteredIds = QBankPackageRepository.loadFilteredQuestions(
                        source = source,
                        qbankId = qbankId,
                        subjectKeys = subjectKeys,
                        systems = configuration.systems,
                        topics = configuration.topics,
                        correctAnswerQuery = configuration.correctAnswerQuery,
                        correctAnswerExactValues = configuration.correctAnswerExactValues
                    ).filter(matchingQuestionIds::contains)

                    // Status filtering happens before selection, so the requested count is drawn
                    // only from IDs with the configured status.
                    val filtered = repository.filterQuestionIdsByStatus(qbankId, filteredIds, configuration.questionStatus)
                    val randomized = configuration.isRandomized
                    withContext(source.dispatcher) {
                        source.selectQuestionIds(randomized, filtered, requestedCount, qbankId)
                    }
                }
            } else if (configuration.questionStatus == QuestionStatus.ALL) {
                val subjectKeys = repository.resolveSubjectKeys(configuration)
                // With status ALL, the source applies the limit and randomization itself, with no
                // in-memory status filtering.
                withContext(source.dispatcher) {
                    source.loadQuestionIds(
                        qbankId = qbankId,
                        subjectKeys = subjectKeys,
                        systems = configuration.systems,
                        topics = configuration.topics,
                        limit = requestedCount,
                        randomizeQuestions = configuration.isRandomized,
                        correctAnswerQuery = configuration.correctAnswerQuery,
                        correctAnswerExactValues = configuration.correctAnswerExactValues
                    )
                }
            } else {
                val subjectKeys = repository.resolveSubjectKeys(configuration)
                // For other statuses, every candidate passing the filters is loaded first, because
                // the status filter runs in the repository before the source picks requestedCount
                // of them.
                val candidateIds = QBankPackageRepository.loadFilteredQuestions(
                    source = source,
                    qbankId = qbankId,
                    subjectKeys = subjectKeys,
                    systems = configuration.systems,
                    topics = configuration.topics,
                    correctAnswerQuery = configuration.correctAnswerQuery,
                    correctAnswerExactValues = configuration.correctAnswerExactValues
                )
                val filtered = repository.filterQuestionIdsByStatus(qbankId, candidateIds, configuration.questionStatus)
                val randomized = configuration.isRandomized
                withContext(source.dispatcher) {
                    source.selectQuestionIds(randomized, filtered, requestedCount, qbankId)
                }
            }
            return questionIds
        }

        // The fallback returns the IDs of the repository's configuration questions; requestedCount
        // is not applied on this path.
        return repository.getConfigurationQuestions(configuration).map { it.id }
    }
}
