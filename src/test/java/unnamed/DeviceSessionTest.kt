/*
 * Checks device session registration on the recorder that the service locator builds, against a
 * licence backend. With the default backend the function is called and refused, and no session id
 * or lease is left behind. With scripted answers the test checks how the device key is derived,
 * that a granted session is stored per user and its lease counts down on the emulated clock, that
 * a ban answer maps to BanInfo, and that an ok answer lacking a session id is a failure.
 */
package unnamed

import android.provider.Settings
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

// The device session (UsageRecorder.registerDevice, register-device-session), as the locator
// builds the recorder.
@RunWith(RobolectricTestRunner::class)
class DeviceSessionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLicenceServerRefusesTheDeviceSession() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            val recorder = ServiceLocator.getOrCreate(app).getContentRepository()
            val result = runBlocking { recorder.registerDevice(user.uid) }
            assertTrue(result.toString(), result is VerificationFailure)
            assertTrue(backend.calls.contains("/functions/v1/register-device-session"))
            assertNull(recorder.getSessionId(user.uid))
            assertEquals(0L, recorder.getRemainingLease(user.uid))
        }
    }

    @Test
    fun aGrantedSessionIsKeptForItsLeaseOnTheElapsedClockAndABanIsARejection() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            val recorder = ServiceLocator.getOrCreate(app).getContentRepository()
            // The expected key is the SHA-256 of "packageName:androidId", written as lowercase hex
            // with two digits per byte, so 64 characters.
            val digest = MessageDigest.getInstance("SHA-256").digest("${app.packageName}:a1b2c3d4e5f60718".toByteArray())
            assertEquals(digest.joinToString("") { "%02x".format(it) }, recorder.computeDeviceKey())

            // What a granting licence server answers: a session with a one-hour lease.
            backend.answerFunction("register-device-session", JSONObject().put("ok", true).put("session_id", "session-1")
                .put("server_time_ms", 1_000_000L).put("lease_expires_at_ms", 1_000_000L + 3_600_000L))
            val granted = runBlocking { recorder.registerDevice(user.uid) }
            assertTrue(granted.toString(), granted is ActiveSession)
            assertEquals("session-1", (granted as ActiveSession).sessionId)
            assertEquals("session-1", recorder.getSessionId(user.uid))
            // Sessions are stored per user id.
            assertNull(recorder.getSessionId("another-user"))
            // The lease is the answer's expiry less its server time, 3,600,000 ms, and it counts
            // down from when the answer arrived.
            assertEquals(3_600_000L, recorder.getRemainingLease(user.uid))
            ShadowSystemClock.advanceBy(Duration.ofMinutes(59))
            // After 59 of its 60 minutes, 60,000 ms remain.
            assertEquals(60_000L, recorder.getRemainingLease(user.uid))
            ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
            // At 61 minutes the lease is reported as 0, not as a negative number.
            assertEquals(0L, recorder.getRemainingLease(user.uid))

            backend.answerFunction("register-device-session", JSONObject().put("ok", false).put("code", "USER_BANNED")
                .put("server_time_ms", 5L).put("ban_until_ms", 99L).put("ban_reason", "abuse"))
            val banned = runBlocking { recorder.registerDevice(user.uid) } as BanInfo
            assertEquals(listOf(5L, 99L, "abuse"), listOf(banned.serverTimeMs, banned.banUntilMs, banned.reason))

            backend.answerFunction("register-device-session", JSONObject().put("ok", true).put("code", "OK"))
            // An answer with ok true but no session id is not taken as a grant.
            assertTrue(runBlocking { recorder.registerDevice(user.uid) } is VerificationFailure)
        }
    }
}
