/*
 * Checks the trial approval that guards test creation and the exact refusal text for each case.
 * failure() turns an IllegalStateException into its message and a normal return into null. Access
 * state is written straight to the network monitor's accessState. The cases run from local checks,
 * to a licence that needs no approval, then to the server claim and the limits it reports.
 */
package unnamed

import com.example.domain.model.SessionMode
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccessVerificationTest.Companion.grantDevice

// Trial test approval (TrialTestCreator.approveTrialTest), the check the session repository runs
// before it creates a test, and the server's study_claim_android_test.
@RunWith(RobolectricTestRunner::class)
class TrialTestApprovalTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ten ids, well inside the 40-question trial limit.
     */
    private val ids = (1..10).map { "q$it" }

    /**
     * Only IllegalStateException is caught; any other exception fails the test.
     */
    private fun failure(block: suspend () -> Unit): String? =
        try {
            runBlocking { block() }
            null
        } catch (e: IllegalStateException) {
            e.message
        }

    @Test
    fun theSessionRepositoryCreatesNoTestWithoutApproval() {
        LicenceTestBackend.start().use { backend ->
            backend.signIn()
            val locator = ServiceLocator.getOrCreate(app)
            val repository = locator.getBillingClient() as SessionRepository3
            val create: suspend () -> Unit = {
                repository.createSessionWithQuestions("Test", SessionMode.TIMED_EXAM, emptyList(), "qb1", "QBank", null, false)
            }
            // Before any access state is set, creation is refused for missing verification.
            assertEquals("Please verify your account access before creating a test.", failure(create))
            locator.getNetworkMonitor().accessState.value = TrialState(null, emptySet<String>())
            // With trial state set, an empty question list is refused on its count.
            assertEquals("Trial tests allow a maximum of 40 questions.", failure(create))
            // Neither refusal leaves an active session behind.
            assertNull(runBlocking { repository.sessionDao.getActiveSession() })
        }
    }

    @Test
    fun theRulesOnStateQbankAndQuestionCountAndTheServersLimits() {
        LicenceTestBackend.start().use { backend ->
            val user = backend.signIn()
            val locator = ServiceLocator.getOrCreate(app)
            // Built as the locator builds it for the session repository.
            val creator = TrialTestCreator(ServiceFactory(locator, 24), ServiceFactory(locator, 25))
            val state = locator.getNetworkMonitor().accessState
            state.value = TrialState(null, emptySet<String>())
            assertEquals("Select a QBank before creating a trial test.", failure { creator.approveTrialTest(" ", 1L, ids) })
            // Both 0 and 41 questions get the count message, so the accepted range is 1 to 40.
            assertEquals("Trial tests allow a maximum of 40 questions.", failure { creator.approveTrialTest("qb1", 1L, emptyList()) })
            assertEquals("Trial tests allow a maximum of 40 questions.", failure { creator.approveTrialTest("qb1", 1L, (1..41).map { "q$it" }) })
            // No device session on this install yet.
            assertEquals("Please sign in again before creating a test.", failure { creator.approveTrialTest("qb1", 1L, ids) })

            // A licence whose terms leave a blocked qbank alone: nothing to approve, no server call.
            state.value = LicensedState("premium", emptySet(), LicenseExtras(setOf("qb-trial"), setOf("qb-blocked")))
            // An unchanged call count proves the approval sent no request.
            val calls = backend.calls.size
            assertEquals(null, failure { creator.approveTrialTest("qb-blocked", 1L, (1..60).map { "q$it" }) })
            assertEquals(calls, backend.calls.size)
            // A qbank open on trial terms under a licence gets the trial limit.
            assertEquals("Trial tests allow a maximum of 40 questions.", failure { creator.approveTrialTest("qb-trial", 1L, (1..41).map { "q$it" }) })

            // With a device session the claim goes to the server, which refuses.
            grantDevice(backend)
            // Registering must yield ActiveSession before the claim can reach the server.
            runBlocking { locator.getContentRepository().registerDevice(user.uid) }.let { assertTrue(it.toString(), it is ActiveSession) }
            state.value = TrialState(null, emptySet<String>())
            assertEquals("Could not approve this test. Connect to the internet and try again.", failure { creator.approveTrialTest("qb1", 7L, ids) })
            assertTrue(backend.calls.contains("/rest/v1/rpc/study_claim_android_test"))

            // The limits a licence server reports.
            val claim = "/rest/v1/rpc/study_claim_android_test"
            // The server replies 400 with code P0001. Its message, TRIAL_TEST_LIMIT or
            // TRIAL_QUESTION_LIMIT, selects the user-facing text.
            backend.answers[claim] = 400 to JSONObject().put("code", "P0001").put("message", "TRIAL_TEST_LIMIT").toString()
            assertEquals("You have used all 2 trial tests. Upgrade to create more tests.", failure { creator.approveTrialTest("qb1", 8L, ids) })
            backend.answers[claim] = 400 to JSONObject().put("code", "P0001").put("message", "TRIAL_QUESTION_LIMIT").toString()
            assertEquals("Trial tests allow a maximum of 40 questions.", failure { creator.approveTrialTest("qb1", 9L, ids) })
        }
    }
}
