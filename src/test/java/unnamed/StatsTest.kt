package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.SavedStateHandle
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.SessionMode
import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.data.local.userdata.entity.QuestionProgressEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

// Stats: the tab's row for each bank with answers, and the stats of one bank (route
// stats/{qbankId}): the breakdown view model loads the installed bank's breakdown, or says that the
// bank is not installed.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class StatsTest {
    private fun load(qbankId: String): QbankStatsState {
        val model = QuestionBankViewModel(SavedStateHandle(mapOf("qbankId" to qbankId)))
        StudyFixture.waitFor("stats of $qbankId") { !(model.stateFlow.value as QbankStatsState).isLoading }
        return model.stateFlow.value as QbankStatsState
    }

    // A package database of four questions: two Anatomy (Cardio: Heart, Valves), one Physiology
    // (Renal: Kidney) and one without subject or topic (Renal).
    private fun writePackage(locator: ServiceLocator, qbankId: String) {
        StudyFixture.installBank(locator, qbankId, "Step 1 Bank")
        val path = locator.getSyncQueue().getInstalledPackage(qbankId)!!.databasePath
        File(path).delete()
        SQLiteDatabase.openOrCreateDatabase(path, null).use { db ->
            db.execSQL("CREATE TABLE questions (id TEXT PRIMARY KEY, question_text_html TEXT, subject TEXT, system TEXT, topic TEXT)")
            db.execSQL("CREATE TABLE answers (id TEXT PRIMARY KEY, question_id TEXT, answer_text TEXT)")
            listOf(
                arrayOf("st-q1", "Anatomy", "Cardio", "Heart"), arrayOf("st-q2", "Anatomy", "Cardio", "Valves"),
                arrayOf("st-q3", "Physiology", "Renal", "Kidney"), arrayOf("st-q4", "", "Renal", ""),
            ).forEach { row ->
                db.execSQL("INSERT INTO questions VALUES (?, 'Stem', ?, ?, ?)", arrayOf(row[0], row[1], row[2], row[3]))
                db.execSQL("INSERT INTO answers VALUES (?, ?, 'A')", arrayOf(row[0] + "-a", row[0]))
            }
        }
    }

    @Test
    fun missingBankIsReportedAndAnInstalledBankIsBrokenDown() {
        BackendServer.start(0).use {
            val missing = load("st-missing")
            assertTrue(missing.statistics.isEmpty())
            assertEquals("QBank is not installed", missing.errorMessage)

            val locator = StudyFixture.locator()
            writePackage(locator, "st-bank")
            val recorder = locator.getReminderScheduler()
            runBlocking {
                // Answered: st-q1 right, st-q3 wrong and an id the package lacks; bookmarked: st-q1 and
                // st-q2 (a bookmark is neither right nor wrong).
                listOf("st-q1", "st-q3", "st-gone").forEach {
                    val wrong = it == "st-q3"
                    recorder.questionProgressDao.upsertProgress(QuestionProgressEntity("st-bank", it, if (wrong) "INCORRECT" else "CORRECT", 1, 1, if (wrong) 0 else 1, if (wrong) 1 else 0, "A", 1L, 1L, 1L, "PENDING"))
                }
                listOf("st-q1", "st-q2").forEach {
                    recorder.bookmarkDao.insertOrUpdate(BookmarkEntity("st-b-$it", "st-bank", it, 1L, 1L, "PENDING_CREATE"))
                }
            }
            val report = load("st-bank").statistics.single()
            assertEquals("Step 1 Bank", report.displayName)
            assertEquals(4, report.packageTotal)
            assertEquals(2, report.attempted)
            assertEquals(1, report.answered)
            assertEquals(1, report.bookmarkCount)
            val subjects = report.subjects.associate { it.name to listOf(it.total, it.count, it.attempted, it.answered, it.percentAnswered) }
            assertEquals(mapOf("Anatomy" to listOf(2, 1, 1, 0, 50), "Physiology" to listOf(1, 1, 0, 1, 100), "Uncategorized" to listOf(1, 0, 0, 0, 0)), subjects)
            assertEquals(listOf("Physiology", "Anatomy", "Uncategorized"), report.subjects.map { it.name })
            val cardio = report.topics.single { it.name == "Cardio" }
            assertEquals(listOf(2, 1), listOf(cardio.total, cardio.count))
            assertEquals(listOf("Heart" to 1, "Valves" to 0), cardio.children.map { it.name to it.count })
            val renal = report.topics.single { it.name == "Renal" }
            assertEquals(listOf(2, 1, 1), listOf(renal.total, renal.count, renal.children.size))
        }
    }

    // Answers given in a test are kept as the questions' progress, which Stats reads: the Stats tab
    // (its own view model outlives the tab) shows the bank once it is shown again after the test,
    // with one right and one wrong answer, and its row opens the breakdown (stats/{qbankId}).
    @Test
    fun answersGivenInATestShowInStatsAndTheBreakdown() {
        LicenceTestBackend.start().use { backend ->
            val (app, locator) = StudyFixture.startedOnHome(backend)
            writePackage(locator, "st-answers")
            app.tap("bottom_nav_stats")
            app.sees("By QBank", 200)
            app.sees("No answered questions yet", 200)
            app.tap("bottom_nav_home")
            app.sees("Favorites", 200)

            val repository = StudyFixture.grantTests(locator)
            runBlocking {
                val id = repository.createQbankSession("st-answers", SessionMode.TIMED_EXAM, 2, setOf("st-q1", "st-q2"))
                repository.saveAttempts(id, listOf(
                    QuestionAttempt("st-q1", selectedOptionId = "st-q1-a", isSubmitted = true, isCorrect = true),
                    QuestionAttempt("st-q2", selectedOptionId = "st-q2-b", isSubmitted = true, isCorrect = false),
                ))
                // An answer on the bundled bank, which is not a downloaded one: the tab leaves it out.
                val bundled = repository.createQbankSession("usmle_step1", SessionMode.TIMED_EXAM, 2, setOf("sample-001", "sample-002"))
                repository.saveAttempts(bundled, listOf(QuestionAttempt("sample-001", selectedOptionId = "x", isSubmitted = true, isCorrect = true)))
            }
            val progress = runBlocking { locator.getReminderScheduler().questionProgressDao.getProgressForQBank("st-answers") }
            assertEquals(mapOf("st-q1" to "CORRECT", "st-q2" to "INCORRECT"), progress.associate { it.questionId to it.status })

            app.tap("bottom_nav_stats")
            app.sees("2/2 solved  \u2022  1 correct  \u2022  1 incorrect", 200)
            assertTrue(app.text(), app.text().lines().contains("50%") && !app.text().contains("No answered questions yet"))
            assertTrue(app.text(), !app.text().contains("USMLE Step 1"))
            app.tapText("Step 1 Bank")
            app.sees("50% accuracy", 400)
            assertTrue(app.text(), app.text().lines().containsAll(listOf("1 correct", "1 incorrect")))
        }
    }
}
