package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

internal class PackageSourceRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val logTag = "SupabasePackageSource"

    private val packageCache = ConcurrentHashMap<String, File>()
    @JvmField val pendingRequests =
        ConcurrentHashMap<String, CachedPackage>()

    /**
     * Redirects are not followed, so a redirect response is returned as-is rather than fetched
     * from another host.
     */
    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .addInterceptor(BackendHosts)
        .build()

    /**
     * Asks the backend to authorize the download of the qbank's package (SuspendTask4 variant 15,
     * on the IO dispatcher): its address, size, checksum and unwrapped release key, or the failure.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend fun getDownloadInfo(qbankId: String, version: Int): Result<PackageDownloadInfo> =
        withContext(dispatcher) {
            (SuspendTask4(qbankId, this@PackageSourceRepository, null, 15) as suspend CoroutineScope.() -> Any?).invoke(this)
        } as Result<PackageDownloadInfo>

    /**
     * Fetches the authorized package into destFile, resuming from its length (MiscUtils.
     * downloadPackage: ranged requests, parallel ranges, the open-ended fallback); progress is
     * the bytes held so far. A download that outlives its address asks for a fresh authorization.
     */
    suspend fun downloadFile(qbankId: String, url: String, destFile: File, onProgress: (Long) -> Unit): Result<File> =
        withContext(dispatcher) {
            runCatching {
                MiscUtils.downloadPackage(httpClient, url, destFile, { downloaded, _, _ -> onProgress(downloaded) }) {
                    val info = getDownloadInfo(qbankId, pendingRequests[qbankId]?.version ?: 0).getOrThrow()
                    info.keyBytes?.fill(0)
                    info.downloadUrl
                }
                destFile
            }
        }

    /**
     * The value returned is the retries argument, not a version read remotely.
     */
    suspend fun fetchRemoteVersion(pkg: String, retries: Int): Result<Int> =
        withContext(dispatcher) { Result.success(retries) }

    /**
     * The package and version arguments are ignored; destFile is returned as success without any
     * download.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmName("downloadPackage") // unmangled, for its Java continuation
    suspend fun downloadPackage(
        pkg: String,
        version: String,
        destFile: File,
        onProgress: Callback<*>,
    ): Result<File> = withContext(dispatcher) { Result.success(destFile) }

}
