package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the bookmarks screen of a BookmarkSource through BookmarkSectionLoader: the installed banks
 * that hold live bookmarks (by title, each with its count) and, while a bank is selected, its
 * bookmarked questions, newest bookmark first. [refreshing] marks a refresh, during which the shown
 * lists stay; [notice] is shown with the result. A failed load keeps what was shown and sets the error.
 */
class BookmarkLoadCoroutine(
    private val refreshing: Boolean,
    private val source: BookmarkSource,
    private val notice: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = source.uiState
        val start = state.value as BookmarksUiState
        state.value = BookmarksUiState(!refreshing, refreshing, start.banks, start.selectedBank, start.questions, null, notice, null)
        try {
            val (banks, bank, questions) = withContext(Dispatchers.IO) { load(start.selectedBank) }
            val current = state.value as BookmarksUiState
            state.value = BookmarksUiState(false, false, banks, bank, questions, current.openingQuestionId, notice, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val current = state.value as BookmarksUiState
            state.value = BookmarksUiState(
                false, false, current.banks, current.selectedBank, current.questions, current.openingQuestionId, notice,
                e.message ?: "Bookmarks could not be loaded."
            )
        }
    }

    /**
     * The banks and their questions as BookmarkSectionLoader loads them; the selected bank's
     * questions are listed while it still holds bookmarks.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun load(selected: BookmarkedBank?): Triple<List<BookmarkedBank>, BookmarkedBank?, List<QuestionSummary>> {
        val (banks, questions) = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            BookmarkSectionLoader(source, null).invoke(null, c)
        } as Pair<List<BookmarkedBank>, Map<String, List<QuestionSummary>>>
        // A selected bank that no longer holds bookmarks is left for the bank list.
        val bank = selected?.let { chosen -> banks.firstOrNull { it.qbankId == chosen.qbankId } }
        if (bank == null) return Triple(banks, null, emptyList())
        return Triple(banks, bank, questions[bank.qbankId].orEmpty())
    }
}
