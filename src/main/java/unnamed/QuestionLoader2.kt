/*
 * Loads items and then sections from an archive library into observable state. It raises a loading
 * flag around the work and records any failure's message.
 */
package unnamed

import androidx.compose.runtime.MutableState as fs2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionLoader2(
    val libraryState: LibraryDownloadState,
    val enabled: Boolean,
    val key: String,
    val library: ArchiveLibrary,
    val loading: fs2<Boolean>,
    val items: fs2<List<Any?>>,
    val sections: fs2<List<Any?>>,
    val errorMessage: fs2<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without touching any state when the library is not installed, loading is
        // disabled, or the key is empty or whitespace.
        if (!libraryState.installed || !enabled || key.isBlank()) return
        Crypto.setFlag(loading, true)
        try {
            // Both lists are loaded off the main thread, one after the other.
            items.value = withContext(Dispatchers.IO) { library.loadItems() }
            sections.value = withContext(Dispatchers.IO) { library.loadSections() }
            errorMessage.value = null
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as an error, and finally still clears the
            // loading flag.
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message
        } finally {
            Crypto.setFlag(loading, false)
        }
    }
}
