/*
 * Tests questions that exist only in an installed bank's package on the solver and filter paths.
 * solveScreen writes an audio file, installs a bank whose schema and rows the test creates, grants
 * tests, and opens a one-question practice session in a bare activity. The solver, the question
 * list and the test filter index must then all read from that package. A second class starts the
 * whole app on a downloaded bank to check the practice card's progress and resuming from history.
 */
package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.domain.model.SessionMode
import com.example.domain.model.TestConfiguration
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendServer

// Questions that only an installed bank's package holds, on the session screen (route
// exam_session/{sessionId}): the solver reads them from the package (QBankPackageRepository) with
// the content blocks the package gives them, here an audio recording.
@RunWith(RobolectricTestRunner::class)
class PackageQuestionTest {
    /** The session screen over a test of [questionId] alone, from the installed bank whose package alone holds it. */
    private fun solveScreen(questionId: String): View {
        val locator = StudyFixture.locator()
        // The audio block names heart_sound.mp3 as a local file, so 64 bytes are written under the
        // bank's assets directory first, after creating its parent directories.
        File(RuntimeEnvironment.getApplication().filesDir, "qbanks/neuro-pkg/assets/heart_sound.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        // The callback receives the bank's database and creates its tables and rows.
        StudyFixture.installBank(locator, "neuro-pkg", "Neurology Package") { db ->
            db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, explanation_html TEXT, subject TEXT, topic TEXT)")
            db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT, answer_index INTEGER, is_correct INTEGER)")
            db.execSQL("CREATE TABLE content_blocks (question_id TEXT, section TEXT, block_order INTEGER, block_type TEXT, html TEXT, local_file TEXT, title TEXT)")
            db.execSQL("INSERT INTO questions VALUES ('pk-plain', '<p>Which nerve supplies the diaphragm?</p>', '<p>The phrenic nerve.</p>', 'anatomy', 'Nerves'), " +
                "('pk-audio', '<p>Which murmur is heard?</p>', '', 'physiology', 'Heart')")
            db.execSQL("INSERT INTO answers VALUES ('p1', 'pk-plain', 'Phrenic', 0, 1), ('p2', 'pk-plain', 'Vagus', 1, 0), " +
                "('a1', 'pk-audio', 'Aortic stenosis', 0, 1), ('a2', 'pk-audio', 'Mitral regurgitation', 1, 0)")
            // pk-audio has two question blocks, order 0 with HTML and order 1 with audio and a
            // title. pk-plain has none, so its question_text is shown instead.
            db.execSQL("INSERT INTO content_blocks VALUES ('pk-audio', 'question', 0, 'html', '<p>Listen to the recording. Which murmur is heard?</p>', NULL, NULL), " +
                "('pk-audio', 'question', 1, 'audio', NULL, 'heart_sound.mp3', 'Right upper sternal border')")
        }
        val repository = StudyFixture.grantTests(locator)
        // The solver's content repository finds it (the loading screen would otherwise wait on).
        assertEquals(questionId, runBlocking { locator.getAnalyticsTracker().getQuestion("neuro-pkg", questionId) }?.id)
        // A practice tutor session of one question, restricted to the given id. The returned id
        // selects the session on the screen.
        val id = runBlocking { repository.createQbankSession("neuro-pkg", SessionMode.PRACTICE_TUTOR, 1, setOf(questionId)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each screen gets a new QuestionSolverViewModel, so no state carries over between tests.
        activity.setContent { show(id, object : Callback<Unit> { override fun invoke() = Unit }, model = QuestionSolverViewModel()) }
        return activity.window.decorView
    }

    @Test
    fun aQuestionOnlyThePackageHoldsIsShownOnTheSolveScreen() {
        BackendServer.start(0).use {
            val view = solveScreen("pk-plain")
            val text = { LibraryTestSupport.screenText(view) }
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Which nerve supplies the diaphragm?") })
            // Both answer texts must appear once the stem has loaded.
            assertTrue(text(), text().contains("Phrenic") && text().contains("Vagus"))
            // The bank's question list is its package's, not the bundled bank's.
            val ids = runBlocking { StudyFixture.locator().getAnalyticsTracker().getQuestionsByQbank("neuro-pkg") }.map { it.id }
            // A set comparison, since the order of the question list is not checked.
            assertEquals(setOf("pk-plain", "pk-audio"), ids.toSet())
        }
    }

    @Test
    fun tagsWithoutSynonymsOrGroupStillMakeTheTestFilters() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "tags-pkg", "Tagged Package") { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, topic TEXT, system TEXT, source_sequence INTEGER)")
                db.execSQL("CREATE TABLE taxonomy_tags (source_tag_id TEXT, name TEXT, group_id TEXT, group_name TEXT, synonyms_json TEXT)")
                db.execSQL("CREATE TABLE question_tag_memberships (source_tag_id TEXT, question_id TEXT)")
                db.execSQL("INSERT INTO questions VALUES ('q1', 'Asthma', 'Respiratory', 1)")
                // t1 has a group but null synonyms. t2 has no group and an empty synonyms array.
                db.execSQL("INSERT INTO taxonomy_tags VALUES ('t1', 'Wheeze', '3', 'Presentation', NULL), ('t2', 'Ward', NULL, NULL, '[]')")
                db.execSQL("INSERT INTO question_tag_memberships VALUES ('t1', 'q1'), ('t2', 'q1')")
            }
            val reader = (locator.localStore.value as QBankPackageRepository).questionReader
            // The index is built for the installed package that the sync queue reports for
            // tags-pkg.
            val catalog = reader.buildTestFilterIndex(locator.getSyncQueue().getInstalledPackage("tags-pkg")!!).catalog
            // A presentation tag without synonyms is a topic holding its question; a tag without a
            // group is kept, under the blank group.
            assertTrue(catalog.toString(), catalog.topics.any { it.label == "Wheeze" && it.count == 1 })
            // catalog.toString() is the failure message, so a mismatch prints the whole catalogue.
            assertEquals(catalog.toString(), listOf("Ward" to 1), catalog.groups.filter { it.key == "" }.flatMap { it.options }.map { it.label to it.count })
        }
    }

    @Test
    fun theAudioBlockOfAPackageQuestionIsShownAsItsPlayer() {
        BackendServer.start(0).use {
            val view = solveScreen("pk-audio")
            val text = { LibraryTestSupport.screenText(view) }
            assertTrue(text(), LibraryTestSupport.waitFor { text().contains("Listen to the recording. Which murmur is heard?") })
            assertTrue(text(), LibraryTestSupport.waitFor {
                // The audio player is found by its test tag on the semantics nodes, since its
                // visible text alone does not identify it.
                ScreenNodes.nodes(view).any { it.config.getOrNull(SemanticsProperties.TestTag) == "local_audio_player" }
            })
            // The audio block's title is shown with the player.
            assertTrue(text(), text().contains("Right upper sternal border"))
        }
    }
}

// A test on a downloaded bank, whose package alone holds its questions, in the started app (a class
// of its own: a started app per JVM): the practice card counts the test's questions, and the test
// resumes from the history (session_history) at its first question.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class DownloadedBankTestScreenTest {
    /**
     * Premium access is signed in so the bank's test can be created and resumed in the started
     * app.
     */
    @Test
    fun aDownloadedBankTestShowsItsProgressAndResumesFromHistory() {
        LicenceTestBackend.start().use { backend ->
            backend.signInWithPremiumAccess()
            val locator = StudyFixture.locator()
            StudyFixture.installBank(locator, "dl-bank", "Downloaded Cardiology") { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, explanation_html TEXT, subject TEXT, topic TEXT)")
                db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT, answer_index INTEGER, is_correct INTEGER)")
                // Four questions, each with a correct answer at index 0 and a wrong one at index
                // 1.
                for (n in 1..4) {
                    db.execSQL("INSERT INTO questions VALUES ('dl-q$n', 'Downloaded stem number $n', '', 'anatomy', 'Heart')")
                    db.execSQL("INSERT INTO answers VALUES ('dl-a$n', 'dl-q$n', 'Right', 0, 1), ('dl-b$n', 'dl-q$n', 'Wrong', 1, 0)")
                }
            }
            val repository = StudyFixture.grantTests(locator)
            // A four-question test on the downloaded bank. The returned session id is used for the
            // history entry's tag.
            val id = runBlocking { repository.loadConfiguration(TestConfiguration(qbankId = "dl-bank", questionCount = 4)) }
            // The session's own first question, which need not be dl-q1.
            val first = runBlocking { repository.sessionDao.getSessionQuestions(id) }.first().questionId

            val app = StartedApp()
            // Waits for the access status to show before navigating, so the app has finished
            // starting.
            assertTrue(app.text(), app.settle(400) { app.text().contains("Active with no expiry") })
            app.tap("bottom_nav_practice")
            app.sees("CONTINUE PRACTICE", 200)
            // Nothing answered yet, so progress reads 0 of 4 at question 1.
            app.sees("0 / 4 answered \u2022 Question 1", 200)

            app.tap("bottom_nav_profile")
            assertTrue(app.text(), app.settle(100) { app.has("profile_history") })
            app.tap("profile_history")
            assertTrue(app.text(), app.settle(200) { app.has("history_open_$id") })
            app.tap("history_open_$id")
            // Resuming opens the first session question. For example, dl-q3 gives "Downloaded stem
            // number 3".
            app.sees("Downloaded stem number " + first.removePrefix("dl-q"), 400)
        }
    }
}
