package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The library screen's LaunchedEffect keyed on the signed-in user: the downloader checks, off the
 * main thread, whether this user's package of the library is installed, and publishes the result
 * in its state (LibraryDownloader.checkInstalled).
 */
class LibraryLoadEffect(
    private val userId: String,
    private val repository: LibraryDownloader,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            repository.checkInstalled(context, userId)
        }
    }
}
