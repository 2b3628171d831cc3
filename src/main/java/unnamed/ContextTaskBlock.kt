package unnamed

import android.content.Context
import android.os.SystemClock
import io.github.jan.supabase.auth.auth
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The medical library download that LibraryOperation launches in LibraryPackageManager's scope,
 * the counterpart of downloadLibrary for the reference libraries: authorize the package for
 * [userId], download it into the partial file (resuming from its length, with the URL refreshed
 * by re-authorizing), check size and SHA-256, then install it under the release key. Every step is
 * published through LibraryPackageManager.packageState; a cancelled download shows as "Paused".
 * [completion] and [kind] are the call shape's continuation slot and case (11) and are not read.
 */
class ContextTaskBlock(
    private val context: Context,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { download() }

    private suspend fun download() {
        val state = LibraryPackageManager.packageState
        val library = MedicalLibrary(context, userId)
        if (library.isInstalled()) {
            state.value = LibraryDownloadState(1003, null, userId, true)
            library.close()
            return
        }
        state.value = LibraryDownloadState(1006, null, userId, false)
        var key: ByteArray? = null
        try {
            val authorization = LibraryPackageManager.authorizeLibrary(userId)
            key = authorization.key
            // The rate is resampled at most every 500 ms, as the reference library progress does.
            var sampleTime = SystemClock.elapsedRealtime()
            var sampleBytes = if (library.partialFile.exists()) library.partialFile.length() else 0L
            var rate = 0L
            @Suppress("UNCHECKED_CAST")
            MiscUtils.downloadPackage(
                LibraryPackageManager.httpClient,
                authorization.url,
                library.partialFile,
                { downloaded: Long, total: Long, fraction: Float ->
                    val now = SystemClock.elapsedRealtime()
                    val elapsed = now - sampleTime
                    if (elapsed >= 500L && downloaded >= sampleBytes) {
                        rate = ((downloaded - sampleBytes) * 1000L / elapsed).coerceAtLeast(0L)
                        sampleBytes = downloaded
                        sampleTime = now
                    }
                    val eta = if (rate > 0L) (total - downloaded).coerceAtLeast(0L) / rate else 0L
                    synchronized(LibraryPackageManager.INSTANCE) {
                        state.value = LibraryDownloadState.copy(
                            state.value as LibraryDownloadState, fraction, false, downloaded, total, rate, eta, 541,
                        )
                    }
                },
                SuspendTask3(userId, authorization, null, 1) as suspend () -> String,
            )
            val coroutineContext = currentCoroutineContext()
            // Verifying is published under the manager's lock after a cancellation check, so a
            // paused download cannot overwrite a newer state.
            synchronized(LibraryPackageManager.INSTANCE) {
                coroutineContext.ensureActive()
                state.value = LibraryDownloadState.copy(state.value as LibraryDownloadState, 0.0f, false, 0L, 0L, 0L, 0L, 127)
            }
            if (library.partialFile.length() != authorization.size) {
                library.partialFile.delete()
                throw IllegalStateException("LIBRARY_DOWNLOAD_SIZE_MISMATCH")
            }
            val digest = MessageDigest.getInstance("SHA-256")
            BufferedInputStream(FileInputStream(library.partialFile), 8192).use { input ->
                val buffer = ByteArray(262144)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            if (digest.digest().joinToString("") { "%02x".format(it) } != authorization.sha256) {
                library.partialFile.delete()
                throw IllegalStateException("LIBRARY_DOWNLOAD_CHECKSUM_MISMATCH")
            }
            // The account is checked again just before installing, so a package downloaded for one
            // user is never installed after a switch to another.
            if (QBankServiceHolder.getRepository().auth.currentUserOrNull()?.id != userId) {
                throw IllegalStateException("LIBRARY_ACCOUNT_CHANGED")
            }
            library.install(library.partialFile, authorization.key)
            state.value = LibraryDownloadState(1003, null, userId, true)
        } catch (e: CancellationException) {
            state.value = LibraryDownloadState(999, "Paused", userId, false)
            throw e
        } catch (e: Exception) {
            // A failure caused by cancellation, such as a closed stream, shows as paused.
            val message = if (!currentCoroutineContext().isActive) "Paused" else e.message ?: "Library download failed"
            state.value = LibraryDownloadState(999, message, userId, false)
        } finally {
            // The key bytes are zeroed on every exit path.
            key?.fill(0)
            library.close()
        }
    }
}
