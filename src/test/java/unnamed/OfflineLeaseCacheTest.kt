/*
 * Tests that a granted access and the device lease survive a restart and a silent licence server,
 * and end when their time runs out. Entitlement rows are also read for one user. The first test
 * grants access once, drops the ServiceLocator instance to act as a restart, and checks that
 * verify reuses the stored grant with or without force. It then moves the clock one day to check
 * that the grant, the lease and offline sync all lapse. The second test seeds user_entitlements
 * and checks which rows are fetched and which count as valid.
 */
package unnamed

import com.example.domain.model.entitlement.UserEntitlement
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AccessVerificationTest.Companion.DAY
import unnamed.AccessVerificationTest.Companion.T
import unnamed.AccessVerificationTest.Companion.access
import unnamed.AccessVerificationTest.Companion.grantDevice
import unnamed.AccessVerificationTest.Companion.verify

// The offline lease cache: the granted access and the device session kept in preferences
// (access manager and "app_security_session"), and the user_entitlements table read.
@RunWith(RobolectricTestRunner::class)
class OfflineLeaseCacheTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aGrantOutlivesARestartAndARefusingServerUntilItsLeaseEnds() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            grantDevice(backend)
            // The grant expires exactly DAY after T, which the one-day clock advance later
            // reaches.
            backend.answerFunction("verify-access", access("premium").put("expires_at_ms", T + DAY))
            val granted = verify(ServiceLocator.getOrCreate(app).getNetworkMonitor(), force = true)
            assertTrue(granted is LicensedState)

            // The app starts again; the licence server refuses from now on.
            backend.answers.clear()
            // Clearing the instance makes getOrCreate build a new graph, which can only know the
            // grant through what was stored.
            ServiceLocator.instance = null
            val manager = ServiceLocator.getOrCreate(app).getNetworkMonitor()
            val calls = backend.calls.size
            // An unforced verify returns the stored grant, and the unchanged call count shows it
            // did not contact the backend.
            assertEquals(granted, verify(manager, force = false))
            assertEquals(calls, backend.calls.size)
            // A forced verify does call verify-access, which no longer has an answer, yet the
            // result is still the stored grant.
            assertEquals(granted, verify(manager, force = true))
            assertTrue(backend.calls.drop(calls).contains("/functions/v1/verify-access"))
            // Offline sync is allowed only for the user the lease was issued to.
            assertTrue(manager.shouldSyncOffline(user.uid))
            assertFalse(manager.shouldSyncOffline("another-user"))

            // A day later the grant and the device lease are over.
            ShadowSystemClock.advanceBy(Duration.ofMillis(DAY))
            // At T + DAY the grant counts as ended, so no cached state is returned and the
            // remaining lease is zero.
            assertNull(manager.cachedAccessState(user))
            assertFalse(manager.shouldSyncOffline(user.uid))
            assertEquals(0L, manager.connection.getRemainingLease(user.uid))
            assertEquals(
                "Internet connection required to verify this device.",
                (verify(manager, force = false) as AccessState.ErrorState).message,
            )
        }
    }

    @Test
    fun entitlementsAreReadForTheUserAndOnlyActiveUnexpiredOnesAreValid() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            val now = System.currentTimeMillis()
            // A null expiry is stored as JSON null, meaning the row has no end date.
            fun row(userId: String, qbank: String, active: Boolean, expires: Long?) = JSONObject().put("user_id", userId)
                .put("qbank_id", qbank).put("is_active", active).put("access_type", "purchase").put("granted_at_ms", now - DAY)
                .put("expires_at_ms", expires ?: JSONObject.NULL).put("updated_at_ms", now - DAY)
            backend.backend.setRows("user_entitlements", JSONArray(listOf(
                row(user.uid, "qb-open", true, null), row(user.uid, "qb-later", true, now + DAY),
                row(user.uid, "qb-ended", true, now - 1), row(user.uid, "qb-off", false, null), row("another-user", "qb-other", true, null),
            )))
            // Only the four rows of the signed-in user come back, in table order. The row of
            // another user is left out.
            val entitlements = runBlocking { StudyRepository(11).fetchEntitlements(user.uid) }
                .map { MultiFunction(5).invoke(it) as UserEntitlement }
            assertEquals(listOf("qb-open", "qb-later", "qb-ended", "qb-off"), entitlements.map { it.qbankId })
            // Valid means active and not yet expired. qb-ended ended a millisecond ago and qb-off
            // is inactive, so two rows remain.
            assertEquals(listOf("qb-open", "qb-later"), entitlements.filter { it.isValid() }.map { it.qbankId })
        }
    }
}
