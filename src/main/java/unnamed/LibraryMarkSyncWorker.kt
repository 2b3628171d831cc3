/*
 * Runs one study sync pass: the settings syncer, then the settings value, then every library under
 * its mutex. Cancellation is rethrown; other failures after the first step are logged so the pass
 * continues.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import unnamed.SessionDataSource as LibraryRepository

class LibraryMarkSyncWorker(
    private val repository: LibraryRepository
) {
    suspend fun sync() {
        // Unguarded: a failure here ends the pass before any marks sync.
        repository.studySettingsSyncer.syncSettings()
        try {
            repository.settings.value.sync()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("LibraryMarkSync", "Library marks will retry on the next study sync", e)
        }
        repository.libraries.value.forEach { library ->
            try {
                library.syncWithMutex()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ReferenceMarkSync", "Reference marks will retry on the next study sync", e)
            }
        }
    }
}
