package unnamed

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.example.domain.model.AppSettings
import com.example.domain.model.AppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

// The settings route: its rows' handlers (SettingsChangeHandler) write through SettingsHolder into
// the settings DataStore; the screen's state and the theme root (ThemeViewModel) follow, and the
// stored file gives the same settings to the next start.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun awaitOnMain(what: String, done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun changedSettingsAreShownAppliedAndKeptAcrossARestart() = BackendServer.start(0).use {
        val locator = ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication())
        // A fresh install's settings store.
        runBlocking { (locator.getCacheManager().context as Context).dataStore.edit { it.clear() } }
        val holder = SettingsHolder()
        val theme = ThemeViewModel()
        // The rows as the screen wires them: theme "Dark", timer warning "1 min", question count
        // "40", confirm submission off, auto-show explanation off.
        SettingsChangeHandler(holder, 3).invoke(2)
        SettingsChangeHandler(holder, 0).invoke(0)
        SettingsChangeHandler(holder, 5).invoke(3)
        SettingsChangeHandler(holder, 4).invoke(false)
        SettingsChangeHandler(holder, 1).invoke(false)
        val expected = AppSettings(AppTheme.DARK, autoShowExplanation = false, defaultQuestionCount = 40,
            confirmTestSubmission = false, timerWarningMinutes = 1)
        val shown = { (holder.stateFlow.value as SettingsUiState).settings }
        awaitOnMain("the settings screen's state") { shown() == expected.copy(favoriteQBankIds = shown().favoriteQBankIds) }
        awaitOnMain("the theme root") { theme.themeState.value == AppTheme.DARK }

        // A restart reads the stored file; the start maps it as the settings flow does.
        val file = (locator.getCacheManager().context as Context).preferencesDataStoreFile("settings")
        val restored = runBlocking {
            val prefs = file.source().buffer().use { PreferencesSerializer.readFrom(it) }
            MappedStream(flowOf(prefs), 1).first() as AppSettings
        }
        assertEquals(expected.copy(favoriteQBankIds = restored.favoriteQBankIds), restored)
    }
}
