/*
 * Cancels a download by id. It removes and cancels any package-cache entry and any pending entry
 * for that id, then sets the download's state to Cancelled.
 */
package unnamed

import com.example.domain.model.qbank.QBankDownloadState

suspend fun DownloadCancelCoroutine(manager: ScopedSyncSource, downloadId: String) {
    val repo = manager.store
    repo.packageCache.remove(downloadId)?.cancel(null)
    manager.pending.remove(downloadId)?.cancel(null)
    manager.getState(downloadId).value = QBankDownloadState.Cancelled
}
