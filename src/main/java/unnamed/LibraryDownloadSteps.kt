package unnamed

import android.os.SystemClock
import java.io.File
import java.util.Arrays
import okhttp3.OkHttpClient

/**
 * Downloads [url] into [file] through MiscUtils.downloadPackage (4 MiB ranges, resuming from the
 * file's length, the URL refreshed by [refreshUrl]), reporting each step as the bytes added since
 * the previous report.
 */
internal suspend fun downloadToFile(
    client: OkHttpClient,
    url: String,
    file: File,
    onBytes: (Long) -> Unit,
    refreshUrl: suspend () -> String,
) {
    var reported = if (file.exists()) file.length() else 0L
    MiscUtils.downloadPackage(client, url, file, { downloaded: Long, _: Long, _: Float ->
        onBytes(downloaded - reported)
        reported = downloaded
    }, refreshUrl)
}

/**
 * Publishes a reference library download's progress in the downloader's state: downloading, the
 * bytes so far and the rate of the bytes since [previousBytes] over the time since [startedAt]
 * (elapsedRealtime, ms); the total and fraction come from the state's total when it is known.
 */
internal fun LibraryDownloader.reportProgress(downloaded: Long, startedAt: Long, previousBytes: Long) {
    val elapsed = SystemClock.elapsedRealtime() - startedAt
    val rate = if (elapsed > 0L) ((downloaded - previousBytes) * 1000L / elapsed).coerceAtLeast(0L) else 0L
    synchronized(this) {
        val current = state.value as LibraryDownloadState
        val total = current.totalBytes
        val fraction = if (total > 0L) (downloaded.toFloat() / total).coerceIn(0f, 1f) else 0f
        val eta = if (rate > 0L && total > 0L) (total - downloaded).coerceAtLeast(0L) / rate else 0L
        state.value = LibraryDownloadState.copy(current, fraction, false, downloaded, total, rate, eta, 541)
    }
}

/**
 * The download URL refresh: authorizes the library again for [userId] and returns the new URL,
 * provided the release, hash, size and key are those of [expected] (else LIBRARY_RELEASE_CHANGED).
 */
internal fun LibraryDownloader.markDownloading(userId: String, expected: Authorization): String {
    val fresh = LibraryDownloader.requestAuthorization(this, userId)
    try {
        if (fresh.releaseId == expected.releaseId && fresh.sha256 == expected.sha256 &&
            fresh.size == expected.size && Arrays.equals(fresh.key, expected.key)
        ) {
            return fresh.url
        }
        throw IllegalArgumentException("LIBRARY_RELEASE_CHANGED")
    } finally {
        // The fresh key bytes are zeroed whether the check passes or throws.
        fresh.key.fill(0)
    }
}
