package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.jvm.internal.Ref

/*
 * The parts of the ranged package download (MiscUtils.downloadPackage) that it names: the reply's
 * Content-Range, the resume point of the final open-ended request and the batch of parallel
 * range requests.
 */

/** A Content-Range reply "bytes start-end/total"; start and end are inclusive. */
data class ContentRange(val start: Long, val end: Long, val total: Long)

/** The server answered a range request without a range; the download goes on with one request. */
typealias RangeFallbackException = PackageRangeUnsupportedException

object ResumeRanges {
    /**
     * Where the reply to "bytes=downloaded-" starts and the package's total length. A 206 must
     * start exactly at downloaded; a 200 carries the whole package from byte zero, so the file is
     * written again from the start.
     */
    @JvmStatic
    fun resolve(downloaded: Long, bodyLength: Long, code: Int, contentRange: String?): Pair<Long, Long> {
        if (code == 200) {
            if (bodyLength <= 0L) {
                throw IllegalStateException("INVALID_PACKAGE_RANGE")
            }
            return Pair(0L, bodyLength)
        }
        if (code != 206) {
            throw IllegalStateException("INVALID_PACKAGE_RESPONSE")
        }
        val match = Regex("^bytes (\\d+)-(\\d+)/(\\d+)$").matchEntire(contentRange ?: "")
            ?: throw IllegalStateException("INVALID_PACKAGE_RANGE")
        val start = match.groupValues[1].toLong()
        val end = match.groupValues[2].toLong()
        val total = match.groupValues[3].toLong()
        if (start != downloaded || end < start || end >= total || (bodyLength >= 0L && bodyLength != end - start + 1L)) {
            throw IllegalStateException("INVALID_PACKAGE_RANGE")
        }
        return Pair(start, total)
    }
}

/** An empty object reference (Ref.ObjectRef); the kind is not used. */
fun ValueRef(@Suppress("UNUSED_PARAMETER") kind: Int): Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(value) {
        element = value
    }

var Ref.LongRef.value: Long
    get() = element
    set(value) {
        element = value
    }

/**
 * One batch of the parallel phase: every range is fetched at the same time by a
 * PackageRangeDownloader (AwaitAllCoroutine's awaitAllBlock, one itemTaskBlock a range) and the
 * chunks come back in the order of the ranges. A server that ignores the range ends the parallel
 * phase with RangeFallbackException (PackageRangeUnsupportedException). Progress is counted from
 * batchStart.
 */
fun ParallelRangeDownload(
    ranges: List<ByteRange>,
    client: OkHttpClient,
    urlRef: Ref.ObjectRef<Any?>,
    totalRef: Ref.LongRef,
    lock: Any,
    bytesRef: Ref.LongRef,
    timeRef: Ref.LongRef,
    batchStart: Long,
    onProgress: (Long, Long, Float) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend CoroutineScope.() -> List<ByteArray> =
    awaitAllBlock(ArrayList(ranges), client, urlRef, totalRef, lock, bytesRef, timeRef, batchStart, onProgress)
