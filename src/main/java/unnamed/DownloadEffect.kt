package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The catalogue's effect for the signed-in account: rereads, off the main thread, whether the
 * medical library package of [userId] is installed, so the download panel starts from the stored
 * state. [completion] is the continuation slot of the call shape and is not used.
 */
class DownloadEffect(
    private val userId: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            LibraryPackageManager.refreshPackageState(context, userId)
        }
    }
}
