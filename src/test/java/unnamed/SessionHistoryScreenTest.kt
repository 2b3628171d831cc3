package unnamed

import com.example.domain.model.QuestionAttempt
import com.example.domain.model.SessionMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Test history in the started app (route session_history, from the profile tab): the saved tests
// are listed, a finished one opens as its results, an open one resumes at its question, and a
// confirmed delete takes a test off the list.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SessionHistoryScreenTest {
    @Test
    fun historyListsViewsResumesAndDeletesTests() {
        LicenceTestBackend.start().use { backend ->
            val (app, locator) = StudyFixture.startedOnHome(backend)
            val repository = StudyFixture.grantTests(locator)
            val done = runBlocking { repository.createQbankSession("usmle_step1", SessionMode.PRACTICE_TUTOR, 1, setOf("sample-002")) }
            runBlocking {
                repository.saveAttempts(done, listOf(QuestionAttempt("sample-002", selectedOptionId = "B", isSubmitted = true, isCorrect = true)))
                repository.completeSession(done)
            }
            val open = runBlocking { repository.createQbankSession("usmle_step1", SessionMode.PRACTICE_TUTOR, 1, setOf("sample-004")) }
            val dropped = runBlocking { repository.createQbankSession("usmle_step1", SessionMode.TIMED_EXAM, 1, setOf("sample-003")) }

            app.tap("bottom_nav_profile")
            // The profile's All Tests card (SessionScreenContent2 kind 6) counts the saved and the unfinished tests.
            app.sees("3 saved • 2 in progress", 200)
            app.tap("profile_history")
            app.sees("All Tests", 200)
            app.sees("Resume", 200)
            assertTrue(app.text(), app.text().contains("Tutor Practice • 1/1 answered • 100% correct") && app.text().contains("Timed Exam Block • 0/1 answered"))

            // A finished test opens as its results.
            app.tap("history_open_$done")
            app.sees("Session Completed", 400)
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.sees("View Results", 200)
            // Its Close button returns to the list too.
            app.tap("history_open_$done")
            app.sees("Session Completed", 400)
            ScreenNodes.tap(app.controller.get().window.decorView, "Close")
            assertTrue(app.text(), app.settle(200) { app.has("history_open_$done") })

            // Deleting an open test, confirmed, takes it off the list.
            app.tap("history_delete_$dropped")
            // The confirmation is a dialog window of its own.
            assertTrue(app.settle(100) { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(LibraryTestSupport.screenText(dialog), LibraryTestSupport.screenText(dialog).contains("Delete this test?"))
            ScreenNodes.tap(dialog, "Delete")
            assertTrue(app.text(), app.settle(200) { !app.text().contains("Timed Exam Block") })
            assertEquals(null, runBlocking { repository.sessionDao.getSessionById(dropped) })

            // An open test resumes at its question.
            app.tap("history_open_$open")
            app.sees("Which vitamin deficiency causes scurvy?", 400)
        }
    }
}
