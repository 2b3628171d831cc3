package unnamed

import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccessVerificationTest.Companion.grantDevice

// Access refresh with the started app: MainActivity.onResume opens the security channel, follows
// the user and checks access; onPause stops it. AuthSessionWorker's jobs follow the sign-in.
@RunWith(RobolectricTestRunner::class)
class AccessRefreshTest {
    @Test
    fun resumeChecksAccessAndFollowsTheUserAndPauseStopsTheRefresh() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            // A device session that a granting server gave earlier, so the channel is opened.
            grantDevice(backend)
            val recorder = ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication()).getContentRepository()
            runBlocking { recorder.registerDevice(user.uid) }.let { assertTrue(it.toString(), it is ActiveSession) }
            backend.answers.clear()

            val app = StartedApp()
            val manager = ServiceLocator.instance!!.getNetworkMonitor()
            assertTrue(app.settle(200) { manager.accessState.value is AccessState.ErrorState })
            // The session was leased, so only verify-access was asked, and it refused.
            assertEquals("Internet connection required to verify access.", (manager.accessState.value as AccessState.ErrorState).message)
            assertTrue(backend.calls.contains("/functions/v1/verify-access"))
            assertTrue(manager.isForeground.get())
            assertTrue(manager.refreshJob!!.isActive)
            // The security channel is asked for and refused; the app goes on.
            assertTrue(manager.connection.subscription != null)
            assertTrue(app.settle(200) { backend.calls.any { it.startsWith("/realtime/") } })
            // The user is followed (mode 2), which starts the periodic sync (mode 3).
            assertTrue(app.settle(100) { manager.syncJob?.isActive == true })

            app.controller.pause()
            assertFalse(manager.isForeground.get())
            assertNull(manager.refreshJob)
            assertNull(manager.connection.subscription)
            assertNull(manager.connection.channel)

            // Signed out: after the short wait the session on this device is wiped (mode 1); the
            // error state stays, as a lock never hides it.
            runBlocking { QBankServiceHolder.repository.auth.clearSession() }
            // The worker marks the session cleared before it drops the sync job and the preferences.
            assertTrue(app.settle(200) { manager.sessionCleared.get() && manager.preferences.getString("user_id", null) == null })
            assertNull(manager.syncJob)
            assertNull(manager.preferences.getString("user_id", null))
            assertTrue(manager.accessState.value is AccessState.ErrorState)
        }
    }
}
