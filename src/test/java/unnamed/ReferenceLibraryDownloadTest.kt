/*
 * Tests the ETG reference library's download and its video playback, with TestSigningKeyResources
 * shadowed and services rebuilt before each test. download() starts the catalogue's download
 * action and waits on the shared LibraryDownloader's job before reading its state. Each package is
 * built in the test from a catalog with a video alias, a browse tree and a video entry, written
 * under a random 32-byte key. installedLibrary installs such a package straight through
 * LibraryPackageStore, while the licence test serves the file and has the authorize path answer
 * with grantedAuthorization. The video tests read the installed entry through libraryVideoSetup,
 * reached by reflection, or through openVideoDataSource.
 */
package unnamed

import android.app.Application
import android.media.MediaPlayer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.BackendServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.LibraryTestSupport.grantAccess
import unnamed.LibraryTestSupport.signUp
import unnamed.LibraryTestSupport.startBackend

// The reference library's download action (the catalogue's PairLambda, downloadLibrary in
// LibraryCoroutine.kt) and its video through Android's MediaPlayer (libraryVideoSetup).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestSigningKeyResources::class])
class ReferenceLibraryDownloadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the downloader is looked up anew on each access instead of being captured when
     * the test class is built.
     */
    private val holder get() = LibraryDownloader.downloaders[LibraryInfo.ETG] as LibraryDownloader
    /**
     * The bytes cycle through 0 to 250, so a read from a wrong offset shows up; for example, index
     * 4960 holds 4960 mod 251 = 191.
     */
    private val video = ByteArray(5000) { (it % 251).toByte() }
    /**
     * A 64-character name under assets/, which is the form openVideoDataSource accepts; the same
     * form with another name is reported missing rather than invalid.
     */
    private val videoPath = "assets/" + "a".repeat(64) + ".mp4"

    @Before
    fun setUp() {
        LibraryTestSupport.freshServices(app)
    }

    /** Starts the download as the catalogue's download button does and waits for it to end. */
    private fun download(userId: String): LibraryDownloadState {
        // The action returns before the download ends, so completion is awaited on the holder's
        // job, which is null until a download starts.
        PairLambda(28, userId, app).invoke(LibraryInfo.ETG)
        assertTrue(LibraryTestSupport.waitFor { holder.job?.isCompleted == true })
        return holder.state.value as LibraryDownloadState
    }

    /** A user signed up and granted, with the package installed behind the check; the library opened on it. */
    private fun installedLibrary(backend: BackendServer): ArchiveLibrary {
        val userId = signUp(backend)
        grantAccess("purchase")
        // A fresh random key each time; installPackage is given the same key the package was
        // written with.
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        LibraryPackageStore(app, userId, LibraryInfo.ETG).installPackage(writePackage(File(app.cacheDir, "etg.qbpkg"), key), key)
        return ArchiveLibrary(app, LibraryInfo.ETG)
    }

    /**
     * The catalog maps the alias intro.mp4 to the video's package path, which is the alias the
     * video test asks for. browse.json lists one article under Respiratory, the single top-level
     * title the tests expect.
     */
    private fun writePackage(file: File, key: ByteArray): File = LibraryPackageBuilder("etg", LibraryInfo.ETG.releaseId())
        .add("catalog.json", "catalog", JSONObject().put("libraryId", "etg").put("release", LibraryInfo.ETG.release)
            .put("aliases", JSONObject().put("intro.mp4", videoPath)).toString())
        .add("browse.json", "browse", JSONObject().put("release", "1").put("articles", JSONArray()
            .put(JSONObject().put("id", "12").put("title", "Asthma").put("path", JSONArray().put("Respiratory")))).toString())
        .add(videoPath, "media", "video/mp4", video)
        .write(file, key)

    /** What a granting licence server answers: the package's address, size, hash and release key wrapped for this device. */
    private fun grantedAuthorization(pack: File, key: ByteArray, sha256: String = LibraryPackageBuilder.sha256(pack.readBytes())): JSONObject {
        // The device's key pair is held in the locator's jsonParser slot, cast to
        // DeviceKeyWrapper.
        val device = ServiceLocator.instance!!.jsonParser.value as DeviceKeyWrapper
        // The release key is wrapped with the device's public key under RSA-OAEP with
        // DeviceKeyWrapper's own parameters, so the device unwraps with matching settings; the
        // result is sent as Base64.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.ENCRYPT_MODE, device.keyPair.publicKey, DeviceKeyWrapper.OAEP_PARAMS as OAEPParameterSpec)
        // The size is the real file length and the hash defaults to the package's own, so only an
        // explicit sha256 argument makes the two disagree.
        return JSONObject().put("library_id", "etg").put("release_id", LibraryInfo.ETG.releaseId()).put("package_format", "qbpkg-v1")
            .put("wrapping_algorithm", "RSA-OAEP-SHA1").put("download_url", "https://downloads.example/downloads/${pack.name}")
            .put("sha256", sha256).put("size_bytes", pack.length())
            .put("wrapped_release_key", Base64.getEncoder().encodeToString(cipher.doFinal(key)))
    }

    @Test
    fun theDownloadButtonShowsTheLicenceServersRefusal() {
        // The plain backend refuses authorization with HTTP 403. That refusal reaches the state as
        // an error code while nothing is installed or downloading.
        startBackend().use { backend ->
            val userId = signUp(backend)
            LibraryTestSupport.grantDeviceSession(app, userId)
            val state = download(userId)
            assertEquals("LIBRARY_AUTHORIZATION_HTTP_403", state.error)
            assertFalse(state.installed)
            assertFalse(state.downloading)
        }
    }

    @Test
    fun behindTheLicenceCheckThePackageIsDownloadedVerifiedAndInstalled() {
        LicenceTestBackend.start().use { licence ->
            val userId = licence.signIn().id
            // Services are rebuilt after the sign-in, before the device session is granted.
            LibraryTestSupport.freshServices(app)
            LibraryTestSupport.grantDeviceSession(app, userId)
            // The package is written into the folder the backend serves, under the file name that
            // the authorization's download address ends with.
            val served = File(app.cacheDir, "served").apply { mkdirs() }
            licence.backend.serveFiles(served)
            val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val pack = writePackage(File(served, "etg.qbpkg"), key)
            val authorize = "/api/android/reference-library/package/authorize"
            // A package whose bytes differ from the hash the server named is not installed.
            licence.answers[authorize] = 200 to grantedAuthorization(pack, key, "0".repeat(64)).toString()
            assertEquals("LIBRARY_DOWNLOAD_CHECKSUM_MISMATCH", download(userId).error)
            // The same package, now with its true hash, so the second download succeeds on the
            // same store.
            licence.answers[authorize] = 200 to grantedAuthorization(pack, key).toString()
            val state = download(userId)
            assertNull(state.error)
            assertTrue(state.installed)
            // A new store instance also reports the package installed, so the result does not live
            // only in the downloader.
            assertTrue(LibraryPackageStore(app, userId, LibraryInfo.ETG).isInstalled())
            grantAccess("purchase")
            assertEquals(listOf("Respiratory"), ArchiveLibrary(app, LibraryInfo.ETG).loadItems().map { it.title })
            // Installing again under another key is refused, and the installed library still opens.
            val other = ByteArray(32).also { SecureRandom().nextBytes(it) }
            // runCatching keeps the refusal's message for the check below instead of ending the
            // test.
            val again = runCatching {
                LibraryPackageStore(app, userId, LibraryInfo.ETG).installPackage(writePackage(File(app.cacheDir, "etg-again.qbpkg"), other), other)
            }
            assertEquals("LIBRARY_ALREADY_INSTALLED", again.exceptionOrNull()?.message)
            // use closes this library after its items are read.
            assertEquals(listOf("Respiratory"), ArchiveLibrary(app, LibraryInfo.ETG).use { it.loadItems() }.map { it.title })
        }
    }

    @Test
    fun libraryVideoIsHandedToMediaPlayerAsADataSourceOverSharedMemory() {
        startBackend().use { backend ->
            val library = installedLibrary(backend)
            // Registers an 8000 ms duration with no preparation delay under the data source value
            // that the assertion below expects the shadow player to record.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("MediaDataSource"), ShadowMediaPlayer.MediaInfo(8000, 0))
            // States that libraryVideoSetup fills in: whether the player is prepared, the player
            // itself and any error.
            val prepared = mutableStateOf(false)
            val player = mutableStateOf<MediaPlayer?>(null)
            val error = mutableStateOf<String?>(null)
            // libraryVideoSetup is internal to the app's module, so it is reached by reflection.
            @Suppress("UNCHECKED_CAST")
            val setup = Class.forName("unnamed.VideoPlayerSetupKt").methods.first { it.name == "libraryVideoSetup" }
                .invoke(null, library, "intro.mp4", mutableFloatStateOf(1f), prepared, mutableStateOf(false), error, player, mutableFloatStateOf(0f))
                as suspend CoroutineScope.() -> Unit
            // An unconfined launch runs setup on this thread up to its first suspension, so the
            // player already exists at the next line.
            val job = CoroutineScope(Dispatchers.Unconfined).launch { setup() }
            // The player got the package's video as a MediaDataSource, decrypted once into the store's shared memory.
            assertEquals(DataSource.toDataSource("MediaDataSource"), shadowOf(player.value!!).dataSource)
            assertTrue(LibraryTestSupport.waitFor { prepared.value })
            assertNull(error.value)
            // While the player holds the video, the store's cache names the package path, not the
            // alias, and holds one reference.
            val cached = library.store.videoCache
            assertEquals(videoPath, cached.name)
            assertEquals(1, cached.refCount)
            // Leaving the player releases it and hands the shared memory back.
            job.cancel()
            assertTrue(LibraryTestSupport.waitFor { player.value == null })
            assertEquals(0, cached.refCount)
            library.close()
        }
    }

    @Test
    fun theVideoSourceReadsWithinTheVideoAndRefusesOtherPaths() {
        startBackend().use { backend ->
            val library = installedLibrary(backend)
            val source = library.openVideoDataSource(videoPath)
            // The size is the whole video, 5000 bytes.
            assertEquals(5000L, source.size)
            val buffer = ByteArray(100)
            // A read past the end is cut at the video's end; at or after the end it is the end of the stream.
            assertEquals(100, source.readAt(0, buffer, 0, 100))
            assertTrue(video.copyOfRange(0, 100).contentEquals(buffer))
            // From 4960 only 5000 − 4960 = 40 bytes remain, so 40 of the 100 asked for are read.
            assertEquals(40, source.readAt(4960, buffer, 0, 100))
            assertTrue(video.copyOfRange(4960, 5000).contentEquals(buffer.copyOf(40)))
            assertEquals(-1, source.readAt(5000, buffer, 0, 100))
            // A request whose buffer offset plus size, 50 + 100, overruns the 100-byte buffer also
            // returns -1.
            assertEquals(-1, source.readAt(0, buffer, 50, 100))
            source.close()
            // After close, every read returns -1.
            assertEquals(-1, source.readAt(0, buffer, 0, 10))
            val refusal = { path: String -> runCatching { library.openVideoDataSource(path) }.exceptionOrNull()?.message }
            // A path that climbs out with .. and a path outside assets/ are both invalid; a
            // well-formed name absent from the package is missing.
            assertEquals("LIBRARY_VIDEO_PATH_INVALID", refusal("assets/../x.mp4"))
            assertEquals("LIBRARY_VIDEO_PATH_INVALID", refusal("reader.css"))
            assertEquals("LIBRARY_VIDEO_MISSING", refusal("assets/" + "b".repeat(64) + ".mp4"))
            library.close()
        }
    }
}
