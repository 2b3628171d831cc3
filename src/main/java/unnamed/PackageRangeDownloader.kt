/*
 * Downloads one byte range of a package over HTTP and returns its bytes, run once per range as a
 * child task. Each download sends a Range request and accepts only a 206 reply whose Content-Range
 * end and total match the request. It then reads exactly that many bytes. After each read it adds
 * the count to a progress counter shared with sibling tasks under a common lock, and reports
 * progress at most every 500 ms.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class PackageRangeDownloader(
    private val client: OkHttpClient,
    private val source: Ref.ObjectRef<String>,
    private val range: ByteRange,
    private val totalRef: Ref.LongRef,
    private val lock: Any,
    private val progress: Ref.LongRef,
    private val lastNotify: Ref.LongRef,
    private val offset: Long,
    private val onProgress: ((Long, Long, Float) -> Unit)?
) {
    suspend fun download(): ByteArray {
        val url = source.element
        val start = range.start
        val end = range.end
        val expectedTotal = totalRef.element
        val request = Request.Builder()
            .url(url)
            .header("Range", "bytes=$start-$end")
            .build()
        return client.newCall(request).execute().use { response ->
            val code = response.code
            if (code == 200) {
                // A 200 means the server ignored the Range header and would send the whole file,
                // so this case gets its own exception type, separate from other HTTP errors.
                throw PackageRangeUnsupportedException("PACKAGE_RANGE_UNSUPPORTED")
            }
            if (code != 206) {
                throw IllegalStateException("HTTP Error: $code")
            }
            val body = response.body ?: throw IllegalArgumentException("Empty response body")
            val contentRange = MiscUtils.parseContentRange(response.header("Content-Range"), start, end, body.contentLength())
            // A different end or total means the file on the server is not the one the ranges were
            // planned against. For example, a request for 0-1023 of 5000 that comes back with
            // total 6000 fails here.
            if (contentRange.end != end || contentRange.total != expectedTotal) {
                throw IllegalStateException("PACKAGE_RELEASE_CHANGED")
            }
            // The bounds are inclusive, so 0-1023 gives 1024 bytes, and that length must fit in an
            // Int for the buffer.
            val size = (contentRange.end - contentRange.start + 1L).toInt()
            val bytes = ByteArray(size)
            val stream = body.byteStream()
            var filled = 0
            while (filled < size) {
                // Checked before each read, so a cancelled coroutine stops between chunks instead
                // of draining the body.
                coroutineContext.ensureActive()
                val read = stream.read(bytes, filled, size - filled)
                // A stream that ends before the buffer is full fails the range instead of
                // returning short data.
                if (read <= 0) {
                    throw IllegalStateException("INCOMPLETE_PACKAGE_RANGE")
                }
                filled += read
                // The shared counter and the last-report time are read and written together under
                // the lock, so concurrent ranges never report twice in one window.
                synchronized(lock) {
                    progress.element += read.toLong()
                    val now = System.currentTimeMillis()
                    // Report progress at most once every 500 ms.
                    if (now - lastNotify.element >= 500L) {
                        onProgress?.let { MiscUtils.reportProgress(progress.element + offset, totalRef.element, it) }
                        lastNotify.element = now
                    }
                }
            }
            // Any byte past the expected length means the body was longer than its Content-Range
            // declared.
            if (stream.read() != -1) {
                throw IllegalStateException("INVALID_PACKAGE_RANGE")
            }
            bytes
        }
    }
}

/**
 * The child task that AwaitAllCoroutine's awaitAllBlock starts for one item: the range [item] of
 * the package at [sharedState]'s address, fetched with [gate] (the OkHttpClient) on the IO
 * dispatcher by a PackageRangeDownloader, which counts its bytes into [processedBytes] under [lock].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, G, R> itemTaskBlock(
    gate: G,
    sharedState: Ref.ObjectRef<*>,
    item: T,
    completedCount: Ref.LongRef,
    lock: Any,
    processedBytes: Ref.LongRef,
    lastReportTime: Ref.LongRef,
    totalBytes: Long,
    onProgress: Function3<*, *, *, *>
): suspend CoroutineScope.() -> R = {
    withContext(Dispatchers.IO) {
        PackageRangeDownloader(
            gate as OkHttpClient, sharedState as Ref.ObjectRef<String>, item as ByteRange, completedCount, lock,
            processedBytes, lastReportTime, totalBytes, onProgress as (Long, Long, Float) -> Unit,
        ).download() as R
    }
}
