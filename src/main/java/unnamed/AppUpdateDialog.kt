package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The authority of the FileProvider (manifest) that hands the downloaded APK to the installer. */
internal const val UPDATE_FILES_AUTHORITY_SUFFIX = ".updates"

/**
 * The app update offer, drawn over the app: on first show it checks for a newer release
 * (UpdateDownloadAction.checkForUpdates); while AppUpdateManager holds an update, its dialog
 * (UpdateDialogContent) is shown and its buttons download, install, skip or put the update off.
 */
@Composable
internal fun AppUpdateDialog() {
    val context = LocalContext.current
    val manager = viewModel { AppUpdateManager(context.applicationContext as Application) }
    val action = remember(manager) { UpdateDownloadAction(manager) }
    // The dialog draws a stamped copy of the manager's pending update, taken by
    // WaitForUpdateCoroutine: a change is shown once at least 40 ms after the one shown before it.
    var shown by remember(manager) { mutableStateOf(AppUpdateState(manager.pendingUpdateFlow.value, Clock.instance())) }
    LaunchedEffect(manager) {
        while (true) {
            val owner = shown
            shown = WaitForUpdateCoroutine(owner).run(UpdateSource {
                delay(owner.timestamp + 40L - Clock.instance())
                AppUpdateState(manager.pendingUpdateFlow.first { it != owner.state }, Clock.instance())
            })
        }
    }
    val manual by manager.manualInstallFlow.collectAsState()
    // The installer's answer goes to MatchMapper kind 4: RESULT_OK drops the stored update,
    // anything else keeps it ready to install again.
    val installer = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        MatchMapper(4, manager).invoke(ActivityResult(result.data, result.resultCode))
    }
    LaunchedEffect(manager) { action.checkForUpdates() }
    val current = shown.state ?: return
    val scope = manager.viewModelScope
    val content = UpdateDialogContent(
        current,
        // "Update app" and "Retry download"
        callback { manager.activeJob = scope.launch { action.runDownload(current.update) } },
        // "Not now" and "Later"
        callback { manager.resetAttempt() },
        !manual,
        // "Skip this version": that code is not offered again
        callback {
            manager.prefs.edit().putLong("skipped_code", current.update.code).apply()
            manager.resetAttempt()
        },
        // "Cancel download"
        callback {
            manager.activeJob?.cancel()
            manager.clearPendingPrefs()
            manager.state.value = null
        },
        // "Install update" and "Continue installation"
        callback { scope.launch { installUpdate(context, manager, installer) } },
        current.phase == UpdateStatus.DOWNLOADING,
        0,
    )
    Dialog(onDismissRequest = { manager.resetAttempt() }) {
        content.invoke(currentComposer, 0)
    }
}

private fun callback(block: () -> Unit): Callback<Unit> = object : Callback<Unit> {
    override fun invoke() = block()
}

/**
 * Hands the downloaded APK of the pending update to Android's package installer, after checking
 * it once more (AppUpdateManager.verifyPendingUpdate). While this app may not request installs,
 * Android's setting for that opens instead and the dialog waits in the permission phase.
 */
internal suspend fun installUpdate(context: Context, manager: AppUpdateManager, installer: ActivityResultLauncher<Intent>) {
    val pending = manager.state.value ?: return
    if (manager.isInstalling) return
    manager.isInstalling = true
    try {
        if (!manager.verifyPendingUpdate()) return
        if (!context.packageManager.canRequestPackageInstalls()) {
            manager.updatePhase(true)
            context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)))
            return
        }
        val file = manager.source.getUpdateFile(pending.update)
        val uri = FileProvider.getUriForFile(context, context.packageName + UPDATE_FILES_AUTHORITY_SUFFIX, file)
        manager.updatePhase(false)
        @Suppress("DEPRECATION")
        installer.launch(
            Intent(Intent.ACTION_INSTALL_PACKAGE, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_RETURN_RESULT, true),
        )
    } finally {
        manager.isInstalling = false
    }
}
