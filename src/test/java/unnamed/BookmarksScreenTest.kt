/*
 * Drives the bookmarks flow through the running app under Robolectric on a tall screen. A licence
 * backend with premium sign-in, a bank package with two questions and two PENDING_CREATE bookmark
 * rows are all set up before StartedApp is built. The test then taps profile, the bookmarks entry,
 * the bank and the first question, unmarks it on the solve screen, ends the session through the
 * back-press dialog, and checks the list that comes back. Each wait passes the screen's text as
 * its failure message.
 */
package unnamed

import com.example.data.local.userdata.entity.BookmarkEntity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Bookmarks (routes bookmarks, bookmark_solve/{sessionId}) in the started app: home's bookmarks
// entry lists the bank with its count, the bank lists its bookmarked questions, a question opens
// for solving, and one unmarked there is gone from the list shown again when the session ends.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class BookmarksScreenTest {
    @Test
    fun aBookmarkedQuestionIsListedOpensForSolvingAndLeavesTheListOnceUnmarked() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val locator = StudyFixture.locator()
            // The bank's package holds the question (the list skips banks whose file is gone).
            StudyFixture.installBank(locator, "bs-bank", "Cardiology") { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, explanation_html TEXT, subject TEXT, topic TEXT)")
                db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT, answer_index INTEGER, is_correct INTEGER)")
                db.execSQL("INSERT INTO questions VALUES ('bs-q1', 'A 54-year-old man has chest pain.', '', 'anatomy', 'Heart'), ('bs-q2', 'Second stem', '', 'anatomy', 'Heart')")
                db.execSQL("INSERT INTO answers VALUES ('a1', 'bs-q1', 'Right', 0, 1), ('a2', 'bs-q1', 'Wrong', 1, 0), ('a3', 'bs-q2', 'Right', 0, 1)")
            }
            StudyFixture.insertQuestions(locator, "bs-q1" to "A 54-year-old man has chest pain.", "bs-q2" to "Second stem")
            // New tests are approved in place of the licence server, which refuses them.
            StudyFixture.grantTests(locator)
            runBlocking {
                // Both rows belong to the same bank, which is what the bank entry's "2 bookmarked
                // questions" count checks; they go in straight through the DAO, not through a
                // marked attempt.
                locator.getReminderScheduler().bookmarkDao.insertOrUpdate(BookmarkEntity("bs-b1", "bs-bank", "bs-q1", 1L, 1L, "PENDING_CREATE"))
                locator.getReminderScheduler().bookmarkDao.insertOrUpdate(BookmarkEntity("bs-b2", "bs-bank", "bs-q2", 1L, 1L, "PENDING_CREATE"))
            }
            val app = StartedApp()
            assertTrue(app.text(), app.settle(400) { app.text().contains("Active with no expiry") })
            app.tap("bottom_nav_profile")
            assertTrue(app.text(), app.settle(100) { app.has("profile_bookmarks") })
            app.tap("profile_bookmarks")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Cardiology") && app.text().contains("2 bookmarked questions") })
            app.tap("bookmarked_bank_bs-bank")
            assertTrue(app.text(), app.settle(200) { app.text().contains("A 54-year-old man has chest pain.") })
            app.tap("bookmarked_question_bs-q1")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Submit") })
            // Semantics nodes are read from the activity's decor view, since the mark icon is
            // found by its content description rather than by a tag.
            val window = app.controller.get().window.decorView
            ScreenNodes.tap(window, "Unmark question")
            // The check is case-sensitive, so the old "Unmark question" label does not match; only
            // the icon's new "Mark question" description passes.
            assertTrue(app.settle(100) { ScreenNodes.nodes(window).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Mark question") == true } })
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            // A back press on the running session opens a confirmation dialog, and the wait is for
            // that dialog to be showing.
            assertTrue(app.settle(100) { ShadowDialog.getLatestDialog()?.isShowing == true })
            // The dialog has its own window, so its button is tapped through that window's decor
            // view, not the activity's.
            ScreenNodes.tap(ShadowDialog.getLatestDialog().window!!.decorView, "End Test")
            // The remaining bookmark bs-q2 is still listed, while bs-q1's stem no longer appears.
            assertTrue(app.settle(200) { app.has("bookmarked_question_bs-q2") && !app.text().contains("A 54-year-old man has chest pain.") })
        }
    }
}
