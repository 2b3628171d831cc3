package unnamed

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.example.domain.model.AppSettings
import com.example.domain.model.AppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

// The settings sync (StudySettingsSyncer.syncSettings, rpc study_sync_settings) against the backend
// stand-in, for a user signed up and signed in through the app's auth repository; and the settings
// screen's cloud sync state following the user-data sync status (UserDataSyncJob).
@RunWith(RobolectricTestRunner::class)
class SettingsSyncTest {
    private fun awaitOnMain(what: String, done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private lateinit var syncer: StudySettingsSyncer

    private fun stored(): AppSettings = runBlocking { syncer.settingsFlow().first() as AppSettings }

    private fun storeEdit(change: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) =
        runBlocking { (syncer.context as Context).dataStore.edit { change(it) } }

    private fun signedInWithDarkThemeSynced(backend: BackendServer) {
        val locator = ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication())
        syncer = locator.getCacheManager()
        val auth = locator.getPreferences() as SupabaseAuthRepository
        // A fresh install's settings store.
        storeEdit { it.clear() }
        val email = "settings${System.nanoTime()}@gmail.com"
        runBlocking {
            auth.signUp(email, "secret12", "Settings User").getOrThrow()
            auth.verifySignUpOtp(email, backend.codeFor(email)).getOrThrow()
        }
        // The settings rows: theme "Dark", confirm submission off.
        val holder = SettingsHolder()
        SettingsChangeHandler(holder, 3).invoke(2)
        SettingsChangeHandler(holder, 4).invoke(false)
        awaitOnMain("the settings writes") {
            (holder.stateFlow.value as SettingsUiState).settings.let { it.theme == AppTheme.DARK && !it.confirmTestSubmission }
        }
        runBlocking { syncer.syncSettings() }
    }

    @Test
    fun settingsPushedByOneInstallComeBackOnASecondInstall() {
        BackendServer.start(0).use { backend ->
            signedInWithDarkThemeSynced(backend)
            runBlocking { assertEquals(false, (syncer.context as Context).dataStore.data.first()[ThemeKeys.settingsDirty]) }
            // A second install of the same user: an empty settings store.
            storeEdit { it.clear() }
            assertEquals(AppTheme.SYSTEM, stored().theme)
            runBlocking { syncer.syncSettings() }
            assertEquals(AppTheme.DARK, stored().theme)
            assertEquals(false, stored().confirmTestSubmission)
        }
    }

    @Test
    fun aCleanStoreSyncedWithinTenMinutesIsNotSyncedAgain() {
        BackendServer.start(0).use { backend ->
            signedInWithDarkThemeSynced(backend)
            // A value changed behind the sync's back (not marked dirty) stays while the last sync
            // is fresh, and the server's copy replaces it once ten minutes have passed.
            storeEdit { it[ThemeKeys.theme] = AppTheme.LIGHT.name }
            runBlocking { syncer.syncSettings() }
            assertEquals(AppTheme.LIGHT, stored().theme)
            storeEdit { it[ThemeKeys.lastSyncedAt] = System.currentTimeMillis() - 600_001L }
            runBlocking { syncer.syncSettings() }
            assertEquals(AppTheme.DARK, stored().theme)
        }
    }

    // SettingsHolder's Cloud Sync state follows the user-data sync status through UserDataSyncJob:
    // a running sync, then an offline one (the card's "Offline (Changes queued)").
    @Test
    fun theCloudSyncStateFollowsTheSyncStatus() {
        BackendServer.start(0).use {
            val locator = ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication())
            val status = (locator.getFileStore() as SupabaseUserSyncManager).syncStatus
            val holder = SettingsHolder()
            val state = { holder.stateFlow.value as SettingsUiState }
            status.value = SyncStatus.SYNCING
            awaitOnMain("a running sync") { state().syncInProgress && state().online }
            status.value = SyncStatus.OFFLINE
            awaitOnMain("the offline status") { state().syncStatus == SyncStatus.OFFLINE && !state().online && !state().syncInProgress }
            status.value = SyncStatus.IDLE
        }
    }
}
