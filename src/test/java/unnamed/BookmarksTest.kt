package unnamed

import com.example.domain.model.QuestionAttempt
import com.example.domain.model.SessionMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Bookmarks: a mark set on a question of a qbank test becomes a bookmark, the bookmarks screen's
// view model lists it by bank, opening it makes a bookmark-solve session that shows it marked, and
// one tap of the mark there removes the bookmark.
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @Test
    fun markedQuestionIsListedOpenedForSolvingAndUnmarked() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            // The bank's package holds its questions (the list skips banks whose file is gone).
            StudyFixture.installBank(locator, "bm-bank", "Cardiology") { db ->
                db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text TEXT, explanation_html TEXT, subject TEXT, topic TEXT)")
                db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT, answer_index INTEGER, is_correct INTEGER)")
                db.execSQL("INSERT INTO questions VALUES ('bm-q1', 'A 54-year-old man has chest pain.', '', 'anatomy', 'Heart'), ('bm-q2', 'Second stem', '', 'anatomy', 'Heart')")
                db.execSQL("INSERT INTO answers VALUES ('a1', 'bm-q1', 'Right', 0, 1), ('a2', 'bm-q2', 'Right', 0, 1)")
            }
            StudyFixture.insertQuestions(locator, "bm-q1" to "A 54-year-old man\n  has chest pain.", "bm-q2" to "Second stem")
            val repository = StudyFixture.grantTests(locator)
            val bookmarks = locator.getReminderScheduler().bookmarkDao

            // Marking a question in a test of the bank bookmarks it.
            val testId = runBlocking { repository.createQbankSession("bm-bank", SessionMode.PRACTICE_TUTOR, 2, setOf("bm-q1", "bm-q2")) }
            runBlocking { repository.saveAttempts(testId, listOf(QuestionAttempt("bm-q1", isMarked = true))) }
            assertEquals(listOf("bm-q1"), runBlocking { bookmarks.getBookmarkedQuestionIds("bm-bank") })

            // The bookmarks screen lists the bank, then its question.
            val source = BookmarkSource()
            StudyFixture.waitFor("bank list") { (source.uiState.value as BookmarksUiState).banks.isNotEmpty() }
            val bank = (source.uiState.value as BookmarksUiState).banks.single() as BookmarkedBank
            assertEquals(BookmarkedBank("bm-bank", "Cardiology", 1), bank)
            source.selectBank(bank)
            StudyFixture.waitFor("question list") { (source.uiState.value as BookmarksUiState).questions.isNotEmpty() }
            val question = (source.uiState.value as BookmarksUiState).questions.single() as QuestionSummary
            assertEquals("bm-q1", question.questionId)
            assertEquals("Anatomy", question.subject)

            // Opening it makes a one-question bookmark-solve session and hands its id on.
            var opened: Long? = null
            source.openQuestion("bm-q1") { opened = it as Long; Unit }
            StudyFixture.waitFor("bookmark solve session") { opened != null }
            val session = runBlocking { repository.sessionDao.getSessionById(opened!!) }!!
            assertEquals(1, session.totalQuestions)
            assertEquals("Bookmark solve: Cardiology", session.filterSummary)
            assertEquals(null, (source.uiState.value as BookmarksUiState).openingQuestionId)

            // It opens on the solve screen marked, and one tap of the mark (QuizActionRunnable 6)
            // removes the bookmark.
            val solver = QuestionSolverViewModel()
            solver.loadSession(opened)
            StudyFixture.waitFor("bookmarked question") { solver.state.value.currentQuestion != null }
            assertTrue(solver.state.value.currentAttempt.isMarked)
            QuizActionRunnable(solver, 6).invoke()
            StudyFixture.waitFor("bookmark removed") { runBlocking { bookmarks.getBookmarkedQuestionIds("bm-bank") }.isEmpty() }
            assertEquals("PENDING_DELETE", runBlocking { bookmarks.getPendingSyncBookmarks() }.single { it.qbankId == "bm-bank" }.syncState)
        }
    }

    // The toggle rule: removing a bookmark flags its row for deletion (kept for sync), and toggling
    // again bookmarks the question anew; a mark in a one-question test that is not bookmark
    // solving keeps no bookmark.
    @Test
    fun toggleFlagsTheRemovedBookmarkAndPlainOneQuestionTestsKeepNoBookmark() {
        BackendServer.start(0).use {
            val locator = StudyFixture.locator()
            val recorder = locator.getReminderScheduler()
            val toggle = ClearHighlightsAndToggleBookmark(recorder, "tg-bank", "tg-q1")
            assertTrue(runBlocking { toggle.toggleBookmark() })
            val first = runBlocking { recorder.bookmarkDao.getBookmark("tg-bank", "tg-q1") }!!
            assertEquals("PENDING_CREATE", first.syncState)
            assertFalse(runBlocking { toggle.toggleBookmark() })
            assertNull(runBlocking { recorder.bookmarkDao.getBookmark("tg-bank", "tg-q1") })
            val removed = runBlocking { recorder.bookmarkDao.getPendingSyncBookmarks() }.single { it.bookmarkId == first.bookmarkId }
            assertEquals(listOf("PENDING_DELETE", "true"), listOf(removed.syncState, removed.isDeleted.toString()))
            assertTrue(runBlocking { toggle.toggleBookmark() })
            assertEquals(1, runBlocking { recorder.bookmarkDao.countBookmarks("tg-bank") })

            StudyFixture.insertQuestions(locator, "tg-q2" to "Stem")
            val repository = StudyFixture.grantTests(locator)
            val single = runBlocking { repository.createQbankSession("tg-bank", SessionMode.PRACTICE_TUTOR, 1, setOf("tg-q2")) }
            runBlocking { repository.saveAttempts(single, listOf(QuestionAttempt("tg-q2", isMarked = true))) }
            assertEquals(listOf("tg-q1"), runBlocking { recorder.bookmarkDao.getBookmarkedQuestionIds("tg-bank") })
        }
    }
}
