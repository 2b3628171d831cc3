/*
 * Drives the locator's AccessManager through single checks against LicenceTestBackend, scripting
 * the answers of register-device-session and verify-access test by test. Each test signs in,
 * usually grants a device session with grantDevice, sets a verify-access answer, then asserts on
 * the state that verify returns, on cachedAccessState and on whether the user is still signed in.
 * The shadowed system clock is advanced to find the moment a cached trial grant stops being
 * returned. verify waits for any running check before and after its own, so assertions read the
 * manager only once it is idle.
 */
package unnamed

import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

// Access verification (AccessManager.refresh, AccessVerificationCoroutine) with the access manager
// the locator builds. Past the refusing stand-in the test hands the app a granting server's answers.
@RunWith(RobolectricTestRunner::class)
class AccessVerificationTest {
    /**
     * The Robolectric application every test passes to ServiceLocator.getOrCreate.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * With only a sign-in and no scripted answers the device session cannot be registered, so a
     * forced check ends in the device message.
     */
    @Test
    fun aSignedInUserIsRefusedAndSeesTheDeviceMessage() {
        LicenceTestBackend.start().use { backend ->
            backend.signIn()
            val manager = ServiceLocator.getOrCreate(app).getNetworkMonitor()
            val state = verify(manager, force = true) as AccessState.ErrorState
            assertEquals("Internet connection required to verify this device.", state.message)
            // Identity, not equality: the returned state is the very object the manager publishes.
            assertTrue(manager.accessState.value === state)
            assertTrue(backend.calls.contains("/functions/v1/register-device-session"))
        }
    }

    @Test
    fun aGrantIsCachedAndUsedUnlessForcedAndATrialIsCappedAtADayAndItsEnd() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            val manager = ServiceLocator.getOrCreate(app).getNetworkMonitor()
            grantDevice(backend)
            // The feature list in the answer becomes the features set of LicensedState; the expiry
            // is ten days on, well past the one-day valid_for_ms.
            backend.answerFunction("verify-access", access("premium").put("expires_at_ms", T + 10 * DAY).put("features", JSONArray(listOf("qb1"))))
            assertEquals(LicensedState("premium", setOf("qb1"), null), verify(manager, force = true))
            // The count taken after the forced check must not grow on the unforced one, showing it
            // was answered from the cache.
            val verifyCalls = backend.calls.count { it.endsWith("verify-access") }
            assertEquals(LicensedState("premium", setOf("qb1"), null), verify(manager, force = false))
            assertEquals(verifyCalls, backend.calls.count { it.endsWith("verify-access") })

            // Trial ending in two hours, licence in five: the grant lasts two hours.
            backend.answerFunction("verify-access", access("trial").put("expires_at_ms", T + 5 * HOUR).put("trial_ends_at_ms", T + 2 * HOUR))
            // The TrialState carries the trial end (T + 2 hours), not the licence expiry (T + 5
            // hours).
            assertEquals(TrialState(T + 2 * HOUR, emptySet<String>()), verify(manager, force = true))
            // Two hours minus one minute keeps the cached trial; two more minutes go past its end
            // and the cache returns null.
            ShadowSystemClock.advanceBy(Duration.ofMillis(2 * HOUR - 60_000))
            assertTrue(manager.cachedAccessState(user) is TrialState)
            ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
            assertNull(manager.cachedAccessState(user))

            // Trial ending in three days, licence in five: the grant lasts one day.
            grantDevice(backend)
            backend.answerFunction("verify-access", access("trial").put("expires_at_ms", T + 5 * DAY).put("trial_ends_at_ms", T + 3 * DAY))
            assertTrue(verify(manager, force = true) is TrialState)
            // DAY - 60_000 is 86_340_000 ms, one minute before the one-day valid_for_ms ends,
            // while the trial itself has days left.
            ShadowSystemClock.advanceBy(Duration.ofMillis(DAY - 60_000))
            assertTrue(manager.cachedAccessState(user) is TrialState)
            ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
            assertNull(manager.cachedAccessState(user))
        }
    }

    /**
     * Both revoking codes, the lowercase trial_expired and ACCESS_REVOKED, give an ExpiredState
     * with a message of their own and sign the user out.
     */
    @Test
    fun revokedCodesClearTheCacheAndSignOutWithTheExpiryMessage() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            val manager = ServiceLocator.getOrCreate(app).getNetworkMonitor()
            grantDevice(backend)
            backend.answerFunction("verify-access", access("premium").put("expires_at_ms", T + DAY))
            assertTrue(verify(manager, force = true) is LicensedState)
            backend.answerFunction("verify-access", JSONObject().put("active", false).put("code", "trial_expired").put("server_time_ms", T))
            val expired = verify(manager, force = true) as AccessState.ExpiredState
            assertEquals("Your trial has expired. Sign in with an active subscription to continue.", expired.message)
            assertNull(manager.cachedAccessState(user))
            assertNull(manager.authRepository.getCurrentUser())

            // The expiry signed the user out, so the second code needs a new sign-in and device
            // session.
            backend.signIn()
            grantDevice(backend)
            backend.answerFunction("verify-access", JSONObject().put("active", false).put("code", "ACCESS_REVOKED").put("server_time_ms", T))
            assertEquals("Access for this account has expired or was revoked.", (verify(manager, force = true) as AccessState.ExpiredState).message)
            assertNull(manager.authRepository.getCurrentUser())
        }
    }

    /**
     * Each session code leaves the user signed in but drops the stored session id; a ban does the
     * same and yields BannedState.
     */
    @Test
    fun sessionCodesEndTheSessionAndABanBlocks() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            val manager = ServiceLocator.getOrCreate(app).getNetworkMonitor()
            for (code in listOf("SESSION_REPLACED", "SESSION_REQUIRED", "SESSION_INVALID")) {
                // Each pass grants a new device session first, as the previous pass ended with
                // none stored.
                grantDevice(backend)
                backend.answerFunction("verify-access", JSONObject().put("active", false).put("code", code).put("server_time_ms", T))
                assertTrue(code, verify(manager, force = true) is AccessState.SessionEndedState)
                assertNull(manager.connection.getSessionId(user.uid))
                assertTrue(manager.authRepository.getCurrentUser() != null)
            }
            grantDevice(backend)
            backend.answerFunction("verify-access", JSONObject().put("active", false).put("code", "USER_BANNED")
                .put("server_time_ms", T).put("banned_until_ms", T + DAY))
            val banned = verify(manager, force = true) as AccessState.BannedState
            // The reason is ACCOUNT_SUSPENDED although the answer carried none; the server time
            // and ban end are taken from the answer.
            assertEquals(listOf(T, T + DAY, "ACCOUNT_SUSPENDED"), listOf(banned.serverTimeMs, banned.banUntilMs, banned.reason))
            assertNull(manager.connection.getSessionId(user.uid))
        }
    }

    /**
     * Without a cached grant failures give an ErrorState; once a grant is cached, refusals,
     * unknown codes and a lost lease all return that grant.
     */
    @Test
    fun failuresAndOtherCodesFallBackToTheCachedStateOrAnError() {
        LicenceTestBackend.start().use { backend ->
            backend.signIn()
            val manager = ServiceLocator.getOrCreate(app).getNetworkMonitor()
            grantDevice(backend)
            // verify-access is refused by the stand-in: no cache, so the connection message.
            assertEquals("Internet connection required to verify access.", (verify(manager, force = true) as AccessState.ErrorState).message)
            // RATE_LIMITED with nothing cached gives a message of its own, distinct from the
            // connection message above.
            backend.answerFunction("verify-access", JSONObject().put("active", false).put("code", "RATE_LIMITED"))
            assertEquals(
                "Access could not be verified. Your account remains signed in; try again when online.",
                (verify(manager, force = true) as AccessState.ErrorState).message,
            )

            backend.answerFunction("verify-access", access("premium").put("expires_at_ms", T + DAY))
            val granted = verify(manager, force = true)
            // With the answer removed verify-access is refused again, yet the cached grant comes
            // back instead of an error.
            backend.answers.remove("/functions/v1/verify-access")
            assertEquals(granted, verify(manager, force = true))
            backend.answerFunction("verify-access", JSONObject().put("active", false).put("code", "RATE_LIMITED"))
            assertEquals(granted, verify(manager, force = true))
            // The device session refused as well, with the lease gone: still the cached grant.
            backend.answers.clear()
            // Drops the leased device session, so the next check must register again and is
            // refused there too.
            manager.connection.clearSession(null)
            assertEquals(granted, verify(manager, force = true))
        }
    }

    companion object {
        /**
         * Server time in milliseconds put into every scripted answer.
         */
        const val T = 1_700_000_000_000L
        const val HOUR = 3_600_000L
        /**
         * 86_400_000 ms.
         */
        const val DAY = 24 * HOUR

        /** What a granting licence server answers register-device-session with: a day's lease. */
        fun grantDevice(backend: LicenceTestBackend) {
            // The nanoTime suffix gives every grant a new session id.
            backend.answerFunction("register-device-session", JSONObject().put("ok", true).put("session_id", "session-" + System.nanoTime())
                .put("server_time_ms", T).put("lease_expires_at_ms", T + DAY))
        }

        /** An active verify-access answer for [plan], valid for a day on the server clock. */
        fun access(plan: String): JSONObject =
            JSONObject().put("active", true).put("plan", plan).put("server_time_ms", T).put("valid_for_ms", DAY)

        /** Runs one check and waits for its result and for the check to finish. */
        internal fun verify(manager: AccessManager, force: Boolean): AccessState = runBlocking {
            // Bounds the whole check at 30 seconds so a check that never reports fails the test
            // instead of hanging it.
            withTimeout(30_000) {
                // Polls every 10 ms until no check is running, so this call's refresh starts with
                // the manager idle.
                while (manager.verificationInProgress.get()) kotlinx.coroutines.delay(10)
                val result = CompletableDeferred<AccessState>()
                // refresh reports its state through the callback, which completes the deferred
                // awaited below.
                manager.refresh({ result.complete(it) }, force)
                result.await().also {
                    // Waits again after the result so the check's remaining work is done before
                    // the caller asserts on the cache or the sign-in.
                    while (manager.verificationInProgress.get()) kotlinx.coroutines.delay(10)
                }
            }
        }
    }
}
