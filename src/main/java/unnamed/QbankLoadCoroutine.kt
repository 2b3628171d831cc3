package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two jobs for [qbankId]: [kind] 0 collects the qbank updates, any other kind loads
 * the filtered questions into the state.
 */
class QbankLoadCoroutine(
    private val owner: QuestionSolverViewModel,
    private val qbankId: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit
{
    // Only kind 0 selects the collecting job; every other value, negative included, runs the
    // one-shot load.
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadQuestions()
            else -> applyLoaded()
        }
    }

    suspend fun loadQuestions() {
        // This suspends for as long as the flow keeps emitting, and each emission goes to a new
        // QbankCollector.
        owner.scheduler.observeQbank(owner.currentSnapshot?.qbankId, qbankId)
            .collect(QbankCollector(owner, qbankId))
    }

    suspend fun applyLoaded() {
        val filteredQuestions = owner.scheduler.loadFilteredQuestions(owner.currentSnapshot?.qbankId, qbankId)
        owner.state.value = owner.state.value.copy(
            questionsLoading = false,
            filteredQuestions = filteredQuestions
        )
    }
}
