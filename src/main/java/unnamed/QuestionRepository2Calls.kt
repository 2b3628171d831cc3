package unnamed

import com.example.domain.model.TestConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Continuation-passing entry points to the suspending QuestionRepository2 members, for the
 * hand-written state machines (RunTaxonomyFiltersTask) that resume themselves: each returns the
 * result, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> QuestionRepository2.callSuspending(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** [QuestionRepository2.getSubjects] for the systems [systems] (a list of keys, or null for none). */
@Suppress("UNCHECKED_CAST")
fun QuestionRepository2.getSubjects(qbankId: String, systems: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { getSubjects(qbankId, (systems as List<String>?).orEmpty()) }

/** [QuestionRepository2.getEligibleRichFilters] for the given system and subject keys. */
fun QuestionRepository2.getEligibleRichFilters(
    qbankId: String,
    systems: List<String>?,
    subjects: List<String>,
    continuation: Continuation<*>,
): Any? = callSuspending(continuation) { getEligibleRichFilters(qbankId, systems.orEmpty(), subjects) }

/** [QuestionRepository2.countAvailableQuestions]. */
fun QuestionRepository2.countAvailableQuestions(configuration: TestConfiguration, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { countAvailableQuestions(configuration) }

/** [QuestionRepository2.countMatchingQuestions]. */
fun QuestionRepository2.countMatchingQuestions(configuration: TestConfiguration, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { countMatchingQuestions(configuration) }

/** [QuestionRepository2.searchCorrectAnswers] for the search text [query]. */
fun QuestionRepository2.loadSubjectCounts(configuration: TestConfiguration, query: String, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { searchCorrectAnswers(configuration, query) }
