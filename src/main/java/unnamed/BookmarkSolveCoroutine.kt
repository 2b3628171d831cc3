package unnamed

import com.example.domain.model.SessionMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens one bookmarked question of [bank] for solving (BookmarkSource.openQuestion): a session of
 * that question alone, titled by the bank and summarised "Bookmark solve: <bank>", whose id goes to
 * [onOpen] (bookmark_solve/{sessionId}). The question shows as opening meanwhile; a failure is
 * shown as the screen's error.
 */
class BookmarkSolveCoroutine(
    private val source: BookmarkSource,
    private val bank: BookmarkedBank,
    private val questionId: String,
    private val onOpen: Function1<Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        set(questionId, null)
        try {
            val sessionId = withContext(Dispatchers.IO) { create() }
            set(null, null)
            onOpen.invoke(sessionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            set(null, e.message ?: "The question could not be opened.")
        }
    }

    private fun set(openingQuestionId: String?, error: String?) {
        val current = source.uiState.value as BookmarksUiState
        source.uiState.value = BookmarksUiState(
            current.isLoading, current.isRefreshing, current.banks, current.selectedBank, current.questions,
            openingQuestionId, current.notice, error,
        )
    }

    private suspend fun create(): Long {
        val repository = source.localRepository
        if (repository !is SessionRepository3) {
            return repository.createQbankSession(bank.qbankId, SessionMode.PRACTICE_TUTOR, 1, setOf(questionId))
        }
        val question = ServiceLocator.instance?.getAnalyticsTracker()?.getQuestion(bank.qbankId, questionId)
            ?: throw IllegalStateException("This question is not in the installed QBank.")
        return repository.createSessionWithQuestions(
            bank.title, SessionMode.PRACTICE_TUTOR, listOf(question), bank.qbankId, bank.title,
            "Bookmark solve: " + bank.title, false,
        )
    }
}
