package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reference library's LaunchedEffect keyed on the entry on top of the article stack
 * (Crypto.LibraryScreen): a media overlay of the previous article is closed, then the entry's
 * article is read off the main thread ([loadArticle]) into the article state, with the loading
 * flag up meanwhile. No entry clears the article, which shows the topic list again; a failed load
 * leaves its message in the error state.
 */
class ArticleLoadEffect(
    private val documents: ArchiveLibrary,
    private val entry: Pair<String, String>?,
    private val overlayState: MutableState<Any?>,
    private val articleState: MutableState<LibraryArticle?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (overlayState.value != null) {
            // As the overlay's own dismiss does (ActionDispatcher case 13).
            overlayState.value = null
            documents.releaseArchive()
        }
        val articleId = entry?.first
        if (articleId == null) {
            articleState.value = null
            return
        }
        loadingState.value = true
        articleState.value = null
        try {
            articleState.value = withContext(Dispatchers.IO) { documents.loadArticle(articleId) }
            errorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "Article unavailable"
        } finally {
            loadingState.value = false
        }
    }
}
