package com.example.domain.model.qbank

/**
 * Represents the current state of a QBank download/installation.
 */
sealed class QBankDownloadState {
    /** QBank is not downloaded and not installed */
    object NotDownloaded : QBankDownloadState()

    /** QBank download is being prepared */
    object Preparing : QBankDownloadState()

    /** QBank is being downloaded, includes progress info */
    data class Downloading(
        val bytesDownloaded: Long,
        val totalBytes: Long,
        val progressPercent: Float,
        val bytesPerSecond: Long = 0L,
        val etaSeconds: Long = 0L
    ) : QBankDownloadState()

    /** Download complete, being verified */
    object Verifying : QBankDownloadState()

    /** QBank is being installed */
    object Installing : QBankDownloadState()

    /** QBank is installed and ready to use */
    data class Installed(
        val version: Int,
        val installedAt: Long
    ) : QBankDownloadState()

    /** An error occurred during download/install */
    data class Failed(val error: QBankError) : QBankDownloadState()

    /** Download was cancelled */
    object Cancelled : QBankDownloadState()

    /** Checking access before download */
    object CheckingAccess : QBankDownloadState()
}
