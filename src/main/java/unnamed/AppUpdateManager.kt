/*
 * A ViewModel that keeps one pending app update as observable state, saves it to the "app_update"
 * preferences, and checks its downloaded APK through UpdateVerifier. Download progress publishes a
 * DOWNLOADING state, and a phase change moves it to PERMISSION or INSTALLER and saves it. A
 * verification that fails turns the state into ERROR and drops the stored keys. A reset records
 * last_attempt and clears both the stored update and the state. The four pending_* keys are
 * written together and removed together, so the stored update stays complete or absent.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel as ed
import kotlinx.coroutines.Job as UpdateJob
import kotlinx.coroutines.flow.StateFlow
import unnamed.UpdateStatus as UpdatePhase
import unnamed.UpdateUiState as PendingUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Keeps the pending app update and its install state, backed by the
 * "app_update" preferences.
 */
class AppUpdateManager(application: Application) : ed() {

    /**
     * Locates the update file and the download folder, and verifies APKs; its job is cancelled in
     * onCleared.
     */
    val appInfo = UpdateVerifier(application)
    val updateRepository = Clock.instance
    val updatePrefs = application.getSharedPreferences("app_update", Context.MODE_PRIVATE)

    var activeJob: UpdateJob? = null

    /**
     * Null means no update is pending; checkEnabled and resetAttempt both depend on this.
     */
    val pendingUpdateState = MutableStateFlow<PendingUpdate?>(null)
    val pendingUpdateFlow = pendingUpdateState.asStateFlow()
    val permissionRequiredState = MutableStateFlow(false)
    val permissionRequiredFlow = permissionRequiredState.asStateFlow()
    val manualInstallState = MutableStateFlow(false)
    val manualInstallFlow = manualInstallState.asStateFlow()
    val lastCheckState = MutableStateFlow<Long?>(null)
    val lastCheckFlow = lastCheckState.asStateFlow()
    /**
     * Exposed inverted as started.
     */
    var isFirstRun = true

    var isChecking: Boolean = false
    var isRetrying: Boolean = false
    var isInstalling: Boolean = false

    override fun onCleared() {
        appInfo.job?.cancel()
    }

    // ================= STATE PREFS =================

    fun savePendingUpdate(update: UpdateInfo, phase: String) {
        // commit writes synchronously, so the keys are stored before this returns; the manual flag
        // is taken from manualInstallState at the moment of saving.
        updatePrefs.edit()
            .putLong("pending_code", update.code)
            .putString("pending_name", update.name)
            .putString("pending_phase", phase)
            .putBoolean("pending_manual", manualInstallState.value)
            .commit()
    }

    /**
     * Only code and name are read back; the stored phase and manual flag are not used here.
     */
    fun loadPendingUpdate(): UpdateInfo? {
        val prefs = updatePrefs
        val code = prefs.getLong("pending_code", 0L)
        val name = prefs.getString("pending_name", null)
        // A cleared or partial store gives null, for example code 0 or a blank name.
        return if (code > 0 && !name.isNullOrBlank()) {
            UpdateInfo(
                code = code,
                name = name
            )
        } else {
            null
        }
    }

    fun clearPendingPrefs() {
        // apply writes asynchronously; last_attempt is not among these keys, so it survives a
        // clear.
        updatePrefs.edit()
            .remove("pending_code")
            .remove("pending_name")
            .remove("pending_phase")
            .remove("pending_manual")
            .apply()
    }

    fun updatePhase(permission: Boolean) {
        // Does nothing when no update is pending.
        val current = pendingUpdateState.value ?: return
        val newPhase =
            if (permission) UpdatePhase.PERMISSION else UpdatePhase.INSTALLER
        savePendingUpdate(current.update, if (permission) "permission" else "installer")
        // The stored phase string and the in-memory phase are changed together, and the spinner is
        // turned off.
        pendingUpdateState.value = current.copy(
            phase = newPhase,
            inProgress = false
        )
    }

    fun resetAttempt() {
        // A reset is ignored while a download is reporting progress.
        if (pendingUpdateState.value?.phase == UpdatePhase.DOWNLOADING) return

        updatePrefs.edit()
            .putLong(
                "last_attempt",
                updateRepository.invoke()
            )
            .apply()
        clearPendingPrefs()
        pendingUpdateState.value = null
    }

    suspend fun verifyPendingUpdate(): Boolean {
        val state = pendingUpdateState.value ?: return false
        // Runs on the IO dispatcher because strict verification reads the APK file.
        val verified = withContext(Dispatchers.IO) {
            verifyPendingBlock(state, strict = true)
        }
        // The state stays non-null with phase ERROR, so the message is shown and checkEnabled
        // stays false until resetAttempt.
        if (!verified) {
            clearPendingPrefs()
            pendingUpdateState.value = state.copy(
                phase = UpdatePhase.ERROR,
                message = "This update no longer matches the published version or this app’s signing key. Please download it again later.",
                inProgress = false
            )
        }
        return verified
    }

    // ================= UPDATE DOWNLOAD ACTION =================

    val prefs: SharedPreferences get() = updatePrefs
    /**
     * These getters return the same objects as the fields above, not copies.
     */
    val state: MutableStateFlow<PendingUpdate?> get() = pendingUpdateState
    val pendingManual: MutableStateFlow<Boolean> get() = manualInstallState
    val clock: () -> Long get() = updateRepository
    val source: UpdateVerifier get() = appInfo

    /** Whether the staged-update detection of this instance has run; the opposite of isFirstRun. */
    var started: Boolean
        get() = !isFirstRun
        set(value) {
            isFirstRun = !value
        }

    /** A fetched update is only offered while no other update is being shown or downloaded. */
    val checkEnabled: Boolean get() = pendingUpdateState.value == null

    fun readUpdate(): UpdateInfo? = loadPendingUpdate()

    /** The stored update counts as staged when its APK is on disk and still passes verification. */
    fun isStaged(update: UpdateInfo): Boolean = verifyPendingBlock(PendingUpdate(update), strict = true)

    /** Nothing staged on this launch: the stored update and any leftover download are dropped. */
    fun finish() {
        clearPendingPrefs()
        // Deletes every file in the download folder; listFiles returns null when the folder is
        // missing, and then nothing is deleted.
        appInfo.getDownloadDir().listFiles()?.forEach { it.delete() }
    }

    fun reportProgress(update: UpdateInfo, progress: DownloadProgress) {
        // Each progress report replaces the whole state with a fresh DOWNLOADING value; any
        // message or earlier phase is dropped.
        pendingUpdateState.value = PendingUpdate(
            update,
            UpdatePhase.DOWNLOADING,
            inProgress = true,
            progress = progress,
        )
    }

    fun selectUpdate(update: UpdateInfo, phase: String) = savePendingUpdate(update, phase)

    /**
     * Checks the APK stored for [state]. Without [strict] only its presence counts; with it the
     * APK must also pass UpdateVerifier.verifyApk.
     */
    fun verifyPendingBlock(state: PendingUpdate, strict: Boolean): Boolean {
        // A missing file fails in both modes.
        val file = appInfo.getUpdateFile(state.update)
        if (!file.isFile) return false
        if (!strict) return true
        // verifyApk reports a mismatch by throwing; only these two exception types become false,
        // and any other exception propagates.
        return try {
            appInfo.verifyApk(file, state.update)
            true
        } catch (e: UpdateVerificationException) {
            false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
