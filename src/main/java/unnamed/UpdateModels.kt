package unnamed

/**
 * A published release read from output-metadata.json: its versionCode and versionName.
 * Also the pending update stored in the "app_update" preferences.
 */
data class UpdateInfo(
    @JvmField val code: Long,
    @JvmField val name: String,
)

/**
 * Where an update stands. The dialog picks its texts by ordinal, so the order matters:
 * 0 available, 1 downloading, 2 ready, 3 permission, 4 installer, 5 error.
 */
enum class UpdateStatus {
    AVAILABLE,
    DOWNLOADING,
    READY,
    PERMISSION,
    INSTALLER,
    ERROR,
}

/** Byte counts of a running update download; a total of zero or less means unknown. */
data class DownloadProgress(
    @JvmField val downloadedBytes: Long = 0L,
    @JvmField val totalBytes: Long = 0L,
    @JvmField val bytesPerSecond: Long = 0L,
)

/** The update offered to the user, with its status and what the dialog shows for it. */
data class UpdateUiState(
    @JvmField val update: UpdateInfo,
    @JvmField val phase: UpdateStatus = UpdateStatus.AVAILABLE,
    @JvmField val message: String? = null,
    @JvmField val canInstall: Boolean = false,
    @JvmField val inProgress: Boolean = false,
    @JvmField val progress: DownloadProgress = DownloadProgress(),
)

/** A downloaded APK failed one of UpdateVerifier's checks; the message says which. */
class UpdateVerificationException(message: String) : Exception(message)

/** The wall clock the update checks read, in milliseconds since the epoch. */
object Clock {
    @JvmStatic
    val instance: () -> Long = { System.currentTimeMillis() }
}

/** A moment of the update state, stamped with the time it was produced. */
class AppUpdateState(
    @JvmField val state: UpdateUiState?,
    @JvmField val timestamp: Long,
)

/** Produces update states one after another. */
fun interface UpdateSource {
    suspend fun awaitNextState(): AppUpdateState
}
