package unnamed

import androidx.compose.runtime.mutableStateOf
import com.example.data.local.entity.SessionEntity
import com.example.data.local.entity.SessionQuestionEntity
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.SessionMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Test history (route session_history): the history's view model lists the saved tests (an open
// test with the answers submitted so far), a past test opens in the solver as its summary, and the
// delete action removes a test.
@RunWith(RobolectricTestRunner::class)
class SessionHistoryTest {
    @Test
    fun historyListsViewsAndDeletesSavedTests() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "hist-bank", "Cardiology")
            StudyFixture.insertQuestions(locator, "h-q1" to "First stem", "h-q2" to "Second stem")
            val repository = StudyFixture.grantTests(locator)
            val done = runBlocking { repository.createQbankSession("hist-bank", SessionMode.PRACTICE_TUTOR, 2, setOf("h-q1", "h-q2")) }
            runBlocking {
                repository.saveAttempts(done, listOf(QuestionAttempt("h-q1", selectedOptionId = "A", isSubmitted = true, isCorrect = true)))
                repository.completeSession(done)
            }
            val open = runBlocking { repository.createQbankSession("hist-bank", SessionMode.TIMED_EXAM, 2, setOf("h-q1", "h-q2")) }
            runBlocking {
                repository.saveAttempts(open, listOf(
                    QuestionAttempt("h-q1", selectedOptionId = "A", isSubmitted = true, isCorrect = true),
                    QuestionAttempt("h-q2", selectedOptionId = "B", isSubmitted = true, isCorrect = false),
                ))
            }

            // The list: one finished test with its score, one still open.
            val history = DeletedStateViewModel()
            val listed = runBlocking { history.sessions.first() }.associateBy { it.id }
            assertTrue(listed.keys.containsAll(setOf(done, open)))
            val finished = listed.getValue(done)
            assertEquals(listOf(true, 1, 1, 2, 100), listOf(finished.isCompleted, finished.answeredCount, finished.correctCount, finished.totalQuestions, finished.accuracyPercent))
            // The open test counts its two submitted answers before it is ended.
            val opened = listed.getValue(open)
            assertEquals(listOf(false, 2, 1, 50), listOf(opened.isCompleted, opened.answeredCount, opened.correctCount, opened.accuracyPercent))

            // Viewing the finished test (exam_session/{id}) shows its summary with the saved answer.
            val solver = QuestionSolverViewModel()
            solver.loadSession(done)
            StudyFixture.waitFor("session summary") { solver.state.value.session != null }
            assertTrue(solver.state.value.isSessionCompleted)
            assertTrue(solver.state.value.session!!.attempts.getValue("h-q1").isCorrect)
            assertEquals("hist-bank", runBlocking { repository.getSessionSnapshot(done) }!!.qbankId)

            // Deleting the open test: the confirmation closes and the test leaves the list.
            val confirmation = mutableStateOf<Any?>(listed.getValue(open))
            ActionLambda(history, listed.getValue(open), confirmation, 6).invoke()
            StudyFixture.waitFor("deletion") { runBlocking { repository.sessionDao.getSessionById(open) } == null && history.state.value.pendingId == null }
            assertNull(confirmation.value)
            val left = runBlocking { history.sessions.first() }.map { it.id }
            assertEquals(listOf(true, false), listOf(done in left, open in left))
        }
    }

    // The snapshot a past test is re-read from: a stored result is kept, an unrecorded one is
    // judged against the answer key, bad struck-option JSON gives none, an unknown mode reads as
    // tutor, an expired test counts as completed, and a test without question rows gives none.
    // Resetting a test returns it to its first question.
    @Test
    fun snapshotRulesAndReset() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.insertQuestions(locator, "r-q1" to "One", "r-q2" to "Two", "r-q3" to "Three")
            val repository = StudyFixture.grantTests(locator)
            val dao = repository.sessionDao
            runBlocking {
                dao.insertSession(SessionEntity(sessionId = 71, type = "NO_SUCH_MODE", title = "Old", startedAt = 1_000, totalQuestions = 3, currentIndex = 2, status = "EXPIRED"))
                dao.insertSessionQuestions(
                    listOf(
                        SessionQuestionEntity(71, "r-q1", 0, selectedOptionId = "A", isSubmitted = true, isCorrect = false),
                        SessionQuestionEntity(71, "r-q2", 1, selectedOptionId = "A", isSubmitted = true, struckOptionIdsJson = "not json"),
                        SessionQuestionEntity(71, "r-q3", 2),
                    ),
                )
                dao.insertSession(SessionEntity(sessionId = 72, type = "TIMED_EXAM", title = "Empty", startedAt = 1_000, totalQuestions = 0, status = "ACTIVE"))
            }
            val snapshot = runBlocking { repository.getSessionSnapshot(71) }!!
            assertEquals(listOf("r-q1", "r-q2", "r-q3"), snapshot.questionIds)
            assertEquals(listOf(false, true, false), snapshot.questionIds.map { snapshot.attempts.getValue(it).isCorrect })
            assertEquals(emptySet<String>(), snapshot.attempts.getValue("r-q2").struckOptionIds)
            assertEquals(SessionMode.PRACTICE_TUTOR, snapshot.mode)
            assertTrue(snapshot.isCompleted)
            assertNull(runBlocking { repository.getSessionSnapshot(72) })
            assertNull(runBlocking { repository.getSessionSnapshot(73) })

            runBlocking { repository.resetSession(71) }
            assertEquals(0, runBlocking { dao.getSessionById(71) }!!.currentIndex)
        }
    }
}
