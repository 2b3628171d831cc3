/*
 * Checks for and downloads app updates through an AppUpdateManager and publishes the result in its
 * state. On its first call, checkForUpdates restores a staged update as READY. After that it
 * allows at most one remote check a day, and a newer version that was not skipped becomes the
 * offered update. runDownload streams the candidate through the update source, reporting progress
 * and checking for cancellation on each callback. It then marks the update ready or publishes an
 * ERROR state with a message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import unnamed.AppUpdateManager as UpdateManager
import unnamed.UpdateInfo as UpdateCandidate
import unnamed.UpdateUiState as UpdateInfo

internal class UpdateDownloadAction(
    private val updater: UpdateManager,
) {
    // Re-detect on fresh launch and decide whether something is ready.
    suspend fun checkForUpdates() {
        val prefs = updater.prefs
        // The started flag limits the staged-update restore to the first call; later calls go
        // straight to the daily check.
        if (!updater.started) {
            updater.started = true
            val cand = updater.readUpdate()
            // Version codes up to 18 are never offered as an update.
            if (cand != null && cand.code > 18L) {
                val staged = withContext(Dispatchers.IO) { updater.isStaged(cand) }
                // A staged update returns early, skipping the remote check on that call.
                if (staged) {
                    val manual = prefs.getBoolean("pending_manual", false)
                    updater.pendingManual.value = manual
                    // canInstall is true only when the saved phase is exactly "permission"; a
                    // missing value gives false.
                    val permission = prefs.getString("pending_phase", "") == "permission"
                    updater.state.value = UpdateInfo(
                        cand,
                        UpdateStatus.READY,
                        message = "Your download is ready to install.",
                        canInstall = permission,
                    )
                    return
                }
            }
            updater.finish()
        }
        // At most one remote check per 24 hours.
        val now = updater.clock()
        val lastAttempt = prefs.getLong("last_attempt", 0L)
        // With lastAttempt at 1,000 and now at 86,400,999, the difference 86,399,999 is under a
        // day, so the check is skipped; at 86,401,000 it runs. A clock earlier than lastAttempt
        // also lets it run.
        if (lastAttempt != 0L && now >= lastAttempt && now - lastAttempt < 86400000L) return
        // The time is saved before fetching, so a failed fetch still uses up the day's attempt.
        prefs.edit().putLong("last_attempt", now).apply()
        try {
            val latest = withContext(Dispatchers.IO) { updater.source.fetchLatest() }
            if (updater.checkEnabled) {
                val skipped = prefs.getLong("skipped_code", 0L)
                if (latest.code > 18L && latest.code != skipped) {
                    updater.pendingManual.value = false
                    updater.state.value = UpdateInfo(latest)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    suspend fun runDownload(candidate: UpdateCandidate) {
        val failed = UpdateStatus.ERROR
        try {
            // The context is captured here so the progress callback can check for cancellation
            // without calling a suspend function.
            val context = currentCoroutineContext()
            updater.source.download(candidate) { progress ->
                context.ensureActive()
                updater.reportProgress(candidate, progress)
            }
            // A job cancelled after the download finished stops here instead of publishing READY.
            currentCoroutineContext().ensureActive()
            updater.selectUpdate(candidate, "ready")
            updater.state.value = UpdateInfo(candidate, UpdateStatus.READY, canInstall = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: UpdateVerificationException) {
            // If the failure came with cancellation, this throws instead of publishing an ERROR
            // state.
            currentCoroutineContext().ensureActive()
            updater.state.value = UpdateInfo(
                candidate,
                failed,
                message = "The downloaded update could not be verified. ${e.message} Your current app is unchanged.",
            )
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            updater.state.value = UpdateInfo(
                candidate,
                failed,
                message = "We couldn\u2019t download or verify this update. Check your connection and free space, then try again. Your current app is unchanged.",
            )
        }
    }

}
