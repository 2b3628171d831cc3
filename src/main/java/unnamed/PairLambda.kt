package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * The catalogue's download action for one reference library (case 28): starts the library's
 * download for [userId] in its downloader's scope unless one is already running. A blank user id
 * starts nothing, as for the medical library.
 */
class PairLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val userId: String,
    private val context: Context,
) : (LibraryInfo) -> Unit {
    override fun invoke(info: LibraryInfo) {
        if (userId.isBlank()) return
        val holder = LibraryDownloader.downloaders[info] as LibraryDownloader
        val appContext = context.applicationContext
        synchronized(holder) {
            val running = holder.job
            if (running == null || running.isCompleted) {
                holder.job = holder.scope.launch { downloadLibrary(appContext, userId, holder) }
            }
        }
    }
}
