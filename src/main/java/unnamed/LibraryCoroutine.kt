/*
 * Three suspend functions run the medical library screens by writing their results into Compose
 * state holders. downloadLibrary installs a library package. It skips the work if the package is
 * already installed. Otherwise it asks for authorization, resumes into a partial file, checks the
 * size and the SHA-256, confirms the signed-in user, installs the package and publishes each phase
 * to holder.state. loadLibraryIndex and loadLibraryArticle fetch on Dispatchers.IO and set the
 * loading, error and result states. Each function that catches cancellation updates state first
 * and then rethrows it, so the caller's coroutine still ends.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.TestTaxonomyOption
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.github.jan.supabase.auth.auth
import unnamed.LibraryDownloader as LibraryHolder
import unnamed.UsageRecorder as SessionStore

internal suspend fun downloadLibrary(
    context: Context,
    userId: String,
    holder: LibraryHolder,
) {
    // The store is closed on every path: the early return closes it itself, and the finally block
    // closes it after that.
    val store = LibraryPackageStore(context, userId, holder.library)
    if (store.isInstalled) {
        holder.state.value = LibraryDownloadState(1003, null, userId, true)
        store.close()
        return
    }
    holder.state.value = LibraryDownloadState(1006, null, userId, false)
    var key: ByteArray? = null
    try {
        val libraryPackage = LibraryHolder.requestAuthorization(holder, userId)
        key = libraryPackage.key
        // Counting starts from the bytes already in the partial file, so a resumed download
        // reports its full total, e.g. 40,000,000 bytes on disk plus a 65,536-byte read reports
        // 40,065,536.
        var downloadedBytes = store.partialFile.length()
        var startedAt = SystemClock.elapsedRealtime()
        var lastReportedBytes = 0L
        downloadToFile(
            holder.httpClient,
            libraryPackage.url,
            store.partialFile,
            { bytesRead: Long ->
                downloadedBytes += bytesRead
                holder.reportProgress(downloadedBytes, startedAt, lastReportedBytes)
                lastReportedBytes = downloadedBytes
            },
        ) { holder.markDownloading(userId, libraryPackage) }
        val coroutineContext = currentCoroutineContext()
        // The state is changed under the holder lock, and only if the job is still active. If the
        // job was cancelled, ensureActive throws, and the Paused state from the cancellation
        // handler is written instead.
        synchronized(holder) {
            coroutineContext.ensureActive()
            holder.state.value = LibraryDownloadState.copy(
                holder.state.value as LibraryDownloadState, 0.0f, false, 0L, 0L, 0L, 0L, 127,
            )
        }
        // A wrong-sized file is deleted, so the next attempt starts from zero rather than resuming
        // a bad file.
        if (store.partialFile.length() != libraryPackage.size) {
            store.partialFile.delete()
            throw IllegalStateException("LIBRARY_DOWNLOAD_SIZE_MISMATCH")
        }
        val digest = MessageDigest.getInstance("SHA-256")
        BufferedInputStream(FileInputStream(store.partialFile), 8192).use { input ->
            val buffer = ByteArray(262144)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits, and the result is compared as a string, so
        // the expected sha256 must also be lowercase hex to match.
        if (digest.digest().joinToString("") { "%02x".format(it) } != libraryPackage.sha256) {
            store.partialFile.delete()
            throw IllegalStateException("LIBRARY_DOWNLOAD_CHECKSUM_MISMATCH")
        }
        val user = QBankServiceHolder.getRepository().auth.currentUserOrNull()
        // A signed-out user (null) also fails this check. This keeps a package fetched for one
        // account from being installed under another.
        if (user?.id != userId) {
            throw IllegalStateException("LIBRARY_ACCOUNT_CHANGED")
        }
        store.installPackage(store.partialFile, libraryPackage.key)
        holder.state.value = LibraryDownloadState(1003, null, userId, true)
    } catch (e: CancellationException) {
        holder.state.value = LibraryDownloadState(999, "Paused", userId, false)
        throw e
    } catch (e: Exception) {
        // A failure that happens after the job was cancelled is shown as Paused rather than with
        // its own message.
        val message = if (!currentCoroutineContext().isActive) {
            "Paused"
        } else {
            e.message ?: "Library download failed"
        }
        holder.state.value = LibraryDownloadState(999, message, userId, false)
    } finally {
        // The package key is wiped whether the install succeeds or fails. It is still null if
        // authorization threw.
        key?.fill(0)
        store.close()
    }
}

internal suspend fun loadLibraryIndex(
    userId: String,
    repository: BillingSessionManager,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
    entries: MutableState<List<*>>,
) {
    // A blank user id ends the load without touching entries.
    if (userId.isBlank()) {
        error.value = "Sign in to open the Medical Library"
        loading.value = false
        return
    }
    loading.value = true
    try {
        // On failure, entries keeps its previous list and only the error is set.
        entries.value = withContext(Dispatchers.IO) { repository.loadIndex() }
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Library unavailable"
    } finally {
        loading.value = false
    }
}

internal suspend fun <S> loadLibraryArticle(
    repository: BillingSessionManager,
    searchResults: MutableState<S?>,
    selectedArticleId: MutableState<String?>,
    loading: MutableState<Boolean>,
    article: MutableState<LibraryArticle?>,
    error: MutableState<String?>,
) {
    searchResults.value = null
    // The library's video session is closed before the null check, so deselecting an article
    // closes the previous article's video too.
    repository.refresh()
    val articleId = selectedArticleId.value ?: return
    loading.value = true
    // The old article is cleared first, so it is not shown while the new one loads.
    article.value = null
    try {
        val loaded = withContext(Dispatchers.IO) { repository.loadArticle(articleId) }
        article.value = loaded
        error.value = null
        loading.value = false
    } catch (e: CancellationException) {
        // A load cancelled by deselecting the article ends the spinner; one cancelled by choosing
        // another article leaves it to that article's load.
        if (selectedArticleId.value == null) loading.value = false
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Article unavailable"
        loading.value = false
    }
}
