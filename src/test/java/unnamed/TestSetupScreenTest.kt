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

// Configure and start a test in the started app: the practice card's start button opens the test
// set-up (route practice_setup); with the licence server refusing the trial test approval the
// screen shows the app's refusal, and behind it (the approval passed by the test) the start button
// opens the new timed test of the subject applied in its sheet on the solve screen; its question ID
// search then finds a question by its ID and opens it on its own.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class TestSetupScreenTest {
    @Test
    fun createATestShowsTheRefusalThenStartsBehindIt() {
        LicenceTestBackend.start().use { backend ->
            val (app, locator) = StudyFixture.startedOnHome(backend)

            app.tap("bottom_nav_practice")
            app.sees("Ready for your next test?", 200)
            app.tap("resume_practice_button")
            app.sees("4 available", 400)
            // A topic ticked in its sheet (the TopicListContentBuilder list) narrows
            // the count once applied.
            app.tap("topic_selection_card")
            app.settle(20)
            app.tapText("Cardiovascular (2)")
            app.settle(20)
            app.tap("topic_sheet_apply")
            app.sees("2 available", 400)
            // Both questions of the topic (the default count, 10, is more than match).
            app.tap("count_chip_all")
            app.sees("Start Test \u2022 2 questions", 100)
            app.tap("start_test_button")
            app.sees("Could not approve this test. Connect to the internet and try again.", 400)

            assertEquals(emptyList<Any>(), runBlocking { locator.getDatabase().sessionDao().getAllSessionsDirect() })

            // Behind the approval: the screen opened again builds its view model on the granted repository.
            val repository = StudyFixture.grantTests(locator)
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            app.sees("Ready for your next test?", 200)
            app.tap("resume_practice_button")
            app.sees("4 available", 400)
            // A subject ticked in its sheet (FilterSheets) narrows the test once applied.
            app.tap("subject_selection_card")
            app.settle(20)
            app.tapText("Anatomy")
            app.settle(20)
            app.sees("4 available", 1)
            app.tap("subject_sheet_apply")
            app.sees("1 available", 400)
            app.tap("count_chip_all")
            app.sees("Start Test \u2022 1 questions", 100)
            // The additional settings' randomize row (the ComposeBlock 4), switched
            // off: the test keeps the questions' order.
            app.sees("Shuffle questions dynamically to simulate real exams", 1)
            app.tap("randomize_switch")
            app.tapText("Timed")
            app.settle(20)
            app.tap("start_test_button")

            val session = StudyFixture.openedSession(app, locator, repository)
            assertEquals(listOf<Any>(SessionMode.TIMED_EXAM.name, 1, false), listOf(session.type, session.totalQuestions, session.isRandomized))

            // The question ID search under the sections (QuestionSearchLambda's search kind), on
            // the set-up opened again once the test is left (a one-question test left is removed):
            // an unknown ID is reported, a known one (typed with spaces around it) is found and
            // opens as a one-question tutor test.
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(app.settle(100) { ShadowDialog.getLatestDialog()?.isShowing == true })
            ScreenNodes.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Save for Later")
            app.sees("Ready for your next test?", 200)
            app.tap("resume_practice_button")
            app.sees("4 available", 400)
            // The second field: the custom count's (the default count, 10, is a custom one) comes first.
            app.type(1, "sample-999")
            app.tap("find_question_button")
            app.sees("No question with ID sample-999.", 200)
            app.type(1, " sample-002 ")
            app.tap("find_question_button")
            app.sees("Open Question", 200)
            assertTrue(app.has("question_id_result"))
            // The card shows the stem's text, not its markup.
            assertTrue(app.text(), app.text().lines().contains("Which nerve supplies the deltoid muscle?") && !app.text().contains("<p>"))
            app.tap("open_found_question_button")
            val tutor = { runBlocking { repository.sessionDao.getAllSessionsDirect() }.filter { it.type == SessionMode.PRACTICE_TUTOR.name } }
            assertTrue(app.settle(400) { tutor().isNotEmpty() })
            val found = tutor().single()
            assertEquals(1, found.totalQuestions)
            assertEquals(listOf("sample-002"), runBlocking { repository.sessionDao.getSessionQuestions(found.sessionId) }.map { it.questionId })
            val stem = runBlocking { locator.getAnalyticsTracker().getQuestionsByQbank("usmle_step1") }.single { it.id == "sample-002" }.stem
            app.sees(stem.replace(Regex("<[^>]+>"), ""), 400)
            // "End Test" deletes the one-question test, and the screen goes back where "Save for Later"
            // goes (the practice tab: the set-up is not kept under a started test).
            app.controller.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(app.settle(100) { ShadowDialog.getLatestDialog()?.isShowing == true })
            ScreenNodes.tap(ShadowDialog.getLatestDialog().window!!.decorView, "End Test")
            app.sees("Ready for your next test?", 400)
            assertEquals(emptyList<Any>(), tutor())
        }
    }
}
