package unnamed

import com.example.domain.model.QuestionSession
import com.example.domain.model.SessionMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// The first commit's session view model (SettingsViewModel, loaded by SuspendTask case 4): the open
// test of the locator's session repository becomes its "continue session" preview, beside the
// stored sessions.
@RunWith(RobolectricTestRunner::class)
class ContinueSessionStateTest {
    @Test
    fun theOpenTestIsThePreview() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "cont-bank", "Cardiology")
            StudyFixture.insertQuestions(locator, "c-q1" to "First stem", "c-q2" to "Second stem")
            val repository = StudyFixture.grantTests(locator)
            val open = runBlocking { repository.createQbankSession("cont-bank", SessionMode.PRACTICE_TUTOR, 2, setOf("c-q1", "c-q2")) }
            val model = SettingsViewModel()
            StudyFixture.waitFor("the preview") { (model.stateHolder.value as SessionsState).activeSessionPreview?.sessionId == open }
            val state = model.stateHolder.value as SessionsState
            assertEquals(listOf(open), state.sessions!!.map { (it as QuestionSession).id })
            assertEquals(2, state.activeSessionPreview!!.totalQuestions)
        }
    }
}
