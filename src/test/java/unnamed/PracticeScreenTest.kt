package unnamed

import com.example.domain.model.SessionMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Practice in the started app: under the tab's top bar ("Practice", "Choose an installed QBank"),
// the practice tab's card (the ComposeBlock 1, "Ready for your next test?") has its
// "Start Practice" button (resume_practice_button) open route practice_setup (ActionRouter case 5:
// FeatureScreens.showWithCallbackAndAction, which draws the set-up screen,
// ComposeTestSetupHelpers.renderTestSetupScreen), whose start button, in Learning mode, creates a
// tutor practice session (SolverRepository.loadConfiguration) and opens it on the solve screen
// (exam_session/{sessionId}).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class PracticeScreenTest {
    @Test
    fun practiceQuestionsStartsASessionOnTheSolveScreen() {
        LicenceTestBackend.start().use { backend ->
            val (app, locator) = StudyFixture.startedOnHome(backend)
            // The trial test approval, which the licence server refuses, is passed by the test.
            val repository = StudyFixture.grantTests(locator)

            app.tap("bottom_nav_practice")
            // The tab's top bar (the ComposeContentLambda 1) over its practice card.
            app.sees("Choose an installed QBank", 200)
            app.sees("Ready for your next test?", 20)
            app.tap("resume_practice_button")
            app.sees("4 available", 400)
            // All four questions of the bundled bank (the default count, 10, is more than match).
            app.tap("count_chip_all")
            app.sees("Start Test \u2022 4 questions", 100)
            // Untimed practice, with explanations after each question.
            app.tapText("Learning")
            app.settle(20)
            app.tap("start_test_button")

            // The new session is open on the solve screen at its first question.
            assertEquals(SessionMode.PRACTICE_TUTOR.name, StudyFixture.openedSession(app, locator, repository).type)
        }
    }
}

// The time limit on the same set-up screen (TestConfigSectionsContent's "TIME LIMIT" section with
// SetupWidgets.TimeLimitPicker), in a class of its own:
// a started app per JVM.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class TimeLimitScreenTest {
    // A timed test: the time-limit picker's choice becomes the exam session's time limit.
    @Test
    fun aTimedTestTakesTheTimeLimitChosen() {
        LicenceTestBackend.start().use { backend ->
            val (app, locator) = StudyFixture.startedOnHome(backend)
            val repository = StudyFixture.grantTests(locator)

            app.tap("bottom_nav_practice")
            app.sees("Ready for your next test?", 200)
            app.tap("resume_practice_button")
            app.sees("4 available", 400)
            app.tap("count_chip_all")
            app.tapText("Timed")
            app.sees("TIME LIMIT", 40)
            val minutes = { Regex("(?m)^(\\d+) min$").find(app.text())!!.groupValues[1].toLong() }
            val before = minutes()
            app.tap("time_limit_increase")
            app.settle(20) { minutes() == before + 5 }
            app.tap("start_test_button")

            val session = StudyFixture.openedSession(app, locator, repository)
            assertEquals(listOf<Any?>(SessionMode.TIMED_EXAM.name, (before + 5) * 60), listOf(session.type, session.timeLimitSeconds))
        }
    }
}
