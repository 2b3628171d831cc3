/*
 * Runs the in-app update against a BackendServer serving a temporary folder with
 * output-metadata.json and a 200 000-byte APK. The first test starts MainActivity, waits for the
 * offer dialog, clicks through download and install, compares the staged file with the served
 * bytes and checks the intent sent to the installer. The second calls fetchLatest on
 * AppUpdateManager's source with altered metadata and expects each exception message. The third
 * runs UpdateDownloadAction directly while varying the installed versionCode, the APK's package
 * and its signer, and expects an ERROR state with no file left behind.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSigningInfo
import stubs.BackendServer

// The in-app update: output-metadata.json and the APK from the stand-in's download folder, the
// offer (UpdateDialogContent), the download to cacheDir/app-updates, UpdateVerifier and the hand-over
// to the package installer. Robolectric does not parse the APK here: what Android would read from
// the downloaded file (PackageManager.getPackageArchiveInfo) is given per path, and the installed
// app's signing certificate likewise.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest {
    /**
     * Each publish call takes a new folder from it; all are deleted after the test.
     */
    @get:Rule val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The one certificate used for both the installed app and a matching APK.
     */
    private val cert = Signature(byteArrayOf(1, 2, 3, 4))
    /**
     * Repeating values 0 to 250, so a truncated or misordered download fails the byte comparison.
     */
    private val apk = ByteArray(200_000) { (it % 251).toByte() }

    // Robolectric keeps statics between the tests of one sandbox, and the started app did not run
    // its update check when AppStartTest had started it before in the same one; the extra
    // (nonexistent) instrumented package gives this test a sandbox of its own.
    @Test
    @Config(instrumentedPackages = ["unnamed.appupdatetest"])
    fun startedAppOffersNewerVersionDownloadsVerifiesAndHandsItToTheInstaller() {
        // Port 0 lets the server take any free port.
        BackendServer.start(0).use { backend ->
            backend.serveFiles(publish(metadata(42, "2.0")))
            // A fresh install: no update check made yet (earlier tests' checks may still be cached).
            app.getSharedPreferences("app_update", 0).edit().clear().commit()
            // Installed versionCode 1, below the offered 42.
            installed(1)
            val staged = File(app.cacheDir, "app-updates/update-42.apk")
            // Package info is given for the .part path as well as the final one, so whichever file
            // is read reports this package, code 42 and the same certificate.
            apkReads(File(staged.path + ".part"), app.packageName, 42, cert)
            apkReads(staged, app.packageName, 42, cert)
            // Lets this app request package installs, so the install step can go on to the
            // installer.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            // setup drives the activity through create, start and resume.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

            settle { "An update is available" in dialogText() }
            assertTrue(dialogText(), "Version 2.0" in dialogText())
            click("Update app")
            settle { "Ready to install" in dialogText() }
            assertArrayEquals(apk, staged.readBytes())
            click("Install update")
            settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val intent = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, intent.action)
            // The APK is offered through a content URI with the authority packageName.updates and
            // the path app_updates, not as a file path.
            assertEquals("content://${app.packageName}.updates/app_updates/update-42.apk", intent.data.toString())
            // EXTRA_RETURN_RESULT asks the installer to report its outcome back to the activity.
            assertTrue(intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false))
        }
    }

    /**
     * Each broken metadata must fail with its own message; the unaltered metadata afterwards must
     * still parse.
     */
    @Test
    fun oversizeMetadataOrAWrongEntryIsRefused() {
        BackendServer.start(0).use { backend ->
            val manager = AppUpdateManager(app)
            val cases = mapOf(
                metadata(42, "2.0").replace("{\"version\"", "{\"notes\":\"${"x".repeat(65536)}\",\"version\"") to "Check failed.",
                metadata(42, "2.0", outputFile = "app-debug.apk") to "Unsafe APK filename",
                metadata(42, "2.0").replace("\"filters\":[]", "\"filters\":[{\"filterType\":\"ABI\",\"value\":\"arm64-v8a\"}]") to "Split APKs are not supported",
                metadata(42, "2.0").replace(app.packageName, "com.other.app") to "Wrong application",
            )
            for ((json, message) in cases) {
                backend.serveFiles(publish(json))
                // exceptionOrNull is null when the fetch succeeds, which then fails the message
                // comparison.
                val error = runCatching { runBlocking { manager.source.fetchLatest() } }.exceptionOrNull()
                assertEquals(message, error?.message)
            }
            backend.serveFiles(publish(metadata(42, "2.0")))
            // The valid metadata yields its versionCode and versionName.
            assertEquals(UpdateInfo(42, "2.0"), runBlocking { manager.source.fetchLatest() })
        }
    }

    /**
     * Each case leaves the download in the ERROR phase with both the staged and the .part file
     * removed.
     */
    @Test
    fun olderOrEqualVersionOtherPackageOrOtherCertificateIsRejected() {
        BackendServer.start(0).use { backend ->
            backend.serveFiles(publish(metadata(42, "2.0")))
            val manager = AppUpdateManager(app)
            val update = UpdateInfo(42, "2.0")
            // The final path the download stages to; the .part file sits next to it.
            val staged = manager.source.getUpdateFile(update)
            val part = File(staged.path + ".part")
            val mismatch = "The published APK does not match this update."
            // Installed codes 50 and 42 show that an older or equal offered version is refused
            // with the same mismatch message as another package.
            val cases = listOf(
                Triple(50L, PackageCase(app.packageName, cert), mismatch),
                Triple(42L, PackageCase(app.packageName, cert), mismatch),
                Triple(1L, PackageCase("com.other.app", cert), mismatch),
                Triple(1L, PackageCase(app.packageName, Signature(byteArrayOf(9, 9))), "This update\u2019s signing certificate does not match your installed app."),
            )
            for ((installedCode, apkCase, message) in cases) {
                installed(installedCode)
                apkReads(part, apkCase.packageName, 42, apkCase.cert)
                // Runs the download outside any dialog, leaving the outcome in manager.state.
                runBlocking { UpdateDownloadAction(manager).runDownload(update) }
                val state = manager.state.value
                assertNotNull(state)
                assertEquals(UpdateStatus.ERROR, state!!.phase)
                assertTrue(state.message, state.message!!.contains(message))
                assertFalse(staged.exists() || part.exists())
            }
        }
    }

    /**
     * Pairs the package name and signer that the downloaded APK is made to report.
     */
    private class PackageCase(val packageName: String, val cert: Signature)

    /**
     * The tests alter this text by string replacement, so the pieces they look for, such as
     * {"version" and "filters":[], must stay written exactly as here.
     */
    private fun metadata(code: Long, name: String, outputFile: String = "app-release.apk") =
        """{"version":3,"artifactType":{"type":"APK","kind":"Directory"},"applicationId":"${app.packageName}",""" +
            """"variantName":"release","elements":[{"type":"SINGLE","filters":[],"attributes":[],"versionCode":$code,""" +
            """"versionName":"$name","outputFile":"$outputFile"}],"elementType":"File"}"""

    /** A download folder holding output-metadata.json and app-release.apk. */
    private fun publish(metadata: String): File {
        // A new folder per call, so files from an earlier publish are never served again.
        val dir = folder.newFolder()
        File(dir, "output-metadata.json").writeText(metadata)
        File(dir, "app-release.apk").writeBytes(apk)
        return dir
    }

    /**
     * Builds a SigningInfo whose signatures are set through its Robolectric shadow.
     */
    private fun signing(vararg signers: Signature) =
        SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(signers) }

    /** The installed app's versionCode and signing certificate, as Android reports them. */
    private fun installed(code: Long) {
        // The running app's own package record; later PackageManager reads see the changed code
        // and signer.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.longVersionCode = code
        info.signingInfo = signing(cert)
    }

    /** What Android reads from the APK file at [file]. */
    private fun apkReads(file: File, packageName: String, code: Long, signer: Signature) {
        val info = PackageInfo()
        info.packageName = packageName
        info.longVersionCode = code
        info.versionName = "2.0"
        // minSdkVersion 26 sits in the applicationInfo the archive info carries.
        info.applicationInfo = ApplicationInfo().also { it.packageName = packageName; it.minSdkVersion = 26 }
        info.signingInfo = signing(signer)
        shadowOf(app.packageManager).setPackageArchiveInfo(file.absolutePath, info)
    }

    /**
     * Up to 400 rounds of idling the main looper 25 ms and sleeping 25 ms of real time, about 20
     * seconds, so work on other threads such as the download can progress; the final assert shows
     * the dialog text if the condition was never met.
     */
    private fun settle(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            Thread.sleep(25)
        }
        assertTrue("not reached; dialog shows: ${dialogText()}", done())
    }

    private fun dialogRoots(): List<SemanticsNode> {
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        // One semantics root per Compose view found in the dialog's window.
        return composeRoots(dialog.window!!.decorView).map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun dialogText(): String = StringBuilder().also { out -> dialogRoots().forEach { collect(it, out) } }.toString()

    /** Runs the click action of the button that shows [label]. */
    private fun click(label: String) {
        // Searches children before the node itself, so the deepest clickable node whose subtree
        // text holds the label wins over a clickable container around it.
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.forEach { child -> find(child)?.let { return it } }
            val texts = StringBuilder().also { collect(node, it) }.toString()
            return if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts) node else null
        }
        // The first dialog root that holds a match.
        val button = dialogRoots().firstNotNullOfOrNull { find(it) }
        assertNotNull("no button $label in: ${dialogText()}", button)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Collects every Compose root under the view, descending through view groups.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Appends each text in the subtree, parent first, one per line.
     */
    private fun collect(node: SemanticsNode, out: StringBuilder) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
        node.children.forEach { collect(it, out) }
    }
}
