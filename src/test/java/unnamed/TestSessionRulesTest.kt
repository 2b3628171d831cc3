/*
 * Checks the rules under the test jobs against the bundled bank: question counts in the setup view
 * model, scoring, the exam countdown, opening and reviewing sessions, and tests on installed
 * banks. Most tests start the stub backend on a free port, wait for the bundled bank, and make a
 * repository that approves every new test. Sessions are created through that repository and opened
 * in a fresh QuestionSolverViewModel. The last two tests write a package database for their own
 * bank before granting tests.
 */
package unnamed

import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionStatus
import com.example.domain.model.SessionMode
import com.example.domain.model.TestConfiguration
import com.example.domain.model.TimerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// The rules under the test jobs: the setup's counts, scoring, the exam timer, resume and the
// review filters, on the bundled bank behind the trial approval.
@RunWith(RobolectricTestRunner::class)
class TestSessionRulesTest {
    private val bank = "usmle_step1"

    /**
     * Waits until the bundled bank has its four questions and every one has options, since the
     * options go in after the questions. Then builds a fresh approving repository, which the
     * locator hands out from then on.
     */
    private fun repository(): SessionRepository3 {
        val locator = StudyFixture.locator()
        StudyFixture.waitFor("bundled bank") {
            runBlocking { locator.getAnalyticsTracker().getQuestionsByQbank(bank) }.let { it.size == 4 && it.all { q -> q.options.isNotEmpty() } }
        }
        return StudyFixture.grantTests(locator)
    }

    /**
     * Creates a four-question session of the given mode and returns its id; the ten-minute default
     * matters only for timed tests.
     */
    private fun test(repository: SessionRepository3, mode: TestConfiguration.TestMode, minutes: Int = 10): Long =
        runBlocking { repository.loadConfiguration(TestConfiguration(mode, bank, questionCount = 4, timeLimitMinutes = minutes)) }

    /**
     * prepare runs before loadSession, so state set there, such as the review flags, is in place
     * when the session loads. The wait ends on any of the three outcomes: a question, the summary,
     * or a message.
     */
    private fun open(id: Long, prepare: (QuestionSolverViewModel) -> Unit = {}): QuestionSolverViewModel {
        val solver = QuestionSolverViewModel()
        prepare(solver)
        solver.loadSession(id)
        StudyFixture.waitFor("session $id") { solver.state.value.let { !it.isLoading && (it.currentQuestion != null || it.isSessionCompleted || it.userMessage != null) } }
        return solver
    }

    @Test
    fun questionCountRulesOfTheSetup() {
        BackendServer.start(0).use {
            repository()
            val setup = BrowseViewModel()
            // A base state; each check below copies it, changing only the count mode and the
            // custom input.
            val state = TestSetupUiState(null, null, null, null, null, null, 0, null, null, 0, 0, null, -8388609)
            // All matching questions: capped at 1,000; a negative count reads as none.
            val all = state.copy(questionCountMode = QuestionCountMode.ALL)
            // 2,500 matching questions: the matching count keeps 2,500 and the resolved count
            // stops at 1,000.
            assertEquals(listOf(2500, 1000), BrowseViewModel.withPaging(setup, all, 2500).let { listOf(it.matchingQuestionCount, it.resolveQuestionCount()) })
            // A matching count of -5 is stored as 0 and resolves to 0.
            assertEquals(listOf(0, 0), BrowseViewModel.withPaging(setup, all, -5).let { listOf(it.matchingQuestionCount, it.resolveQuestionCount()) })
            // A custom count: at least one, no more than match, at most 1,000.
            val custom = { input: String, matching: Int ->
                BrowseViewModel.withPaging(setup, state.copy(questionCountMode = QuestionCountMode.CUSTOM, customQuestionCountInput = input), matching).getCustomCountError()
            }
            // "0" is under the minimum of one.
            assertEquals("Enter a number of at least 1.", custom("0", 4))
            // Five asked of four matching: the match limit is checked first.
            assertEquals("Only 4 questions match your filters.", custom("5", 4))
            // 1,500 of 2,000 matching passes the match limit but not the 1,000 cap.
            assertEquals("Tests are limited to 1,000 questions.", custom("1500", 2000))
            assertNull(custom("3", 4))
            // A valid custom input resolves to its own number: "3" with 4 matching gives 3.
            assertEquals(3, BrowseViewModel.withPaging(setup, state.copy(questionCountMode = QuestionCountMode.CUSTOM, customQuestionCountInput = "3"), 4).resolveQuestionCount())
        }
    }

    @Test
    fun scoringCountsSubmittedAnswersAndTruncatesTheAccuracy() {
        BackendServer.start(0).use {
            val repository = repository()
            // In a timed exam a chosen answer counts as answered before it is submitted; in a
            // learning test only a submitted one does.
            for ((mode, counted) in listOf(TestConfiguration.TestMode.TIME to 1, TestConfiguration.TestMode.LEARNING to 0)) {
                // Each mode gets its own session, and the option is only chosen, never submitted.
                val solver = open(test(repository, mode))
                solver.selectOption(solver.state.value.currentQuestion!!.correctOptionId!!)
                // The mode name is the failure message, so a failure shows which mode miscounted.
                assertEquals(mode.name, counted, solver.state.value.answeredQuestionCount)
            }
            // One right of three submitted: 33 %, the fourth question unanswered.
            val id = test(repository, TestConfiguration.TestMode.LEARNING)
            val slots = runBlocking { repository.sessionDao.getSessionQuestions(id) }.map { it.questionId }
            // The first three slots are submitted and only the first is correct; the fourth gets
            // no attempt.
            val attempts = slots.take(3).mapIndexed { i, q -> QuestionAttempt(q, selectedOptionId = "X", isSubmitted = true, isCorrect = i == 0) }
            runBlocking {
                repository.saveAttempts(id, attempts)
                repository.completeSession(id)
            }
            val stored = runBlocking { repository.sessionDao.getSessionById(id) }!!
            // Traced: 3 answered, 1 correct, 2 incorrect and 1 unanswered of 4. The accuracy is 1
            // of 3, 33.3 %, stored as 33.
            assertEquals(listOf(3, 1, 2, 1, 33), listOf(stored.answeredQuestions, stored.correctAnswers, stored.incorrectAnswers, stored.unansweredQuestions, stored.accuracy))
        }
    }

    @Test
    fun theExamTimerWarnsThenExpiresTheTest() {
        BackendServer.start(0).use {
            val repository = repository()
            // A fresh timed session per limit; the wait ends once the countdown has produced a
            // remaining time.
            val timer = { minutes: Int ->
                val solver = open(test(repository, TestConfiguration.TestMode.TIME, minutes))
                StudyFixture.waitFor("countdown") { solver.state.value.remainingSeconds != null }
                solver
            }
            // Within the five warning minutes, then within the last minute.
            assertEquals(TimerState.WARNING, timer(3).state.value.timerState)
            // A one-minute limit starts inside the last minute, so it is critical rather than
            // warning.
            assertEquals(TimerState.CRITICAL, timer(1).state.value.timerState)
            // A learning test has no countdown.
            assertNull(open(test(repository, TestConfiguration.TestMode.LEARNING)).state.value.formattedTimeRemaining)
            // No time left: the test expires and its summary is shown.
            val expired = timer(0)
            StudyFixture.waitFor("expiry") { expired.state.value.isSessionCompleted }
            assertEquals(listOf<Any?>(TimerState.EXPIRED, true, "0:00"), expired.state.value.let { listOf(it.timerState, it.isExpired, it.formattedTimeRemaining) })
            // The expiry is stored, not only shown: the session's row has the status EXPIRED.
            assertEquals("EXPIRED", runBlocking { repository.sessionDao.getSessionById(expired.state.value.session!!.id) }!!.status)
        }
    }

    @Test
    fun resumeAndReviewFilters() {
        BackendServer.start(0).use {
            val repository = repository()
            // A missing session.
            assertEquals("Session not found. Please return to dashboard.", open(42L).state.value.userMessage)

            // A finished test opens on its summary.
            val id = test(repository, TestConfiguration.TestMode.LEARNING)
            val slots = runBlocking { repository.sessionDao.getSessionQuestions(id) }.map { it.questionId }
            runBlocking {
                // Slot 0 is wrong, and slot 1 is right and marked; slots 2 and 3 get no attempt.
                repository.saveAttempts(id, listOf(
                    QuestionAttempt(slots[0], selectedOptionId = "X", isSubmitted = true, isCorrect = false),
                    QuestionAttempt(slots[1], selectedOptionId = "X", isSubmitted = true, isCorrect = true, isMarked = true),
                ))
                repository.completeSession(id)
            }
            val finished = open(id)
            assertTrue(finished.state.value.isSessionCompleted)
            assertNull(finished.state.value.currentQuestion)

            // The review filters: unanswered, marked, and a filter nothing matches.
            val review = { filter: QuestionStatus -> open(id) { it.state.value = it.state.value.copy(isReviewing = true, reviewFilter = filter) }.state.value }
            // Unanswered keeps slots 2 and 3, so there are two questions, starting at slot 2.
            assertEquals(listOf(2, slots[2]), review(QuestionStatus.UNANSWERED).let { listOf(it.totalQuestions, it.currentQuestion?.id) })
            // Marked keeps only slot 1.
            assertEquals(listOf(1, slots[1]), review(QuestionStatus.MARKED).let { listOf(it.totalQuestions, it.currentQuestion?.id) })
            assertEquals(4, review(QuestionStatus.ALL).totalQuestions)
            // A session completed with no attempts has no incorrect answers, so the INCORRECT
            // filter leaves zero questions and a message.
            val none = test(repository, TestConfiguration.TestMode.LEARNING)
            runBlocking { repository.completeSession(none) }
            val empty = open(none) { it.state.value = it.state.value.copy(isReviewing = true, reviewFilter = QuestionStatus.INCORRECT) }.state.value
            assertEquals(listOf<Any?>(0, "No questions match this review filter."), listOf(empty.totalQuestions, empty.userMessage))

            // Leaving a one-question test deletes it; a longer one stays to be resumed, saved at its
            // position (CloseQuestionContinuation), with the notice of the sync that nobody signed
            // in could run.
            val single = runBlocking { repository.createQbankSession(bank, SessionMode.PRACTICE_TUTOR, 1, setOf(slots[0])) }
            open(single).exitSession()
            // The delete runs asynchronously, so the DAO is polled until the row is gone.
            StudyFixture.waitFor("one-question test deleted") { runBlocking { repository.sessionDao.getSessionById(single) } == null }
            val longer = test(repository, TestConfiguration.TestMode.LEARNING)
            val leaving = open(longer)
            var left = false
            // The callback runs once leaving is done; the wait on it comes before reading the
            // notice.
            leaving.exitSession { left = true }
            StudyFixture.waitFor("saved for later") { left }
            assertEquals("Saved on this device. Sync successfully before continuing on another device.", leaving.state.value.userMessage)
            val resumed = open(longer)
            // The kept session still opens with all four of its questions.
            assertEquals(4, resumed.state.value.totalQuestions)
        }
    }

    // An installed bank's test (QuestionCountQuery): its package gives the questions, the chosen
    // count is applied, and the "Marked" status keeps only the bookmarked ones, in the count and in
    // the started test.
    @Test
    fun anInstalledBankTestTakesTheCountAndTheStatus() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            // Three questions, each with one correct answer at index 0, in the table layout
            // PackageQuestionReader reads.
            StudyFixture.installBank(locator, "count-bank", "Cardiology") { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, explanation_html TEXT, subject TEXT, topic TEXT)")
                db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT, answer_index INTEGER, is_correct INTEGER)")
                db.execSQL("INSERT INTO questions VALUES ('c1', 'First', '', 'anatomy', 'Heart'), ('c2', 'Second', '', 'anatomy', 'Heart'), ('c3', 'Third', '', 'anatomy', 'Heart')")
                db.execSQL("INSERT INTO answers VALUES ('a1', 'c1', 'Right', 0, 1), ('a2', 'c2', 'Right', 0, 1), ('a3', 'c3', 'Right', 0, 1)")
            }
            val repository = StudyFixture.grantTests(locator)
            val sessions = locator.getDatabase().sessionDao()
            fun started(configuration: TestConfiguration) =
                runBlocking { sessions.getSessionQuestions(repository.loadConfiguration(configuration)) }.map { it.questionId }
            // The count of 2 is applied to the package's three questions.
            assertEquals(2, started(TestConfiguration(qbankId = "count-bank", questionCount = 2)).size)

            // A tutor session over all three questions gives saveAttempts a slot for marking c2.
            val marking = runBlocking { repository.createQbankSession("count-bank", SessionMode.PRACTICE_TUTOR, 3, setOf("c1", "c2", "c3")) }
            runBlocking { repository.saveAttempts(marking, listOf(QuestionAttempt("c2", isMarked = true))) }
            val marked = TestConfiguration(qbankId = "count-bank", questionStatus = QuestionStatus.MARKED, questionCount = 3)
            // The marked status narrows the count to c2 alone, and the started test holds only c2.
            assertEquals(1, runBlocking { repository.questionRepository.countMatchingQuestions(marked) })
            assertEquals(listOf("c2"), started(marked))
        }
    }

    // The setup's subject options (CatalogQueryCoroutine): an installed bank lists its package's
    // subjects, one per subject whatever its case, in label order.
    @Test
    fun anInstalledBankListsEachSubjectOnce() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            // The subjects "anatomy" and "Anatomy" differ only in case; the answers table stays
            // empty.
            StudyFixture.installBank(locator, "subject-bank", "Mixed") { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, explanation_html TEXT, subject TEXT, topic TEXT)")
                db.execSQL("INSERT INTO questions VALUES ('s1', 'First', '', 'physiology', 'Heart'), ('s2', 'Second', '', 'anatomy', 'Nerves'), ('s3', 'Third', '', 'Anatomy', 'Heart')")
                db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT, answer_index INTEGER, is_correct INTEGER)")
            }
            val questions = StudyFixture.grantTests(locator).questionRepository
            // Three rows give two subjects, "Anatomy" first and then "physiology", with the
            // case-variant pair listed once under "Anatomy".
            assertEquals(listOf("Anatomy", "physiology"), runBlocking { questions.getSubjects("subject-bank") }.map { it.key })
        }
    }
}
