package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens one bookmarked question of [bank] for solving (BookmarkSource.openQuestion): the session
 * repository's solveBookmark makes a session of that question alone, whose id goes to [onOpen]
 * (bookmark_solve/{sessionId}). The question shows as opening meanwhile; a failure is shown as the
 * screen's error.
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

    // The session is made by the repository's solveBookmark.
    private suspend fun create(): Long = source.localRepository.solveBookmark(bank.qbankId, questionId)
}
