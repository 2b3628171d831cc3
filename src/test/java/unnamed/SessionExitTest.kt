/*
 * Drives the exit prompt of an open test in the started app against the test backend. A
 * two-question tutor session is created directly in the repository and opened from the profile's
 * history list. Back is then pressed three times through the local exitDialogTap helper. Each
 * choice is checked on screen, and for saving and ending also against the stored session's
 * completedAt.
 */
package unnamed

import com.example.domain.model.SessionMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Leaving an open test (job 3): back on the session screen asks first; "Continue Test" stays on the
// question, "Save for Later" goes back with the test still open, "End Test" finishes it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SessionExitTest {
    @Test
    fun backAsksThenContinuesSavesOrEndsTheTest() {
        LicenceTestBackend.start().use { backend ->
            val (app, locator) = StudyFixture.startedOnHome(backend)
            val repository = StudyFixture.grantTests(locator)
            val id = runBlocking { repository.createQbankSession("usmle_step1", SessionMode.PRACTICE_TUTOR, 2, setOf("sample-004", "sample-002")) }
            app.tap("bottom_nav_profile")
            app.sees("All Tests", 200)
            app.tap("profile_history")
            app.sees("Resume", 200)

            // Presses back and waits for a dialog. It confirms the dialog is the exit prompt by
            // its "Save for Later" choice before tapping label, then waits for it to close so the
            // next step reads the session screen again.
            fun exitDialogTap(label: String) {
                app.controller.get().onBackPressedDispatcher.onBackPressed()
                assertTrue(app.settle(100) { ShadowDialog.getLatestDialog()?.isShowing == true })
                val dialog = ShadowDialog.getLatestDialog().window!!.decorView
                assertTrue(LibraryTestSupport.screenText(dialog), LibraryTestSupport.screenText(dialog).contains("Save for Later"))
                ScreenNodes.tap(dialog, label)
                assertTrue(app.settle(100) { ShadowDialog.getLatestDialog()?.isShowing != true })
            }
            app.tap("history_open_$id")
            app.sees("Submit", 400)
            // The question's screen text, kept to show that continuing leaves the same question
            // up.
            val question = app.text()
            exitDialogTap("Continue Test")
            assertEquals(question, app.text())

            exitDialogTap("Save for Later")
            app.sees("Resume", 200)
            // A null completedAt shows saving left the test unfinished.
            assertEquals(null, runBlocking { repository.sessionDao.getSessionById(id) }!!.completedAt)

            app.tap("history_open_$id")
            app.sees("Submit", 400)
            exitDialogTap("End Test")
            app.sees("Session Completed", 400)
            assertTrue(runBlocking { repository.sessionDao.getSessionById(id) }!!.completedAt != null)
        }
    }
}
