/*
 * Tests the ETG reference library apart from the download. It covers the authorization request
 * refused by the plain backend and the library screen's prompts as access changes. It also covers
 * an installed package browsed and read through ArchiveLibrary and ReaderWebViewClient, and the
 * HTML that ReaderPageFactory loads into its WebView. Services are rebuilt before each test, and
 * the package is built in the test and installed through LibraryPackageStore with the same random
 * key it was written with.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LibraryTestSupport.grantAccess
import unnamed.LibraryTestSupport.signUp
import unnamed.LibraryTestSupport.startBackend

// The reference libraries (route reference_library/{libraryId}): the package authorization refused
// by the licence server, the screen's prompts before a package is installed, and the reader page.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestSigningKeyResources::class])
class ReferenceLibraryTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        LibraryTestSupport.freshServices(app)
    }

    @Test
    fun downloadIsRefusedByTheLicenceServer() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            LibraryTestSupport.grantDeviceSession(app, userId)
            val downloader = LibraryDownloader.downloaders[LibraryInfo.ETG] as LibraryDownloader
            // requestAuthorization reports a refusal by throwing IllegalStateException, whose
            // message is the error code. A normal return gives null and fails the check, and any
            // other exception fails the test.
            val refusal = try {
                LibraryDownloader.requestAuthorization(downloader, userId)
                null
            } catch (e: IllegalStateException) {
                e.message
            }
            assertEquals("LIBRARY_AUTHORIZATION_HTTP_403", refusal)
        }
    }

    @Test
    fun theScreenAsksForSignInWithProThenForTheDownload() {
        startBackend().use { backend ->
            signUp(backend)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { Crypto.showLibrary(LibraryInfo.ETG, object : Callback<Unit> { override fun invoke() = Unit }, currentComposer, 0) }
            val screen = { LibraryTestSupport.screenText(activity.window.decorView) }
            // Signed up but without access, the screen asks for Pro sign-in.
            assertTrue(screen(), LibraryTestSupport.waitFor { screen().contains("Sign in with Pro access to download and read this library.") })
            grantAccess("purchase")
            // With purchase access but no installed package, the prompt moves on to the download
            // catalogue; the access state is added to the failure message.
            assertTrue(screen() + LibraryTestSupport.accessState().value, LibraryTestSupport.waitFor { screen().contains("Download this library from the download catalogue first.") })
        }
    }

    @Test
    fun packageBehindTheChecksIsBrowsedAndRead() {
        startBackend().use { backend ->
            val userId = signUp(backend)
            grantAccess("admin")
            // The package a granted authorization would have downloaded, installed with its release key.
            val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
            // Holds a catalog without aliases, one browse entry under Respiratory, the reader
            // stylesheet and article 12 with its HTML, all written under the random key.
            val pack = LibraryPackageBuilder("etg", "etg@1")
                .add("catalog.json", "catalog", JSONObject().put("libraryId", "etg").put("release", "1").put("aliases", JSONObject()).toString())
                .add("browse.json", "browse", JSONObject().put("release", "1").put("articles", JSONArray()
                    .put(JSONObject().put("id", "12").put("title", "Asthma").put("path", JSONArray().put("Respiratory")))).toString())
                .add("reader.css", "style", "h1{font-size:2em}")
                .add("articles/12.json", "article", JSONObject().put("title", "Asthma").put("path", JSONArray().put("Respiratory"))
                    .put("html", "<p>Use a spacer.</p>").put("sourceSha256", "e".repeat(64)).toString())
                .write(File(app.cacheDir, "etg.qbpkg"), key)
            LibraryPackageStore(app, userId, LibraryInfo.ETG).installPackage(pack, key)
            val library = ArchiveLibrary(app, LibraryInfo.ETG)
            // Top-level titles come from the articles' paths, so the one article filed under
            // Respiratory gives one item.
            val tree = library.loadItems()
            assertEquals(listOf("Respiratory"), tree.map { it.title })
            // The article is found by its id, the 12 of articles/12.json.
            val article = library.loadArticle("12")
            assertEquals("Asthma", article.title)
            assertEquals("<p>Use a spacer.</p>", article.html)
            // The reader's stylesheet through the reader's request interception.
            val client = ReaderWebViewClient("<html></html>", library, { _: Any?, _: Any? -> Unit }, LibraryInfo.ETG, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null))
            // The client is called with no WebView. A URL under the reader's file path is answered
            // from the package entry of the same name, and the !! fails the test if the request is
            // not intercepted.
            val css = client.shouldInterceptRequest(null, request("https://appassets.androidplatform.net/reference-library/file/reader.css"))!!
            assertEquals("h1{font-size:2em}", css.data.readBytes().decodeToString())
            library.close()
        }
    }

    /**
     * A bare GET request with no headers, not for the main frame, not a redirect and without a
     * gesture.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun readerPageServesTheArticlesAssetsFromThePackageAddress() {
        // A 64-character name, the hashed form a relative asset link must have to be rewritten.
        val hash = "c".repeat(64)
        // The title has angle brackets to check escaping, the path has two levels, and there are
        // three images: an absolute library API address, a relative hashed name and a relative
        // short name.
        val article = LibraryArticle("7", "Heart <failure>", listOf("Cardiology", "Heart failure"),
            "<img src=\"/api/etg/file/assets/figure.png\"><img src=\"../assets/$hash.png\"><img src=\"../assets/small.png\">",
            "d".repeat(64), emptyList<Any>(), emptyList<Any>())
        // The store is opened for a random user id, and the scope is unconfined, so any work it
        // launches starts on this thread.
        val factory = ReaderPageFactory(article, "[]", LibraryInfo.ETG, false, { _: Any?, _: Any? -> Unit }, CoroutineScope(Dispatchers.Unconfined),
            LibraryStore.libraryStoreFor(app, UUID.randomUUID().toString(), LibraryInfo.ETG), mutableStateOf<Any?>(null),
            ReferenceLibrarySync(app, LibraryInfo.ETG), app, mutableStateOf<Any?>(null), ArchiveLibrary(app, LibraryInfo.ETG),
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null))
        // The shadow records the last loadDataWithBaseURL call, which gives the page HTML and its
        // base URL.
        val page = shadowOf(factory.invoke(app) as WebView).lastLoadDataWithBaseURL
        val base = "https://appassets.androidplatform.net/reference-library/file/"
        assertEquals(base, page.baseUrl)
        // The absolute library address is moved under the base address.
        assertTrue(page.data.contains("<img src=\"${base}assets/figure.png\">"))
        assertTrue(page.data.contains("<img src=\"${base}assets/$hash.png\">"))
        // Only hashed file names are rewritten from the relative form.
        assertTrue(page.data.contains("<img src=\"../assets/small.png\">"))
        // The title's angle brackets are escaped as HTML entities.
        assertTrue(page.data.contains("Heart &lt;failure&gt;"))
        // The path's parts are joined with " / ".
        assertTrue(page.data.contains("Cardiology / Heart failure"))
    }
}
