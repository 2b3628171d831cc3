package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves the reader page's marks for one article: the JSON the page sends is stored through
 * [store] off the main thread, then the library's highlights are synced with the server. A failed
 * save leaves its message in [saveError] (cleared by the next successful save); a failed sync is
 * left for the next sync, as LibraryMarkSyncWorker does.
 */
class HighlightService(
    private val scope: CoroutineScope,
    private val store: LibraryStore,
    private val article: LibraryArticle,
    private val saveError: MutableState<Any?>,
    private val sync: ReferenceLibrarySync,
) : (String) -> Unit {
    override fun invoke(json: String) {
        scope.launch(Dispatchers.IO) {
            try {
                store.saveHighlights(article, json)
                saveError.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                saveError.value = e.message ?: "Highlights could not be saved"
                return@launch
            }
            try {
                sync.syncWithMutex()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Pending marks stay pending and go out with the next sync.
            }
        }
    }
}
