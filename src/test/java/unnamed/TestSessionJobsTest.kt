package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionNavigationItem
import com.example.domain.model.QuestionStatus
import com.example.domain.model.TestConfiguration
import com.example.domain.model.TestTaxonomyOption
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Tests on the bundled bank (usmle_step1): configure and start a test on the test setup screen's
// view model, then solve it in the session screen's view model and resume it.
// The refusal comes first: the service locator, and with it the granted repository, lives on
// through the later tests of the class.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TestSessionJobsTest {
    private val bank = "usmle_step1"

    // The bundled bank is seeded on first run; its options go in after the questions.
    private fun bundledBank(locator: ServiceLocator) = StudyFixture.waitFor("bundled bank") {
        runBlocking { locator.getAnalyticsTracker().getQuestionsByQbank(bank) }.let { it.size == 4 && it.all { q -> q.options.isNotEmpty() } }
    }

    private fun setup(): BrowseViewModel {
        val setup = BrowseViewModel()
        setup.reload(bank)
        StudyFixture.waitFor("setup loaded") { (setup.stateFlow.value as TestSetupUiState).let { !it.isLoading && it.selectedQBankId == bank } }
        return setup
    }

    private fun setupState(setup: BrowseViewModel) = setup.stateFlow.value as TestSetupUiState

    @Test
    fun configureAndStartATest() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            bundledBank(locator)

            // In front of the trial approval, which the licence server refuses, the app's own
            // refusal is shown.
            val refused = setup()
            var started: Long? = null
            refused.stateFlow.value = setupState(refused).copy(questionCountMode = QuestionCountMode.ALL)
            TestStartAction(refused, { id: Long -> started = id }, 0).invoke()
            StudyFixture.waitFor("refusal") { setupState(refused).errorMessage != null }
            assertEquals("Failed to start test: Please verify your account access before creating a test.", setupState(refused).errorMessage)
            assertEquals(null, started)

            val repository = StudyFixture.grantTests(locator)
            val setup = setup()
            // The bank's four questions, and its topics with their counts.
            assertEquals(4, setupState(setup).matchingQuestionCount)
            @Suppress("UNCHECKED_CAST")
            val topics = setupState(setup).availableTopics as List<TestTaxonomyOption>
            val cardio = topics.singleOrNull { it.label == "Cardiovascular" }
            assertEquals(topics.toString(), 2, cardio?.questionCount)

            // The topic filter's sheet narrows the count; timed mode, all matching questions.
            ViewModelAction(setup, 10).invoke()
            ViewModelSelection(setup, 2).invoke(listOf(cardio))
            StudyFixture.waitFor("filtered count") { setupState(setup).matchingQuestionCount == 2 }
            setup.stateFlow.value = setupState(setup).copy(questionCountMode = QuestionCountMode.ALL)
            assertEquals(2, setupState(setup).resolveQuestionCount())

            TestStartAction(setup, { id: Long -> started = id }, 0).invoke()
            StudyFixture.waitFor("session created") { started != null || setupState(setup).errorMessage != null }
            assertEquals(null, setupState(setup).errorMessage)
            val session = runBlocking { repository.sessionDao.getSessionById(started!!) }!!
            assertEquals(listOf("TIMED_EXAM", "INCOMPLETE", bank), listOf(session.type, session.status, session.qbankId))
            assertEquals(2, session.totalQuestions)
            assertEquals(listOf("sample-001", "sample-003"), runBlocking { repository.sessionDao.getSessionQuestions(started!!) }.map { it.questionId }.sorted())

            // A question marked in that test: the status sheet's "Marked" (selectQuestionStatus)
            // narrows the count and the started test to it.
            runBlocking { repository.saveAttempts(started!!, listOf(QuestionAttempt("sample-003", isMarked = true))) }
            DispatchingFunction2(1, setup, BrowseViewModel::class.java, "selectQuestionStatus", "selectQuestionStatus(Lcom/example/domain/model/QuestionStatus;)V", 0, 27)
                .invoke(QuestionStatus.MARKED)
            StudyFixture.waitFor("status count") { !setupState(setup).isUpdatingCount }
            assertEquals(1, setupState(setup).matchingQuestionCount)
            started = null
            TestStartAction(setup, { id: Long -> started = id }, 0).invoke()
            StudyFixture.waitFor("marked test created") { started != null || setupState(setup).errorMessage != null }
            assertEquals(listOf("sample-003"), runBlocking { repository.sessionDao.getSessionQuestions(started!!) }.map { it.questionId })
        }
    }

    // The set-up's randomize switch on the bundled bank: off, each test takes the bank's order; on,
    // the order is shuffled (of several starts, one differs).
    @Test
    fun startTestsInTheBanksOrderOrShuffled() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            bundledBank(locator)
            val repository = StudyFixture.grantTests(locator)
            val setup = setup()
            fun order(randomized: Boolean): List<String> {
                setup.stateFlow.value = setupState(setup).copy(questionCountMode = QuestionCountMode.ALL, isRandomized = randomized)
                var started: Long? = null
                TestStartAction(setup, { id: Long -> started = id }, 0).invoke()
                StudyFixture.waitFor("test created") { started != null || setupState(setup).errorMessage != null }
                return runBlocking { repository.sessionDao.getSessionQuestions(started!!) }.map { it.questionId }
            }
            val inOrder = order(false)
            assertEquals(listOf("sample-001", "sample-002", "sample-003", "sample-004"), inOrder)
            assertEquals(inOrder, order(false))
            assertTrue((1..6).any { order(true) != inOrder })
        }
    }

    // Picks the option, then submits it, each step stored before the next tap (the two saves run
    // side by side otherwise).
    private fun answer(repository: SessionRepository3, solver: QuestionSolverViewModel, optionId: String) {
        val sessionId = solver.state.value.session!!.id
        val questionId = solver.state.value.currentQuestion!!.id
        val slot = { runBlocking { repository.sessionDao.getSessionQuestion(sessionId, questionId) } }
        solver.selectOption(optionId)
        StudyFixture.waitFor("choice saved") { slot()?.selectedOptionId == optionId }
        solver.submitAnswer()
        StudyFixture.waitFor("answer saved") { slot()?.isSubmitted == true }
    }

    // The test setup's quick-find question opens as a tutor session of its own (quickSolve).
    @Test
    fun openTheQuickFindQuestion() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            bundledBank(locator)
            val repository = StudyFixture.grantTests(locator)
            val setup = setup()
            val found = runBlocking { locator.getAnalyticsTracker().getQuestionsByQbank(bank) }.first()
            setup.stateFlow.value = setupState(setup).copy(quickFindResult = found)
            var opened: Long? = null
            TestStartAction(setup, { id: Long -> opened = id }, 1).invoke()
            StudyFixture.waitFor("question opened") { opened != null || setupState(setup).quickFindMessage != null }
            assertEquals(null, setupState(setup).quickFindMessage)
            val session = runBlocking { repository.sessionDao.getSessionById(opened!!) }!!
            assertEquals(listOf<Any?>("PRACTICE_TUTOR", bank, 1), listOf(session.type, session.qbankId, session.totalQuestions))
            assertEquals(listOf(found.id), runBlocking { repository.sessionDao.getSessionQuestions(opened!!) }.map { it.questionId })
        }
    }

    // Loading the set-up again (as opening it on a bank's route does) keeps the time limit chosen.
    @Test
    fun reloadingTheSetupKeepsTheTimeLimitChosen() {
        BackendServer.start(0).use {
            bundledBank(StudyFixture.locator())
            val setup = setup()
            setup.selectTimeLimitMinutes(35)
            setup.reload(bank)
            StudyFixture.waitFor("reload") { setup.loadJob!!.isCompleted }
            assertEquals(35, setupState(setup).selectedTimeLimitMinutes)
        }
    }

    @Test
    fun solveATestAndResumeIt() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            bundledBank(locator)
            val repository = StudyFixture.grantTests(locator)
            val id = runBlocking {
                repository.loadConfiguration(TestConfiguration(TestConfiguration.TestMode.TIME, bank, questionCount = 4, timeLimitMinutes = 10))
            }

            val solver = QuestionSolverViewModel()
            solver.loadSession(id)
            StudyFixture.waitFor("first question") { solver.state.value.currentQuestion != null }
            assertEquals(4, solver.state.value.totalQuestions)
            // The exam timer counts down from ten minutes.
            StudyFixture.waitFor("countdown") { solver.state.value.formattedTimeRemaining != null }
            assertTrue(solver.state.value.formattedTimeRemaining, solver.state.value.formattedTimeRemaining in setOf("10:00", "9:59"))

            // A wrong answer on the first question, submitted.
            val first = solver.state.value.currentQuestion!!
            val wrong = first.options.first { it.id != first.correctOptionId }.id
            answer(repository, solver, wrong)
            assertTrue(solver.state.value.currentAttempt.isSubmitted)
            assertFalse(solver.state.value.currentAttempt.isCorrect)

            // The navigator moves to the second question, answered right.
            solver.setNavigatorOpen(true)
            solver.goToQuestion(1)
            StudyFixture.waitFor("second question") { solver.state.value.currentQuestion?.id.let { it != null && it != first.id } }
            val second = solver.state.value.currentQuestion!!
            // The question timer runs while it is open.
            StudyFixture.waitFor("question timer") { solver.elapsedSeconds.value >= 1L }
            answer(repository, solver, second.correctOptionId!!)
            assertTrue(solver.state.value.currentAttempt.isCorrect)
            @Suppress("UNCHECKED_CAST")
            val items = solver.state.value.navigationItems as List<QuestionNavigationItem>
            assertEquals(listOf(false, true, null, null), items.map { it.isCorrect })
            assertEquals(listOf(false, true, false, false), items.map { it.isCurrent })
            assertEquals(2, solver.state.value.answeredQuestionCount)

            // The attempts and the position are in the database.
            StudyFixture.waitFor("second attempt saved") { runBlocking { repository.sessionDao.getSessionQuestion(id, second.id) }?.isCorrect == true }
            StudyFixture.waitFor("position saved") { runBlocking { repository.sessionDao.getSessionById(id) }?.currentIndex == 1 }
            val saved = runBlocking { repository.sessionDao.getSessionQuestion(id, first.id) }!!
            assertEquals(listOf<Any?>(wrong, true, false), listOf(saved.selectedOptionId, saved.isSubmitted, saved.isCorrect))
            assertTrue(runBlocking { repository.sessionDao.getSessionQuestion(id, second.id) }!!.timeSpentSeconds >= 1)

            // The session is the open one, and a new screen resumes it where it was left.
            assertEquals("INCOMPLETE", runBlocking { repository.sessionDao.getSessionById(id) }!!.status)
            assertNotNull(runBlocking { repository.activeSessionFlow().first() })
            val resumed = QuestionSolverViewModel()
            resumed.loadSession(id)
            StudyFixture.waitFor("resumed question") { resumed.state.value.currentQuestion != null }
            assertEquals(second.id, resumed.state.value.currentQuestion!!.id)
            assertEquals(1, resumed.state.value.currentIndex)
            assertEquals(2, resumed.state.value.answeredQuestionCount)
            assertTrue(resumed.state.value.currentAttempt.isSubmitted)
            assertNotNull(resumed.state.value.session)
        }
    }

    private fun solverOn(locator: ServiceLocator, mode: TestConfiguration.TestMode): Pair<SessionRepository3, QuestionSolverViewModel> {
        bundledBank(locator)
        val repository = StudyFixture.grantTests(locator)
        val id = runBlocking { repository.loadConfiguration(TestConfiguration(mode, bank, questionCount = 4, timeLimitMinutes = 10)) }
        val solver = QuestionSolverViewModel()
        solver.loadSession(id)
        StudyFixture.waitFor("first question") { solver.state.value.currentQuestion != null }
        return repository to solver
    }

    // Moves to the question at the position and waits until it is shown.
    private fun show(solver: QuestionSolverViewModel, position: Int) {
        solver.goToQuestion(position)
        StudyFixture.waitFor("question $position") { solver.state.value.let { it.currentIndex == position && it.currentQuestion != null && !it.isLoading } }
    }

    @Test
    fun copyTheVisibleQuestion() {
        BackendServer.start(0).use {
            val (_, solver) = solverOn(StudyFixture.locator(), TestConfiguration.TestMode.LEARNING)
            // The screen's clipboard (LocalClipboardManager) as the text it is given.
            val clipboard = object : ClipboardManager {
                var copied: AnnotatedString? = null
                override fun getText() = copied
                override fun setText(annotatedString: AnnotatedString) {
                    copied = annotatedString
                }
            }
            // The header's copy action, built as TimerHeaderContent builds it.
            val copy = {
                ActionLambda(clipboard, solver, mutableStateOf(solver.state.value), 2).invoke()
                clipboard.copied!!.text
            }
            val question = solver.state.value.currentQuestion!!
            val correct = question.options.indexOfFirst { it.id == question.correctOptionId }
            val wrong = question.options.indices.first { it != correct }

            // Before the answer is submitted: stem and choices only.
            val open = copy()
            assertTrue(open, open.startsWith("Question\n"))
            assertTrue(open, open.contains("Answer Choices\nA. " + question.options[0].text))
            assertFalse(open, open.contains("Correct") || open.contains("Clinical Explanation"))
            assertEquals("Visible MCQ copied", solver.state.value.userMessage)

            // After it: the right and the chosen choice are marked, the explanation follows.
            solver.selectOption(question.options[wrong].id)
            solver.submitAnswer()
            val answered = copy()
            val label = { i: Int -> "ABCDEFGH"[i] + ". " + question.options[i].text }
            assertTrue(answered, answered.contains(label(correct) + " [Correct]"))
            assertTrue(answered, answered.contains(label(wrong) + " [Your answer]"))
            assertTrue(answered, answered.contains("\nClinical Explanation\n"))
        }
    }

    @Test
    fun finishATestAndReviewItsResults() {
        BackendServer.start(0).use {
            val (repository, solver) = solverOn(StudyFixture.locator(), TestConfiguration.TestMode.TIME)
            val id = solver.state.value.session!!.id
            // One wrong, one right, a third chosen wrong but not submitted, one left out; the bottom
            // bar's Next.
            val answers = listOf(false, true)
            val ids = mutableListOf<String>()
            for (position in 0 until 4) {
                if (position > 0) {
                    QuizActionRunnable(solver, 11).invoke()
                    StudyFixture.waitFor("question $position") { solver.state.value.let { it.currentIndex == position && it.currentQuestion != null } }
                }
                val question = solver.state.value.currentQuestion!!
                ids += question.id
                if (position < 2) {
                    answer(repository, solver, if (answers[position]) question.correctOptionId!! else question.options.first { it.id != question.correctOptionId }.id)
                } else if (position == 2) {
                    val wrong = question.options.first { it.id != question.correctOptionId }.id
                    solver.selectOption(wrong)
                    StudyFixture.waitFor("choice saved") { runBlocking { repository.sessionDao.getSessionQuestion(id, question.id) }?.selectedOptionId == wrong }
                }
            }
            // Next on the last question of a timed exam asks to complete it; its "Submit Test"
            // (confirm_finish_button) finishes it through AttemptSubmitter, which submits the
            // chosen but unsubmitted answer.
            QuizActionRunnable(solver, 11).invoke()
            assertTrue(solver.state.value.isCompleteConfirmOpen)
            SolverDialogAction(solver, 16).invoke()
            StudyFixture.waitFor("summary") { solver.state.value.isSessionCompleted }
            val session = solver.state.value.session!!
            assertTrue(session.isCompleted)
            assertNotNull(session.completedAtMillis)
            val stored = runBlocking { repository.sessionDao.getSessionById(id) }!!
            assertEquals(
                listOf<Any?>("COMPLETED", 3, 1, 2, 1, 33),
                listOf(stored.status, stored.answeredQuestions, stored.correctAnswers, stored.incorrectAnswers, stored.unansweredQuestions, stored.accuracy),
            )

            assertFalse(solver.state.value.isCompleteConfirmOpen)

            // Reviewing the incorrect answers (as the summary's review action) opens only the two
            // wrong ones, from the first.
            solver.state.value = solver.state.value.copy(isReviewing = true, reviewFilter = QuestionStatus.INCORRECT, currentIndex = 0)
            solver.loadSession(id)
            StudyFixture.waitFor("review") { solver.state.value.let { !it.isLoading && it.currentQuestion != null } }
            assertEquals(2, solver.state.value.totalQuestions)
            assertEquals(ids[0], solver.state.value.currentQuestion!!.id)
            assertTrue(solver.state.value.currentAttempt.isSubmitted)
        }
    }
}
