/*
 * Builds one finished three-question timed test through the fixture and repository, then checks
 * how the solver presents it. The first case renders the session screen in a plain activity and
 * reads its text for the summary counts and review buttons before entering the incorrect-only
 * review. The other cases drive QuestionSolverViewModel directly: they set review fields in its
 * state before each loadSession and poll that state until it settles. A backend stub is started
 * for each case and closed when it ends.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.data.local.entity.OptionEntity
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionStatus
import com.example.domain.model.SessionMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// The completion summary of a finished session on the session screen (route
// exam_session/{sessionId}) and its review, filtered by the solver's review filters.
@RunWith(RobolectricTestRunner::class)
class SessionReviewTest {
    // A finished three-question test: rv-q1 answered wrong, rv-q2 right and marked, rv-q3 omitted.
    private fun finishedSession(): Pair<Long, SessionRepository3> {
        val locator = StudyFixture.locator()
        StudyFixture.installBank(locator, "review-bank", "Cardiology")
        StudyFixture.insertQuestions(locator, "rv-q1" to "First stem", "rv-q2" to "Second stem", "rv-q3" to "Third stem")
        runBlocking {
            // Each question gets option A as right and B as wrong, so the saved choices below
            // agree with their correctness flags.
            locator.getDatabase().questionDao().insertOptions(listOf("rv-q1", "rv-q2", "rv-q3").flatMap { id ->
                listOf(OptionEntity(0, id, "A", "Right", true, null, null, 0), OptionEntity(0, id, "B", "Wrong", false, null, null, 1))
            })
        }
        val repository = StudyFixture.grantTests(locator)
        val id = runBlocking { repository.createQbankSession("review-bank", SessionMode.TIMED_EXAM, 3, setOf("rv-q1", "rv-q2", "rv-q3")) }
        runBlocking {
            // rv-q3 gets no attempt, which makes it the omitted question.
            repository.saveAttempts(id, listOf(
                QuestionAttempt("rv-q1", selectedOptionId = "B", isSubmitted = true, isCorrect = false),
                QuestionAttempt("rv-q2", selectedOptionId = "A", isSubmitted = true, isCorrect = true, isMarked = true),
            ))
            // Completed, so the session screen opens on its summary rather than on a question.
            repository.completeSession(id)
        }
        return id to repository
    }

    @Test
    fun theSummaryOfAFinishedTestOpensItsIncorrectAnswersForReview() {
        BackendServer.start(0).use {
            val (id, _) = finishedSession()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val view = activity.window.decorView
            val solver = QuestionSolverViewModel()
            // The supplied solver lets the test read the same view model state the screen renders.
            activity.setContent { show(id, object : Callback<Unit> { override fun invoke() = Unit }, model = solver) }
            val text = { LibraryTestSupport.screenText(view) }
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Session Completed") })
            // The counts checked next follow from finishedSession: two of three answered, one
            // right and one wrong. Accuracy is 1 correct of 2 answered, 50%, and the unanswered
            // rv-q3 is the one omitted.
            assertTrue(text(), text().contains("Review Incorrect") && text().contains("Review Omitted") && text().contains("Review Marked"))
            // The session's counts: answered of total, correct, incorrect, accuracy and omitted.
            assertTrue(text(), listOf("2/3 solved", "1 correct", "1 incorrect", "50%", "1 omitted").all { text().contains(it) })

            // Review Incorrect: the wrong answer alone, its explanation shown, the summary gone.
            ScreenNodes.tap(view, "Review Incorrect")
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("First stem") })
            assertFalse(text(), text().contains("Session Completed"))
            assertTrue(text(), text().contains("Next"))
            // The review narrows the session to its one wrong answer, so totalQuestions is 1, not
            // 3.
            assertEquals(listOf<Any?>(true, QuestionStatus.INCORRECT, 1), solver.state.value.let { listOf(it.isReviewing, it.reviewFilter, it.totalQuestions) })
        }
    }

    // Reviewing a finished timed test whose time limit has since run out: the review stays open on
    // its question, with no countdown expiring the finished test again into its summary.
    @Test
    fun reviewingAFinishedTimedTestStartsNoCountdown() {
        BackendServer.start(0).use {
            val (_, repository) = finishedSession()
            // Inserted directly so its limit can be as short as 1L, and completed before that
            // limit runs out.
            val id = runBlocking { repository.insertSession(listOf("rv-q1", "rv-q2"), "Timed", SessionMode.TIMED_EXAM, 1L, "review-bank", null, null, false) }
            runBlocking { repository.completeSession(id) }
            // The one-second limit has run out.
            Thread.sleep(1_100)
            val solver = QuestionSolverViewModel()
            // Review mode is set before loading so loadSession opens the finished test on its
            // first question instead of its summary.
            solver.state.value = solver.state.value.copy(isReviewing = true, reviewFilter = QuestionStatus.ALL, currentIndex = 0)
            solver.loadSession(id)
            assertTrue(solver.state.value.toString(), LibraryTestSupport.waitFor { solver.state.value.currentQuestion?.stem == "First stem" })
            // The result is not asserted: the wait only gives an expiry time to happen, and the
            // next line checks that none did.
            LibraryTestSupport.waitFor(3) { solver.state.value.isExpired }
            assertEquals(listOf<Any?>(false, false, "First stem"), solver.state.value.let { listOf(it.isExpired, it.isSessionCompleted, it.currentQuestion?.stem) })
        }
    }

    @Test
    fun eachReviewFilterOpensItsQuestions() {
        BackendServer.start(0).use {
            val (id, repository) = finishedSession()
            val solver = QuestionSolverViewModel()
            // How many questions the filter lets through, and the stem of the first one shown.
            fun review(filter: QuestionStatus, count: Int, first: String) {
                solver.state.value = solver.state.value.copy(isReviewing = true, reviewFilter = filter, currentIndex = 0)
                solver.loadSession(id)
                // The wait also matches the filter itself, so a settled state left from the
                // previous call is not taken as this one's result.
                val shown = LibraryTestSupport.waitFor {
                    solver.state.value.let { it.reviewFilter == filter && !it.isLoading && it.totalQuestions == count && it.currentQuestion?.stem == first }
                }
                assertTrue(solver.state.value.toString(), shown)
            }
            // From finishedSession, all three questions start at rv-q1. The wrong answer is rv-q1
            // alone, rv-q3 is the only unanswered one, and rv-q2 the only marked one.
            review(QuestionStatus.ALL, 3, "First stem")
            review(QuestionStatus.INCORRECT, 1, "First stem")
            review(QuestionStatus.UNANSWERED, 1, "Third stem")
            review(QuestionStatus.MARKED, 1, "Second stem")

            // A filter that nothing matches says so, and shows no question.
            val allRight = runBlocking { repository.createQbankSession("review-bank", SessionMode.TIMED_EXAM, 1, setOf("rv-q2")) }
            runBlocking {
                repository.saveAttempts(allRight, listOf(QuestionAttempt("rv-q2", selectedOptionId = "A", isSubmitted = true, isCorrect = true)))
                repository.completeSession(allRight)
            }
            // userMessage is cleared first so the wait below only ends on a message this load
            // sets.
            solver.state.value = solver.state.value.copy(isReviewing = true, reviewFilter = QuestionStatus.INCORRECT, currentIndex = 0, userMessage = null)
            solver.loadSession(allRight)
            StudyFixture.waitFor("empty review") { solver.state.value.userMessage != null }
            assertEquals("No questions match this review filter.", solver.state.value.userMessage)
            assertEquals(0, solver.state.value.totalQuestions)
        }
    }
}
