/*
 * Checks the highlight path from touch to storage to display without the session screen. Only
 * RenderBlocks is composed, for a one-paragraph stem, with the yellow DrawingTool and a
 * ResultKeyHolder provided through ToolLocals; the render is fed the solver's currentHighlights as
 * collected state. The question is read back from the database and copied into the solver's state
 * so the highlight edit has a current question. Touches are built as MotionEvents at character
 * centres taken from the text layout and dispatched to the Compose root view, with settle run
 * after each. The stored row, the solver's highlight and the shown span are then checked against
 * the same word range.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import com.example.domain.model.TextHighlight
import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.FormattedText
import com.example.domain.model.content.TextRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

// Marking a question's text with a highlight tool: a finger pressed on a word of the stem and
// dragged along it (SelectionUpdater) marks the word, which the solver's highlight edit
// stores for the question and the stem then shows in the tool's colour.
@RunWith(RobolectricTestRunner::class)
class QuestionTextMarkingTest {
    /**
     * The stem text, also used to find its semantics node by exact equality.
     */
    private val text = "Chest pain radiating to the left arm"

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun aDraggedMarkIsStoredAndShown() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.insertQuestions(locator, "mk-q1" to text)
            // The !! fails the test if the inserted question cannot be read back.
            val question = runBlocking { locator.getAnalyticsTracker().getQuestion(null, "mk-q1") }!!
            val solver = QuestionSolverViewModel()
            solver.state.value = solver.state.value.copy(currentQuestion = question)
            // The session screen's highlight tool and edit, with the yellow tool picked.
            val tool = DrawingTool(ToolType.YELLOW)
            // Each edit builds a HighlightUpdateLambda for the solver and the picked tool and
            // hands it the start, end, kind and region it receives.
            val edits = ResultKeyHolder { start, end, kind, region -> HighlightUpdateLambda(1, solver, tool).invoke(start, end, kind, region) }
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                CompositionLocalProvider(ToolLocals.localDrawingTool provides tool, ToolLocals.localResultKeyHolder provides edits) {
                    @Suppress("UNCHECKED_CAST")
                    val highlights = solver.state.collectAsState().value.currentHighlights as List<TextHighlight>
                    RenderBlocks(listOf(ContentBlock.Paragraph(FormattedText(listOf(TextRun(text))))), style = TextStyle(), color = Color.Black, highlights = highlights, tag = "stem_content")
                }
            }
            // Each round runs the main looper's pending tasks, then measures and lays out the
            // root. Work queued by one round, such as a recomposition, can therefore finish in the
            // next.
            fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); root(activity).measureAndLayoutForTest() }
            settle()
            val node = ScreenNodes.nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            val layouts = ArrayList<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            // Centre of a character, in the window.
            fun at(offset: Int): Offset = layouts[0].getBoundingBox(offset).center + node.positionInRoot

            val view = root(activity).view
            // Every event of the gesture shares this down time, as a MotionEvent stream expects.
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, position: Offset) {
                val properties = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
                val coords = MotionEvent.PointerCoords().apply { x = position.x; y = position.y; pressure = 1f; size = 1f }
                // One pointer, no meta or button state, unit precision, device 0, no edge flags, a
                // touchscreen source and no flags.
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, arrayOf(properties), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
                settle()
            }
            // Pressed in "Chest" and dragged along it: the word under the pointer (as the text's
            // layout places it here) is marked.
            touch(MotionEvent.ACTION_DOWN, at(2))
            touch(MotionEvent.ACTION_MOVE, at(3))
            touch(MotionEvent.ACTION_UP, at(3))
            // The expected range comes from rangeAt at the character under the press point, mapped
            // back into text coordinates. A collapsed range would mean nothing to mark.
            val word = rangeAt(text, layouts[0].getOffsetForPosition(at(2) - node.positionInRoot))
            assertTrue(word.toString(), !word.collapsed)

            val stored = { runBlocking { locator.getDatabase().highlightDao().getHighlightsForQuestionSync("mk-q1") }.map { Triple(it.startOffset, it.endOffset, it.color) } }
            // The wait is met only by exactly one stored row with the word's start, end and
            // "yellow"; an extra row or another colour keeps it waiting.
            StudyFixture.waitFor("stored mark") { stored() == listOf(Triple(word.start, word.end, "yellow")) }
            assertEquals(text.substring(word.start, word.end), (solver.state.value.currentHighlights!!.single() as TextHighlight).selectedText)
            // The stem shows the word on the yellow highlight's background.
            settle()
            // The node's text is read again after settling, because the stored highlight gives it
            // new span styles.
            val shown = ScreenNodes.nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { t -> t.text == text } }.first()
            assertTrue(shown.spanStyles.toString(), shown.spanStyles.any { it.start == word.start && it.end == word.end && it.item.background == highlightBackground("yellow") })
        }
    }

    /**
     * single() fails the test when the window holds no Compose root or more than one.
     */
    private fun root(activity: ComponentActivity): ViewRootForTest {
        fun roots(v: android.view.View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView).single()
    }
}
