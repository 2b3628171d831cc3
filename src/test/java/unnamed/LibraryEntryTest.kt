package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Home's library entry in the started app opens route medical_library, whose gate (BillingSessionManager)
// refuses an account whose plan is not of the pro tier.
@RunWith(RobolectricTestRunner::class)
class LibraryEntryTest {
    @Test
    fun theMedicalLibraryEntryShowsTheGatesRefusal() {
        LicenceTestBackend.start().use { backend ->
            backend.signIn()
            // The licence server grants this device and a premium plan, as the stand-in would not.
            AccessVerificationTest.grantDevice(backend)
            backend.answerFunction("verify-access", AccessVerificationTest.access("premium"))
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.text().contains("Medical library") })
            app.tapText("Medical library")
            assertTrue(app.text(), app.settle(200) { app.text().contains("LIBRARY_PRO_REQUIRED") })
        }
    }
}
