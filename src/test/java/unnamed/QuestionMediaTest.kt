/*
 * Drives the exam session screen inside Robolectric to check what an explanation shows once an
 * answer is submitted. Each test starts a backend stub and installs a bank. It writes one question
 * and its two options straight into the question DAO, opens a practice-tutor session holding only
 * that question, and sets the screen as the content of a bare ComponentActivity. The test keeps
 * the QuestionSolverViewModel it passes in, so it picks the answer through selectOption, then taps
 * "Submit" and, if the explanation stays closed, its toggle. ScreenNodes reads the window's
 * semantics tree to find text, tap clickable nodes and read the style a text was laid out with.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.example.data.local.entity.OptionEntity
import com.example.data.local.entity.QuestionEntity
import com.example.domain.model.SessionMode
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.BackendServer

/** A window's Compose semantics nodes, read and tapped as on the screen. */
object ScreenNodes {
    /**
     * Finds every Compose root under the view, depth first, and flattens each root's unmerged tree
     * with a node before its children. The list is therefore in tree order, and a label's text
     * node stays separate from the clickable row around it.
     */
    fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // A Compose root ends the search on its branch; other view groups are searched child by
        // child, and plain views add nothing.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the clickable node that shows [label] (text or content description). */
    fun tap(view: View, label: String) {
        // True when the node's own text equals the label exactly, when its content description
        // list contains the label, or when any descendant does, so a clickable row counts when its
        // label sits in a child.
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                node.children.any { shows(it) }
        // Of all clickable nodes that show the label, the last in tree order is clicked, so a
        // clickable child wins over a clickable parent that contains it. No match throws
        // NoSuchElementException. The click action is invoked directly rather than through a touch
        // event.
        nodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}

// Explanations and their exhibits on the session screen (route exam_session/{sessionId}): a
// question of the app database whose image the explanation names, answered on the screen.
@RunWith(RobolectricTestRunner::class)
class QuestionMediaTest {
    @Test
    fun theExplanationShowsItsExhibitAfterSubmittingAndOpensItsViewer() {
        // use closes the server when the block ends, also when an assertion inside it fails.
        BackendServer.start(0).use {
            val app = RuntimeEnvironment.getApplication()
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "media-bank", "Cardiology")
            // The image is copied from the test resources into the app's files folder so that the
            // path stored with the question names a real file. mkdirs creates the media folder
            // first, and a missing resource fails the test at the !!.
            val image = File(app.filesDir, "media/ecg_exhibit.png").apply {
                parentFile!!.mkdirs()
                writeBytes(QuestionMediaTest::class.java.getResourceAsStream("/media/ecg_exhibit.png")!!.readBytes())
            }
            runBlocking {
                val dao = locator.getDatabase().questionDao()
                // The explanation names ecg_exhibit.png, the file written above, and the last
                // argument is that file's path.
                dao.insertQuestions(listOf(QuestionEntity(
                    "mx-q1", "<p>Which rhythm does this patient have?</p>", "anatomy", "Heart", null, "A",
                    "<p>The tracing (ecg_exhibit.png) shows an irregularly irregular rhythm.</p>", "", "[]", image.path,
                )))
                // Only option A is marked true, and A is the answer picked below.
                dao.insertOptions(listOf(
                    OptionEntity(0, "mx-q1", "A", "Atrial fibrillation", true, null, null, 0),
                    OptionEntity(0, "mx-q1", "B", "Sinus rhythm", false, null, null, 1),
                ))
            }
            val repository = StudyFixture.grantTests(locator)
            // The session is built from the bank installed above and holds only mx-q1.
            val id = runBlocking { repository.createQbankSession("media-bank", SessionMode.PRACTICE_TUTOR, 1, setOf("mx-q1")) }

            // setup() takes the activity through create, start and resume, so its window is
            // attached and the composition can run.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val view = activity.window.decorView
            // Holding the model lets the test choose the answer by calling selectOption instead of
            // tapping an option row.
            val solver = QuestionSolverViewModel()
            activity.setContent { show(id, object : Callback<Unit> { override fun invoke() = Unit }, model = solver) }
            // Kept as a lambda, so each call rereads the screen as it changes.
            val text = { LibraryTestSupport.screenText(view) }
            // waitFor reports whether the condition came true. The screen text is the failure
            // message, so a failing run shows what was on screen.
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Which rhythm does this patient have?") })
            // Before the answer is submitted, no explanation and no exhibit.
            assertFalse(text(), text().contains("Explanation Exhibits"))

            solver.selectOption("A")
            ScreenNodes.tap(view, "Submit")
            // The explanation opens by itself, or by its toggle when the setting keeps it closed.
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Explanation Exhibits") || text().contains("Show Explanation") })
            // The toggle is tapped only when the explanation did not open by itself, which lets
            // the test pass under either setting.
            if (!text().contains("Explanation Exhibits")) ScreenNodes.tap(view, "Show Explanation")
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Explanation Exhibits") })
            assertTrue(text(), text().contains("irregularly irregular rhythm"))

            // The exhibit's image, once loaded from the file, opens the zoomable viewer.
            assertTrue(text(), LibraryTestSupport.waitFor { ScreenNodes.nodes(view).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Clinical Explanation Exhibit") == true } })
            ScreenNodes.tap(view, "Clinical Explanation Exhibit")
            // The viewer is a dialog, so it is found through the latest shown dialog rather than
            // in the activity's window.
            assertTrue(LibraryTestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            // The dialog has its own window, whose decor view is read separately from the
            // activity's.
            val viewer = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(LibraryTestSupport.waitFor { LibraryTestSupport.screenText(viewer).contains("Clinical Diagnostic Exhibit") })
        }
    }

    // An explanation whose learning-points section ends on a line break: drawing the window, which
    // shades the section behind its text, goes through without an error.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anExplanationWhoseLearningPointsEndOnALineBreakIsDrawn() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "points-bank", "Renal")
            runBlocking {
                val dao = locator.getDatabase().questionDao()
                // The learning-points paragraph ends with a br tag, which is the case under test,
                // and the question has no image path.
                dao.insertQuestions(listOf(QuestionEntity(
                    "kp-q1", "<p>Which fluid is given first?</p>", "physiology", "Renal", null, "A",
                    "<p>Learning points</p><p>Give isotonic fluids early.<br></p>", "", "[]", null,
                )))
                dao.insertOptions(listOf(
                    OptionEntity(0, "kp-q1", "A", "Normal saline", true, null, null, 0),
                    OptionEntity(0, "kp-q1", "B", "Dextrose 5%", false, null, null, 1),
                ))
            }
            val id = runBlocking { StudyFixture.grantTests(locator).createQbankSession("points-bank", SessionMode.PRACTICE_TUTOR, 1, setOf("kp-q1")) }

            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val view = activity.window.decorView
            val solver = QuestionSolverViewModel()
            activity.setContent { show(id, object : Callback<Unit> { override fun invoke() = Unit }, model = solver) }
            val text = { LibraryTestSupport.screenText(view) }
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Which fluid is given first?") })
            solver.selectOption("A")
            ScreenNodes.tap(view, "Submit")
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Give isotonic fluids early.") || text().contains("Show Explanation") })
            if (!text().contains("Give isotonic fluids early.")) ScreenNodes.tap(view, "Show Explanation")
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Give isotonic fluids early.") })
            // In native graphics mode, draw really rasterises the window, which is where the
            // shading behind the section runs; the test passes if nothing throws. coerceAtLeast(1)
            // keeps the bitmap size positive, since createBitmap rejects a zero width or height.
            view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
    }

    // The explanation is set in the text size chosen on the session screen, as the question is,
    // and a wrong answer that has its own explanation is labelled in a colour that shows.
    @Test
    fun theExplanationFollowsTheChosenTextSizeAndShowsTheWrongAnswersLabel() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "size-bank", "Renal")
            runBlocking {
                val dao = locator.getDatabase().questionDao()
                dao.insertQuestions(listOf(QuestionEntity(
                    "ts-q1", "<p>Which fluid restores the volume?</p>", "physiology", "Renal", null, "A",
                    "<p>Isotonic fluid stays in the vessels.</p>", "", "[]", null,
                )))
                // Option B carries an explanation of its own, which the test waits for after
                // submitting.
                dao.insertOptions(listOf(
                    OptionEntity(0, "ts-q1", "A", "Normal saline", true, null, null, 0),
                    OptionEntity(0, "ts-q1", "B", "Dextrose 5%", false, "Free water leaves the vessels.", null, 1),
                ))
            }
            val id = runBlocking { StudyFixture.grantTests(locator).createQbankSession("size-bank", SessionMode.PRACTICE_TUTOR, 1, setOf("ts-q1")) }

            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val view = activity.window.decorView
            val solver = QuestionSolverViewModel()
            activity.setContent { show(id, object : Callback<Unit> { override fun invoke() = Unit }, model = solver) }
            val text = { LibraryTestSupport.screenText(view) }
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Which fluid restores the volume?") })
            // The scale is set before submitting. The check below expects 20 for the explanation's
            // size, which is 1.25 times 16.
            solver.setTextScale(1.25f)
            solver.selectOption("A")
            ScreenNodes.tap(view, "Submit")
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Isotonic fluid stays in the vessels.") || text().contains("Show Explanation") })
            if (!text().contains("Isotonic fluid stays in the vessels.")) ScreenNodes.tap(view, "Show Explanation")
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Free water leaves the vessels.") })
            // The last node that shows the text: the wrong answer's label comes after its option row.
            fun style(shown: String) = ScreenNodes.nodes(view).last {
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains(shown) } == true &&
                    it.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null
            }.let { node -> mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }[0].layoutInput.style }
            assertEquals(20f, style("Isotonic fluid stays in the vessels.").fontSize.value, 0.01f)
            // Color.Unspecified also has alpha 0, so a label left without a colour fails this
            // check just as a transparent one does.
            assertTrue(style("B. Dextrose 5%").color.alpha > 0f)
        }
    }
}
