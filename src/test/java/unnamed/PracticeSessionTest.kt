package unnamed

import com.example.domain.model.PracticeFilter
import com.example.domain.model.SessionMode
import com.example.domain.model.Subject
import com.example.domain.model.TestConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Practice: a practice filter on the bundled bank becomes a tutor session of the questions it
// selects (SolverRepository.createSession, as ServiceLocator wires the session repository), named
// after its subject and topic.
@RunWith(RobolectricTestRunner::class)
class PracticeSessionTest {
    @Test
    fun aPracticeFilterStartsATutorSessionOfItsQuestions() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            val bank = locator.getAnalyticsTracker()
            StudyFixture.waitFor("bundled bank") { runBlocking { bank.getQuestionsByQbank("usmle_step1") }.let { q -> q.size >= 4 && q.none { it.options.isEmpty() } } }
            val repository = StudyFixture.grantTests(locator)

            val id = runBlocking { repository.createSession(PracticeFilter(subject = Subject.PHYSIOLOGY, topic = "Cardiovascular")) }
            val session = runBlocking { repository.sessionDao.getSessionById(id) }!!
            assertEquals(listOf("Physiology • Cardiovascular Practice", SessionMode.PRACTICE_TUTOR.name, "usmle_step1"), listOf(session.title, session.type, session.qbankId))
            assertEquals(listOf("sample-001"), runBlocking { repository.sessionDao.getSessionQuestions(id) }.map { it.questionId })
        }
    }

    // The practice title and selection rules: the "All Topics" placeholder adds no topic (in any
    // letter case), no subject reads "All Subjects", and a subject selects only its questions.
    @Test
    fun practiceTitlesAndSubjectSelection() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            val bank = locator.getAnalyticsTracker()
            StudyFixture.waitFor("bundled bank") { runBlocking { bank.getQuestionsByQbank("usmle_step1") }.size >= 4 }
            val repository = StudyFixture.grantTests(locator)
            fun start(filter: PracticeFilter) = runBlocking {
                val id = repository.createSession(filter)
                repository.sessionDao.getSessionById(id)!!.title to repository.sessionDao.getSessionQuestions(id).map { it.questionId }.sorted()
            }
            assertEquals("Anatomy Practice" to listOf("sample-002"), start(PracticeFilter(subject = Subject.ANATOMY, topic = "all topics")))
            assertEquals("All Subjects Practice", start(PracticeFilter(topic = " ")).first)
            assertEquals(listOf("sample-001", "sample-002", "sample-003", "sample-004"), start(PracticeFilter()).second)
        }
    }

    // A custom count takes that many of the matching questions (here 2 of the bundled 4).
    @Test
    fun aCustomCountStartsATestOfThatMany() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            val bank = locator.getAnalyticsTracker()
            StudyFixture.waitFor("bundled bank") { runBlocking { bank.getQuestionsByQbank("usmle_step1") }.size >= 4 }
            val repository = StudyFixture.grantTests(locator)
            val id = runBlocking { repository.loadConfiguration(TestConfiguration(questionCount = 2)) }
            assertEquals(2, runBlocking { repository.sessionDao.getSessionQuestions(id) }.size)
        }
    }
}
