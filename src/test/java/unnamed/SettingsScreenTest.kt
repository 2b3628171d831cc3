package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.example.domain.model.AppSettings
import com.example.domain.model.AppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.BackendServer

// Settings (route settings) in the started app: the theme and the default question count chosen
// on the screen reach the theme root (ThemeViewModel) and the settings store; and a fresh
// account's first settings sync.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SettingsScreenTest {
    @Test
    fun theThemeAndQuestionCountChosenOnTheScreenAreAppliedAndStored() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.text().contains("Active with no expiry") })
            app.tap("home_settings_icon")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Appearance") && app.text().contains("Default Question Count") })

            app.tapText("Dark")
            app.tapText("40")
            val theme = ViewModelProvider(app.controller.get())[ThemeViewModel::class.java]
            assertTrue(app.settle(200) { theme.themeState.value == AppTheme.DARK })
            val stored = { runBlocking { StudyFixture.locator().getCacheManager().settingsFlow().first() as AppSettings } }
            assertTrue(app.settle(200) { stored().defaultQuestionCount == 40 })
            assertEquals(AppTheme.DARK, stored().theme)
        }
    }

    // A fresh account's first settings sync, from a clean store: the server's copy is a new row's
    // defaults, which the store takes, and the sync is recorded.
    @Test
    fun aFreshAccountsFirstSyncTakesTheNewRowsDefaults() {
        BackendServer.start(0).use { backend ->
            val locator = StudyFixture.locator()
            val syncer = locator.getCacheManager()
            val store = (syncer.context as Context).dataStore
            runBlocking { store.edit { it.clear() } }
            val email = "fresh${System.nanoTime()}@gmail.com"
            val auth = locator.getPreferences() as SupabaseAuthRepository
            runBlocking {
                auth.signUp(email, "secret12", "Fresh User").getOrThrow()
                auth.verifySignUpOtp(email, backend.codeFor(email)).getOrThrow()
                syncer.syncSettings()
            }
            assertEquals(AppSettings(), runBlocking { syncer.settingsFlow().first() as AppSettings })
            assertTrue(runBlocking { store.data.first()[ThemeKeys.lastSyncedAt] } != null)
        }
    }
}
