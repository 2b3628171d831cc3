/*
 * Builds, for one question bank, a suspending block that moves its download state flow from
 * CheckingAccess through Preparing, Downloading and Installing to Installed, or to Failed or
 * Cancelled, and returns a Result. Control passes through the auth repository, the catalog entry,
 * the download info from the api, a storage check, a resumable file download and finally the
 * installer. Once download info is held, the failure paths and the success path fill its key bytes
 * with zeros. Coroutine cancellation is rethrown rather than turned into a failure.
 */
package unnamed

import android.os.StatFs
import android.util.Log

import com.example.domain.model.qbank.QBankDownloadState
import com.example.domain.model.qbank.QBankError

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that checks access, downloads, verifies and installs one question bank.
 */
internal fun QBankDownloader.qbankDownloadTask(qbankId: String): suspend CoroutineScope.() -> Result<Unit> {
    val downloader = this
    // The task label lets each check return its failure Result from the block early instead of
    // throwing.
    return task@{
        val tag = downloader.tag
        val downloadDir = downloader.downloadDir
        val state = downloader.stateFlowFor(qbankId)
        state.value = QBankDownloadState.CheckingAccess
        // Without a signed-in user the task stops before it reads the catalog or calls the
        // network.
        if (downloader.authRepository.currentUser() == null) {
            state.value = QBankDownloadState.Failed(QBankError.LoginRequired)
            return@task Result.failure(IllegalStateException("LOGIN_REQUIRED"))
        }
        state.value = QBankDownloadState.Preparing

        val catalogItem = downloader.catalogRepository.getCatalogItem(qbankId)
        if (catalogItem == null || !catalogItem.isPublished || !catalogItem.isActive) {
            state.value = QBankDownloadState.Failed(QBankError.QBankUnavailable)
            return@task Result.failure(IllegalStateException("QBANK_UNAVAILABLE"))
        }

        val infoResult = downloader.api.getDownloadInfo(qbankId, catalogItem.currentVersion)
        if (infoResult.isFailure) {
            state.value = QBankDownloadState.Failed(QBankError.NetworkError)
            return@task Result.failure(infoResult.exceptionOrNull() ?: Exception("Failed to get download info"))
        }
        val info = infoResult.getOrThrow()

        val qbpkgFormat = info.format.equals("qbpkg-v1", ignoreCase = true)
        val idMatches = info.qbankId.equals(qbankId, ignoreCase = true)
        // Packaged releases carry their own size and key id; plain releases must match the catalog entry.
        val metadataValid = if (qbpkgFormat) {
            info.sizeBytes > 0L && !info.keyId.isNullOrBlank()
        } else {
            info.version == catalogItem.currentVersion && info.sizeBytes == catalogItem.downloadSizeBytes
        }
        if (!idMatches || !metadataValid) {
            // Zeroing the key bytes here, as on each later exit, leaves no key material in the
            // array after a rejected release.
            info.keyBytes?.fill(0)
            Log.w(
                tag,
                "Authorized release metadata mismatch for qbank=" + qbankId +
                    " format=" + info.format +
                    " version=" + info.version +
                    " catalogVersion=" + catalogItem.currentVersion +
                    " size=" + info.sizeBytes +
                    " catalogSize=" + catalogItem.downloadSizeBytes
            )
            state.value = QBankDownloadState.Failed(QBankError.QBankUnavailable)
            return@task Result.failure(IllegalStateException("DOWNLOAD_METADATA_MISMATCH"))
        }

        val expectedSize = info.sizeBytes
        // Free space that cannot be determined counts as enough.
        val enoughStorage = try {
            val stat = StatFs(downloader.installer.context.filesDir.absolutePath)
            // The requirement is two and a half times the package size plus a fixed 20971520
            // bytes, so a 100000000-byte package needs 250000000 + 20971520 = 270971520 bytes of
            // available blocks times block size.
            stat.availableBlocksLong * stat.blockSizeLong >= (expectedSize * 2.5).toLong() + 20971520L
        } catch (e: Exception) {
            true
        }
        if (!enoughStorage) {
            info.keyBytes?.fill(0)
            state.value = QBankDownloadState.Failed(QBankError.InsufficientStorage)
            return@task Result.failure(IllegalStateException("INSUFFICIENT_STORAGE"))
        }

        // Resume the largest partial download of this version, or start a new one.
        val prefix = qbankId + "_v" + catalogItem.currentVersion + "_"
        // Only files of this id and version that are no larger than the package qualify. With
        // partial files of 40 and 70 bytes and a 100-byte package, the 70-byte file is reused and
        // a 120-byte file is ignored. If no file qualifies, a new timestamped .download file is
        // named.
        val downloadFile = downloadDir.listFiles()
            ?.asSequence()
            ?.filter { it.name.startsWith(prefix) }
            ?.filter { it.length() <= expectedSize }
            ?.maxByOrNull { it.length() }
            ?: File(downloadDir, prefix + System.currentTimeMillis() + ".download")

        try {
            // A file already at full size skips the network step and goes straight to the size
            // check.
            if (downloadFile.length() < expectedSize) {
                state.value = QBankDownloadState.Downloading(
                    downloadFile.length(),
                    expectedSize,
                    downloadFile.length().toFloat() / expectedSize
                )
                var lastBytes = downloadFile.length()
                var lastUpdateTime = System.currentTimeMillis()
                var bytesPerSecond = 0L
                val downloadResult = downloader.api.downloadFile(qbankId, info.downloadUrl, downloadFile) { downloadedBytes: Long ->
                    val now = System.currentTimeMillis()
                    val elapsedMs = now - lastUpdateTime
                    if (elapsedMs > 0L) {
                        // The rate is the bytes received since the last callback, scaled to one
                        // second: 500000 new bytes over 250 ms gives 2000000. A zero interval
                        // keeps the previous rate and avoids dividing by zero.
                        bytesPerSecond = (downloadedBytes - lastBytes) * 1000L / elapsedMs
                        lastBytes = downloadedBytes
                        lastUpdateTime = now
                    }
                    state.value = QBankDownloadState.Downloading(
                        downloadedBytes,
                        expectedSize,
                        downloadedBytes.toFloat() / expectedSize,
                        bytesPerSecond
                    )
                }
                if (downloadResult.isFailure) {
                    // Throwing sends a download failure to the generic handler below, which
                    // reports DownloadFailed.
                    throw downloadResult.exceptionOrNull() ?: Exception("Download failed")
                }
            }

            // The length must match exactly, so a short or overlong file fails before
            // installation.
            if (downloadFile.length() != info.sizeBytes) {
                throw IllegalStateException("PACKAGE_SIZE_MISMATCH")
            }
            state.value = QBankDownloadState.Verifying
            state.value = QBankDownloadState.Installing
            val installResult = downloader.installer.install(
                qbankId,
                downloadFile,
                info.checksum,
                info.sizeBytes,
                catalogItem.questionCount,
                catalogItem.currentVersion,
                catalogItem.catalogPath,
                info.format,
                info.keyId,
                info.keyBytes,
                info.releaseId
            )
            val result = if (installResult.isSuccess) {
                downloadFile.delete()
                state.value = QBankDownloadState.Installed(catalogItem.currentVersion, System.currentTimeMillis())
                Result.success(Unit)
            } else {
                // The installer's exception message decides both the file cleanup below and the
                // text shown through describeInstallError.
                val message = installResult.exceptionOrNull()?.message ?: "INSTALLATION_FAILED"
                // A corrupt package must be fetched again instead of resumed.
                if (message == "PACKAGE_CHECKSUM_MISMATCH" || message == "INTEGRITY_CHECK_FAILED") {
                    downloadFile.delete()
                }
                state.value = QBankDownloadState.Failed(QBankError.Unknown(downloader.describeInstallError(message)))
                Result.failure(IllegalStateException(message))
            }
            info.keyBytes?.fill(0)
            result
        } catch (e: CancellationException) {
            info.keyBytes?.fill(0)
            state.value = QBankDownloadState.Cancelled
            throw e
        } catch (e: Exception) {
            // Any other exception, including the size mismatch above, becomes DownloadFailed and
            // is returned as a failed Result.
            info.keyBytes?.fill(0)
            Log.e(tag, "Download error for $qbankId", e)
            state.value = QBankDownloadState.Failed(QBankError.DownloadFailed)
            Result.failure(e)
        }
    }
}
