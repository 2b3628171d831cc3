package unnamed

import com.example.data.local.entity.HighlightEntity
import com.example.domain.model.SessionMode
import com.example.domain.model.TextHighlight
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Highlights in a question: marks reported by the page's script (StudyHighlights.onHighlight) go
// through the page bridge's handler to the solver's highlight edit, which keeps them in the solver's
// state and stores them for the question.
@RunWith(RobolectricTestRunner::class)
class QuestionHighlightsTest {
    private val text = "Chest pain radiating to the left arm"

    private fun report(bridge: ContentLambda4, start: Int, end: Int, tool: String, region: String = "stem_content") {
        bridge.invoke(JSONObject().put("region", region).put("text", text).put("start", start).put("end", end).put("tool", tool).toString())
    }

    @Test
    fun markThenEraseIsShownAndStored() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.insertQuestions(locator, "hl-q1" to text)
            val question = runBlocking { locator.getAnalyticsTracker().getQuestion(null, "hl-q1") }!!
            val solver = QuestionSolverViewModel()
            // The question on screen, as the solver's session load hands it to the state.
            solver.state.value = solver.state.value.copy(currentQuestion = question)
            val tool = DrawingTool()
            val edits = ResultKeyHolder { start, end, kind, region -> HighlightUpdateLambda(1, solver, tool).invoke(start, end, kind, region) }
            // The page bridge's handler as HtmlBlockRenderer builds it for the stem, with the pan tool.
            val bridge = ContentLambda4(tool, "stem", ToolType.PAN, edits, 8)
            val stored = { runBlocking { locator.getDatabase().highlightDao().getHighlightsForQuestionSync("hl-q1") }.map { Triple(it.startOffset, it.endOffset, it.color) } }

            report(bridge, 0, 10, "yellow")
            StudyFixture.waitFor("stored mark") { stored() == listOf(Triple(0, 10, "yellow")) }
            assertEquals("Chest pain", (solver.state.value.currentHighlights!!.single() as TextHighlight).selectedText)

            report(bridge, 5, 10, "eraser")
            StudyFixture.waitFor("stored erase") { stored() == listOf(Triple(0, 5, "yellow")) }
            assertEquals("Chest", (solver.state.value.currentHighlights!!.single() as TextHighlight).selectedText)
            assertEquals(2, tool.undoStack.size)

            // Marks outside the stem's regions, beyond the text or with the pan tool are dropped.
            report(bridge, 0, 4, "red", region = "explanation_content")
            report(bridge, 30, 99, "red")
            report(bridge, 0, 4, "pan")
            assertEquals(listOf(Triple(0, 5, "yellow")), stored())
        }
    }

    // A question's stored highlights are shown when a session first opens it (not yet loaded).
    @Test
    fun storedHighlightsShowOnAQuestionsFirstVisit() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "hl-bank", "Cardiology")
            StudyFixture.insertQuestions(locator, "hl-q2" to text)
            runBlocking { locator.getDatabase().highlightDao().insertHighlight(HighlightEntity(questionId = "hl-q2", startOffset = 0, endOffset = 5, regionId = "stem_content", color = "yellow")) }
            val repository = StudyFixture.grantTests(locator)
            val id = runBlocking { repository.createQbankSession("hl-bank", SessionMode.PRACTICE_TUTOR, 1, setOf("hl-q2")) }
            val solver = QuestionSolverViewModel()
            solver.loadSession(id)
            StudyFixture.waitFor("question") { solver.state.value.currentQuestion != null }
            StudyFixture.waitFor("highlights") { solver.state.value.currentHighlights?.isNotEmpty() == true }
            assertEquals(listOf(0, 5), (solver.state.value.currentHighlights!!.single() as TextHighlight).let { listOf(it.startOffset, it.endOffset) })
        }
    }

    // The edit rules (addHighlight): a mark over highlights of its region cuts the part it covers
    // out of them (a highlight around it splits in two), the eraser only cuts, and highlights of
    // other regions stay.
    @Test
    fun marksReplaceWhatTheyCoverAndTheEraserCuts() {
        val a = TextHighlight(id = 7, questionId = "q", startOffset = 0, endOffset = 10, regionId = "r_1", color = "yellow")
        val other = TextHighlight(id = 8, questionId = "q", startOffset = 0, endOffset = 10, regionId = "r_2", color = "green")
        fun spans(list: List<TextHighlight>) = list.map { listOf(it.regionId, it.startOffset, it.endOffset, it.color, it.id) }

        assertEquals(
            listOf(listOf("r_1", 0, 5, "yellow", 7L), listOf("r_2", 0, 10, "green", 8L), listOf("r_1", 5, 15, "red", 0L)),
            spans(listOf(a, other).addHighlight(5, 15, ToolType.RED, "r_1", "q")),
        )
        assertEquals(
            listOf(listOf("r_1", 0, 3, "yellow", 7L), listOf("r_1", 6, 10, "yellow", 0L)),
            spans(listOf<Any?>(a).addHighlight(3, 6, ToolType.ERASER, "r_1", "q")),
        )
        assertEquals(emptyList<Any>(), spans(listOf<Any?>(a).addHighlight(0, 10, ToolType.ERASER, "r_1", "q")))
        assertEquals(spans(listOf(a)), spans(listOf<Any?>(a).addHighlight(2, 4, ToolType.PAN, "r_1", "q")))
        assertEquals(spans(listOf(a)), spans(listOf<Any?>(a).addHighlight(4, 4, ToolType.RED, "r_1", "q")))
    }

    // Clearing a question's highlights (ClearHighlightsAndToggleBookmark.clearHighlights) flags the
    // bank's stored highlights of that question as deleted, and only those.
    @Test
    fun clearRemovesOnlyThatQuestionsHighlights() {
        BackendServer.start(0).use {
            val recorder = StudyFixture.locator().getReminderScheduler()
            runBlocking {
                recorder.saveHighlight(TextHighlight(qbankId = "ch-bank", questionId = "ch-q1", startOffset = 0, endOffset = 4))
                recorder.saveHighlight(TextHighlight(qbankId = "ch-bank", questionId = "ch-q2", startOffset = 1, endOffset = 3))
                ClearHighlightsAndToggleBookmark(recorder, "ch-bank", "ch-q1").clearHighlights()
                assertTrue(recorder.observeHighlights("ch-bank", "ch-q1").first().isEmpty())
                assertEquals(1, recorder.observeHighlights("ch-bank", "ch-q2").first().size)
                assertEquals("PENDING_DELETE", recorder.highlightDao.getPendingSyncHighlights().single { it.questionId == "ch-q1" }.syncState)
            }
        }
    }
}
