package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/** The published APK sits beside output-metadata.json under the outputFile name it gives. */
const val UPDATE_APK_URL = "https://downloads.example/app-release.apk"

/**
 * Fetches and parses output-metadata.json; the request and its limits are in BackgroundTask's
 * update-check branch.
 */
@Suppress("UNCHECKED_CAST")
suspend fun UpdateVerifier.fetchLatest(): UpdateInfo {
    val check = BackgroundTask(this, null, 7) as suspend CoroutineScope.() -> UpdateInfo
    return withContext(Dispatchers.IO, check)
}

/**
 * Downloads the APK of [update] to its update file, reporting progress after each chunk, then
 * verifies it. The bytes go to a ".part" file first, so an interrupted or rejected download never
 * leaves a file that looks staged.
 */
suspend fun UpdateVerifier.download(
    update: UpdateInfo,
    onProgress: suspend (DownloadProgress) -> Unit,
): File = withContext(Dispatchers.IO) {
    val target = getUpdateFile(update)
    val part = File(target.path + ".part")
    part.delete()
    try {
        val call = httpClient.newCall(UpdateVerifier.buildRequest(this@download, UPDATE_APK_URL))
        call.execute().use { response ->
            if (response.code != 200) throw IOException("Update download unavailable")
            val body = response.body ?: throw IOException("Missing update file")
            val total = body.contentLength()
            val started = System.currentTimeMillis()
            var downloaded = 0L
            onProgress(DownloadProgress(0L, total, 0L))
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        val elapsed = System.currentTimeMillis() - started
                        val speed = if (elapsed > 0L) downloaded * 1000L / elapsed else 0L
                        onProgress(DownloadProgress(downloaded, total, speed))
                    }
                }
            }
            if (total > 0L && downloaded != total) throw IOException("Update download was incomplete")
        }
        verifyApk(part, update)
        target.delete()
        if (!part.renameTo(target)) throw IOException("Could not store the update")
        target
    } catch (e: Throwable) {
        part.delete()
        throw e
    }
}
