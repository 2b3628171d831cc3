package unnamed

import android.app.Application
import com.example.data.local.userdata.UserDataDatabase
import com.example.data.sync.NetworkConnectivityObserver
import com.example.data.sync.UserDataSyncManager
import java.io.File
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import unnamed.LibraryTestSupport.signUp
import unnamed.LibraryTestSupport.startBackend

// The library marks sync (LibraryMarkSyncWorker after each study sync: the settings, then
// MedicalLibrarySyncer and ReferenceLibrarySync) with rpc medical_library_sync and
// reference_library_sync against the stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestSigningKeyResources::class])
class LibraryMarksSyncTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val hash = "9".repeat(64)
    private val article = LibraryArticle("12", "Asthma", listOf("Respiratory"), "<p>Use a spacer.</p>", hash, emptyList<Any>(), emptyList<Any>())

    @Before
    fun setUp() {
        LibraryTestSupport.freshServices(app)
    }

    private fun mark(id: String, start: Int) = JSONObject().put("id", id).put("start", start).put("end", start + 5).put("color", "yellow")

    /** A study sync of the app's sync manager (behind a granted access check, online), waited for. */
    private fun studySync() {
        val locator = ServiceLocator.instance!!
        val online = object : NetworkConnectivityObserver { override val isOnline = MutableStateFlow(true) }
        val manager = UserDataSyncManager(app, locator.getPreferences() as SupabaseAuthRepository, locator.getFileStore(), online, null)
        var result: Result<SyncSummary>? = null
        manager.syncNow { result = it }
        assertTrue(LibraryTestSupport.waitFor { result != null })
        assertTrue(result.toString(), result!!.isSuccess)
    }

    @Test
    fun marksPushedAfterAStudySyncComeBackOnASecondInstall() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            LibraryTestSupport.grantDeviceSession(app, userId)
            runBlocking(Dispatchers.IO) { (ServiceLocator.instance!!.crashReporter.value as UserDataDatabase).clearAllTables() }
            // A setting changed on this install: the settings sync that runs first needs settings on one side.
            SettingsChangeHandler(SettingsHolder(), 3).invoke(2)
            assertTrue(LibraryTestSupport.waitFor { runBlocking { app.dataStore.data.first()[ThemeKeys.settingsDirty] == true } })
            // Marks made in the medical library's reader and in a reference library's reader.
            HighlightStore(app, userId).saveHighlights(ReferenceKey("12", hash), JSONArray().put(mark("med-1", 10)).toString())
            LibraryStore.libraryStoreFor(app, userId, LibraryInfo.ETG).saveHighlights(article, JSONArray().put(mark("ref-1", 20)).toString())
            studySync()
            assertTrue(HighlightStore.collectPendingHighlights(HighlightStore(app, userId)).isEmpty())
            assertTrue(LibraryStore.pendingHighlights(LibraryStore.libraryStoreFor(app, userId, LibraryInfo.ETG)).isEmpty())

            // A second install of the same user: no local marks, fresh services, the reference library downloaded.
            HighlightStore(app, userId).directory.deleteRecursively()
            // The app keeps one LibraryStore per library and user, which made its folder when it was built.
            LibraryStore.libraryStoreFor(app, userId, LibraryInfo.ETG).directory.apply { deleteRecursively(); mkdirs() }
            val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val pack = LibraryPackageBuilder("etg", LibraryInfo.ETG.releaseId()).add("catalog.json", "catalog", "{}")
                .add("browse.json", "browse", "{}").write(File(app.cacheDir, "etg.qbpkg"), key)
            LibraryPackageStore(app, userId, LibraryInfo.ETG).installPackage(pack, key)
            LibraryTestSupport.freshServices(app)
            studySync()
            assertTrue(HighlightStore(app, userId).loadHighlights(ReferenceKey("12", hash)).contains("med-1"))
            assertTrue(LibraryStore.libraryStoreFor(app, userId, LibraryInfo.ETG).loadHighlights(article).contains("ref-1"))
        }
    }

    @Test
    fun theServerPagesMarksByCursorAndTheNewerCopyWins() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            LibraryTestSupport.grantDeviceSession(app, userId)
            val store = HighlightStore(app, userId)
            // 150 marks go out in rounds of at most 100 pending marks; every round's reply pages by the cursor.
            val marks = JSONArray()
            repeat(150) { marks.put(mark("m$it", it * 10)) }
            store.saveHighlights(ReferenceKey("7", hash), marks.toString())
            runBlocking { MedicalLibrarySyncer(app).sync() }
            assertTrue(HighlightStore.collectPendingHighlights(store).isEmpty())
            assertEquals(150, JSONArray(store.loadHighlights(ReferenceKey("7", hash))).length())

            // A change the server kept with a newer updatedAt replaces the local copy; an older one does not.
            store.directory.deleteRecursively()
            val second = HighlightStore(app, userId)
            second.saveHighlights(ReferenceKey("7", hash), JSONArray().put(mark("m1", 999)).put(mark("new-1", 5)).toString())
            runBlocking { MedicalLibrarySyncer(app).sync() }
            val merged = JSONArray(second.loadHighlights(ReferenceKey("7", hash)))
            val byId = (0 until merged.length()).associate { merged.getJSONObject(it).getString("id") to merged.getJSONObject(it) }
            assertEquals(151, byId.size)
            assertEquals(999, byId.getValue("m1").getInt("start"))
            assertEquals(20, byId.getValue("m2").getInt("start"))
        }
    }
}
