/*
 * Tests the medical library end to end against a local backend: a download the licence server
 * refuses, then a package built and installed by the test, read through BillingSessionManager and
 * OfflineMediaWebViewClient. installPackage writes a signed package to the cache directory and
 * installs it for the signed-up user. The access gate, the topic index, articles, ranged file
 * serving and a MediaPlayer data source are each checked on that installed copy. The Compose tests
 * show the library screen in a bare activity and drive its group list, search field and refusal
 * text.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.io.File
import java.security.SecureRandom
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import unnamed.LibraryTestSupport.grantAccess
import unnamed.LibraryTestSupport.signUp
import unnamed.LibraryTestSupport.startBackend

// The medical library (route medical_library): its package download, refused by the licence
// server, and browsing and reading a package that the test builds, from behind the checks.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestSigningKeyResources::class])
class MedicalLibraryTest {
    /**
     * Fetched once per test instance; setUp and every helper install into this same application's
     * directories.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so the service graph and any installed library start fresh for each
     * case.
     */
    @Before
    fun setUp() {
        LibraryTestSupport.freshServices(app)
    }

    /** The package a granted authorization would have downloaded, installed with its release key. */
    private fun installPackage(userId: String) {
        // A new random 32-byte key on every call, so a second installPackage in one test uses a
        // different key from the first.
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // The same two-level path goes into the browse entry and the article, so the index and the
        // reader agree on where the topic sits.
        val path = JSONArray().put("Respiratory").put("Airways")
        // Twelve bytes in all, which is why a served range of this file reports a total of 12.
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3, 4)
        // Each add names an entry, its kind and, for assets, a MIME type. write seals them to a
        // cache file under the key, and the article entry is the one the reader later refuses to
        // serve as a file.
        val pack = LibraryPackageBuilder("medical_library_sep2026", "medical_library_sep2026@1")
            .add("browse.json", "browse", JSONObject().put("release", "library-v1")
                .put("articles", JSONArray().put(JSONObject().put("id", "1").put("title", "Asthma").put("path", path))).toString())
            .add("catalog.json", "catalog", JSONObject().put("release", "library-v1").toString())
            .add("reader.css", "style", "body{color:#123456}")
            .add("assets/" + "a".repeat(64) + ".png", "asset", "image/png", png)
            .add("assets/" + "f".repeat(64) + ".mp4", "asset", "video/mp4", video)
            .add("articles/1.json", "article", JSONObject().put("articleId", "1").put("title", "Asthma").put("path", path).put("assets", JSONArray())
                .put("html", "<h2 id=\"treatment\">Treatment</h2><p>Inhaled corticosteroids.</p>").put("sourceSha256", "b".repeat(64))
                .put("sections", JSONArray().put(JSONObject().put("id", "treatment").put("title", "Treatment").put("level", 2))).toString())
            .write(File(app.cacheDir, "medical-library.qbpkg"), key)
        // A fresh MedicalLibrary for the user installs the written file. The test for an already
        // installed release relies on this throwing.
        MedicalLibrary(app, userId).install(pack, key)
    }

    /**
     * Initialised when the test class is constructed, before any test calls installPackage. Byte i
     * is i % 251, so a range read from the wrong offset fails the comparison.
     */
    private val video = ByteArray(10000) { (it % 251).toByte() }

    /**
     * Builds a GET for one file under the library's asset URL. Headers pass through unchanged, so
     * tests can vary the case of the range header name.
     */
    private fun request(path: String, headers: Map<String, String>) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://appassets.androidplatform.net/medical-library/file/$path")
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    /**
     * Null when the gate lets getBillingClient through, otherwise the refusal's message.
     * Exceptions other than IllegalStateException still fail the test.
     */
    private fun gateMessage(manager: BillingSessionManager): String? =
        try { manager.getBillingClient(); null } catch (e: IllegalStateException) { e.message }

    /**
     * A device session is granted but no access, so the licence server answers the authorization
     * with 403 and nothing is written.
     */
    @Test
    fun downloadIsRefusedByTheLicenceServer() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            LibraryTestSupport.grantDeviceSession(app, userId)
            // The catalogue's download action for the medical library.
            LibraryOperation(userId, app).invoke()
            // Polls until the download state carries an error, re-reading and casting the shared
            // state on each check.
            LibraryTestSupport.waitFor { (LibraryPackageManager.packageState.value as LibraryDownloadState).error != null }
            val state = LibraryPackageManager.packageState.value as LibraryDownloadState
            assertEquals("LIBRARY_AUTHORIZATION_HTTP_403", state.error)
            assertFalse(state.installed)
            assertFalse(MedicalLibrary(app, userId).packageFile.exists())
        }
    }

    /**
     * With subscription access and the package installed, the index, an article and the reader's
     * files are all served from the package.
     */
    @Test
    fun packageBehindTheChecksIsBrowsedAndRead() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            grantAccess("subscription")
            installPackage(userId)
            val manager = BillingSessionManager(app)
            // The topic browser's list (BackgroundTask case 3) and the chosen topic's article
            // (LibraryLoadAction2 kind 0), as the screen loads them.
            assertEquals(listOf(LibraryTopic("1", "Asthma", arrayListOf("Respiratory", "Airways"))), manager.loadIndex())
            val article = manager.loadArticle("1")
            assertEquals("Asthma", article.title)
            assertTrue(article.html.contains("Inhaled corticosteroids."))
            // The reader's files, served by the app's own request interception.
            val client = OfflineMediaWebViewClient(null, null, manager)
            // reader.css is served whole with a 200 and a MIME type chosen for the .css file.
            val css = client.shouldInterceptRequest(null, request("reader.css", emptyMap()))!!
            assertEquals(200, css.statusCode)
            assertEquals("text/css", css.mimeType)
            assertEquals("body{color:#123456}", css.data.readBytes().decodeToString())
            // The header name is lowercase here, and a partial response is still expected.
            // bytes=1-3 is inclusive, so three bytes come back, offsets 1 to 3 of 12.
            val image = client.shouldInterceptRequest(null, request("assets/" + "a".repeat(64) + ".png", mapOf("range" to "bytes=1-3")))!!
            assertEquals(206, image.statusCode)
            assertEquals("bytes 1-3/12", image.responseHeaders["Content-Range"])
            assertEquals("PNG", image.data.readBytes().decodeToString())
            // The article JSON is inside the package but is not served as a reader file, so the
            // interceptor answers 404 instead of returning null.
            assertEquals(404, client.shouldInterceptRequest(null, request("articles/1.json", emptyMap()))!!.statusCode)
            manager.close()
            // Installing the release again, under another key, is refused, and the installed
            // package still opens.
            assertEquals("LIBRARY_ALREADY_INSTALLED", runCatching { installPackage(userId) }.exceptionOrNull()?.message)
            val reopened = BillingSessionManager(app)
            assertEquals("Asthma", reopened.loadArticle("1").title)
            reopened.close()
        }
    }

    /**
     * Purchase access is enough for the library. The video is read through ranges and through a
     * data source.
     */
    @Test
    fun libraryVideoIsServedInRangesFromSharedMemory() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            grantAccess("purchase")
            installPackage(userId)
            val manager = BillingSessionManager(app)
            val client = OfflineMediaWebViewClient(null, null, manager)
            val path = "assets/" + "f".repeat(64) + ".mp4"
            // The video dialog's player asks for ranges; one shared-memory copy of the video serves them.
            val first = client.shouldInterceptRequest(null, request(path, mapOf("Range" to "bytes=100-199")))!!
            assertEquals(206, first.statusCode)
            assertEquals("video/mp4", first.mimeType)
            assertEquals("bytes 100-199/10000", first.responseHeaders["Content-Range"])
            assertTrue(video.copyOfRange(100, 200).contentEquals(first.data.readBytes()))
            // A suffix range: bytes=-16 of 10000 gives offsets 9984 to 9999.
            val tail = client.shouldInterceptRequest(null, request(path, mapOf("Range" to "bytes=-16")))!!
            assertTrue(video.copyOfRange(9984, 10000).contentEquals(tail.data.readBytes()))
            first.data.close()
            tail.data.close()
            // A start equal to the length, 10000, is past the last byte, so the range is refused
            // with 416.
            assertEquals(416, client.shouldInterceptRequest(null, request(path, mapOf("Range" to "bytes=10000-")))!!.statusCode)
            // The reader's video dialog plays it through a MediaPlayer source (LibraryLoadAction2 kind 2).
            val source = manager.openVideoDataSource(path)
            val buffer = ByteArray(100)
            // readAt(position 100, offset 0, size 100) fills the buffer and returns the count
            // read, 100.
            assertEquals(100, source.readAt(100, buffer, 0, 100))
            assertTrue(video.copyOfRange(100, 200).contentEquals(buffer))
            source.close()
            manager.close()
        }
    }

    /**
     * The gate's refusals come in order: no sign-in, then no pro access ("trial" is not enough,
     * "Promo" is), then no package, and only then null.
     */
    @Test
    fun theGateAsksForSignInThenProThenTheSameAccountAndAnInstalledPackage() {
        startBackend().use { backend ->
            LibraryTestSupport.signOut()
            val manager = BillingSessionManager(app)
            assertEquals("AUTH_REQUIRED", gateMessage(manager))
            val first = signUp(backend)
            assertEquals("LIBRARY_PRO_REQUIRED", gateMessage(manager))
            grantAccess("trial")
            assertEquals("LIBRARY_PRO_REQUIRED", gateMessage(manager))
            grantAccess("Promo")
            assertEquals("LIBRARY_PACKAGE_NOT_INSTALLED", gateMessage(manager))
            installPackage(first)
            assertEquals(null, gateMessage(manager))
            // Once bound to one account, the library refuses another, even after it is closed.
            manager.close()
            signUp(backend)
            // After close, a different signed-in user is refused with a refusal of its own, not
            // reported as missing access.
            assertEquals("LIBRARY_ACCOUNT_CHANGED", gateMessage(manager))
        }
    }

    /**
     * Inside this test, app is the started activity wrapper and shadows the class's application
     * field.
     */
    @Test
    fun theScreenOpensATopicFromItsGroupAndSearchFiltersTheList() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            grantAccess("subscription")
            installPackage(userId)
            val app = StartedApp(Robolectric.buildActivity(ComponentActivity::class.java).setup())
            app.controller.get().setContent { show(object : Callback<Unit> { override fun invoke() = Unit }) }
            app.sees("Respiratory", 400)
            // Types into the first text field. A query matching nothing must remove the group from
            // the list within the settle window.
            app.type(0, "zzz")
            assertTrue(app.text(), app.settle(100) { !app.text().contains("Respiratory") })
            app.type(0, "")
            app.sees("Respiratory", 100)
            // Opening the group shows its subgroup with a ▸ prefix. Tapping that lists the topic.
            app.tap("library_section_Respiratory")
            app.sees("▸ Airways", 100)
            app.tapText("▸ Airways")
            app.sees("Asthma", 100)
            app.tap("library_topic_1")
            // Passes once the article's title is shown and the library's own title is gone, that
            // is, the reader has replaced the list.
            assertTrue(app.text(), app.settle(400) { app.text().contains("Asthma") && !app.text().contains("Medical library") })
        }
    }

    /**
     * A signed-up user without access sees the gate's message on the screen, under the library's
     * title.
     */
    @Test
    fun theScreenShowsTheGatesRefusal() {
        startBackend().use { backend ->
            signUp(backend)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { show(object : Callback<Unit> { override fun invoke() = Unit }) }
            assertTrue(LibraryTestSupport.waitFor { LibraryTestSupport.screenText(activity.window.decorView).contains("LIBRARY_PRO_REQUIRED") })
            assertTrue(LibraryTestSupport.screenText(activity.window.decorView).contains("Medical library"))
        }
    }
}
