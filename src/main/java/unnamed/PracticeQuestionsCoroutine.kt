/*
 * Counts and fetches practice questions for one filter, using the qbank's local question source
 * when it can and falling back to the repository's filtered list otherwise.
 */
package unnamed

import com.example.domain.model.PracticeFilter
import com.example.domain.model.QuestionStatus
import kotlinx.coroutines.withContext

class PracticeQuestionsCoroutine(
    private val repository: QuestionRepositoryImpl,
    private val filter: PracticeFilter
) {
    suspend fun countQuestions(): Int {
        val source = repository.questionSource
        val qbankId = filter.qbankId
        
        // The fast count needs all four conditions: status ALL, a qbank id, access reporting it
        // available, and a source; otherwise the count is the size of the full filtered list.
        if (filter.questionStatus == QuestionStatus.ALL && 
            qbankId != null && 
            repository.qbankAccess?.isAvailable(qbankId) == true &&
            source != null) {
             
             // Merges the single subject, the subject list and the subject keys without removing
             // duplicates.
             val subjectStrings = buildList<String> {
                 filter.subject?.let { add(it.name) }
                 addAll(filter.subjects.map { it.name })
                 addAll(filter.subjectKeys)
             }

             val topicStrings = buildList<String> {
                 // "All Topics" is dropped case-insensitively, so a filter holding only that topic
                 // passes an empty topic list.
                 filter.topic?.takeIf { !it.equals("All Topics", ignoreCase = true) }?.let { add(it) }
                 addAll(filter.topics.filter { !it.equals("All Topics", ignoreCase = true) })
             }

             // The local source already yields the count
             return withContext(
                 source.dispatcher
             ) {
                 source.countQuestionIds(
                     qbankId,
                     subjectStrings,
                     filter.systems.filter { !it.equals("All Systems", ignoreCase = true) },
                     topicStrings,
                     "",
                     emptyList()
                 )
             }
        }
        return repository.fetchFilteredQuestions(filter).size
    }
    
    suspend fun fetchPracticeQuestions(): List<*> {
        val result = repository.fetchPracticeQuestions(filter)
        if (result != null) return result
        
        // Fallback logic
        val filtered = repository.fetchFilteredQuestions(filter)
        // With 50 matches and questionCount 20, random mode returns 20 shuffled questions instead
        // of the first 20.
        return if (filter.isRandomized) {
            filtered.shuffled().take(filter.questionCount)
        } else {
            filtered.take(filter.questionCount)
        }
    }
}
