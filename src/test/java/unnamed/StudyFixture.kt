package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.example.data.local.entity.QuestionEntity
import com.example.data.local.entity.SessionEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Test set-up for the study-data tests: the app's ServiceLocator (built by MedExamApplication),
// an installed bank registered with the package registry, and questions in the app database.
object StudyFixture {
    fun locator(): ServiceLocator = ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication())

    // Runs the main looper until the condition holds (view-model work hops between IO and main).
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Advancing the clock lets Compose frames run as well as the queued tasks.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    // With [database], the bank's package database (bank.db) is written first: it makes the tables
    // and rows in the layout PackageQuestionReader reads; the bank's folder holds the assets.
    fun installBank(locator: ServiceLocator, qbankId: String, title: String, database: ((SQLiteDatabase) -> Unit)? = null) {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "qbanks/$qbankId").apply { mkdirs() }
        database?.let { SQLiteDatabase.openOrCreateDatabase(File(dir, "bank.db"), null).use(it) }
        locator.getSyncQueue().replaceQuestions(
            qbankId, title, 1, 1, 2, File(dir, "bank.db"), dir, listOf(1), false, null, File(dir, "bank.qbpkg"),
        )
    }

    fun insertQuestions(locator: ServiceLocator, vararg ids: Pair<String, String>) = runBlocking {
        locator.getDatabase().questionDao().insertQuestions(
            ids.map { (id, stem) -> QuestionEntity(id, stem, "anatomy", "Heart", null, "A", "", "", "[]", null) },
        )
    }

    // The session repository as ServiceFactory builds it (case 12), with the test approving each
    // new test in place of the licence server, which refuses; the locator hands it out from now on.
    fun grantTests(locator: ServiceLocator): SessionRepository3 {
        val database = locator.getDatabase()
        val approve: suspend (String?, Long, List<String>) -> Any? = { _, _, _ -> Unit }
        val repository = SessionRepository3(
            database.sessionDao(), database.userQuestionStateDao(), database.questionDao(), locator.getAnalyticsTracker(),
            locator.getSyncQueue(), locator.localStore.value as QBankPackageRepository, locator.getReminderScheduler(),
            ServiceFactory(locator, 23), approve,
        )
        locator.billingClient._value = repository
        return repository
    }

    // The started app on Home for a user signed in with premium access, once the bundled bank is seeded.
    fun startedOnHome(backend: LicenceTestBackend): Pair<StartedApp, ServiceLocator> {
        backend.signInWithPremiumAccess()
        val app = StartedApp()
        app.sees("Favorites", 400)
        val locator = locator()
        waitFor("bundled bank") { runBlocking { locator.getAnalyticsTracker().getQuestionsByQbank("usmle_step1") }.size >= 4 }
        return app to locator
    }

    // The one session that a screen created, once the started app shows its first question's stem.
    fun openedSession(app: StartedApp, locator: ServiceLocator, repository: SessionRepository3): SessionEntity {
        assertTrue(app.settle(400) { runBlocking { repository.sessionDao.getAllSessionsDirect() }.isNotEmpty() })
        val session = runBlocking { repository.sessionDao.getAllSessionsDirect() }.single()
        val first = runBlocking { repository.sessionDao.getSessionQuestions(session.sessionId) }.first().questionId
        val stem = runBlocking { locator.getAnalyticsTracker().getQuestionsByQbank("usmle_step1") }.single { it.id == first }.stem.replace(Regex("<[^>]+>"), "")
        app.sees(stem, 400)
        return session
    }
}
