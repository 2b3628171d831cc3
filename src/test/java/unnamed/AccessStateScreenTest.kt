package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The access state drawn by the started app for a signed-in user: the tabs' access line, the
// practice tab's entries (AccessPanel through HighlightUpdateLambda case 0) and the tab bar
// (AppHelpers.navigateIfNeeded).
@RunWith(RobolectricTestRunner::class)
class AccessStateScreenTest {
    @Test
    fun aSignedInUserSeesTheRefusedAccessAndThePracticeEntriesStayClosed() {
        LicenceTestBackend.start().use { backend ->
            backend.signIn()
            val app = StartedApp()
            val refused = "Internet connection required to verify this device."
            assertTrue(app.text(), app.settle(400) { app.text().contains(refused) })

            app.tap("bottom_nav_practice")
            assertTrue(app.text(), app.settle(100) { app.text().contains("Reference libraries") })
            // Without access an entry checks access again and the tab stays.
            val registers = backend.calls.count { it.endsWith("/register-device-session") }
            app.tap("resume_practice_button")
            assertTrue(app.settle(200) { backend.calls.count { it.endsWith("/register-device-session") } > registers })
            app.settle(20)
            assertTrue(app.text(), app.text().contains("Reference libraries"))

            app.tap("bottom_nav_profile")
            // The access status card (LeaseStatusBlock) says why access is unavailable.
            assertTrue(app.text(), app.settle(100) { app.text().contains("Profile") && app.text().contains("Access unavailable") && app.text().contains(refused) })
            assertFalse(app.text().contains("Reference libraries"))
        }
    }
}
