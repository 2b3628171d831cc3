package unnamed

import android.util.Base64
import java.io.File
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The checks QbPackageReader makes on a package before any key is derived: the release key's
// length, the header entry, its format and content kind, and its signature by the publisher's key
// that the app ships (R.raw.qbpkg_v1_signing_public_key).
@RunWith(RobolectricTestRunner::class)
class PackageHeaderCheckTest {
    private val context = RuntimeEnvironment.getApplication()
    private val reader = QbPackageReader(context)

    private fun packageWith(header: JSONObject?): File {
        val file = File.createTempFile("bank", ".qbpkg", context.cacheDir)
        ZipOutputStream(file.outputStream()).use { zip ->
            if (header != null) {
                zip.putNextEntry(ZipEntry("header.json"))
                zip.write(header.toString().toByteArray())
            } else {
                zip.putNextEntry(ZipEntry("manifest.qbo"))
                zip.write(byteArrayOf(1))
            }
            zip.closeEntry()
        }
        return file
    }

    private fun refusal(file: File, key: ByteArray = ByteArray(32)): String? =
        try {
            reader.readPackage(file, key, "qbank")
            null
        } catch (e: Throwable) {
            e.message
        }

    private fun header() = JSONObject().put("format", "MedExam-QBPkg").put("formatVersion", 1).put("contentKind", "qbank")
        .put("qbankId", "cardio").put("releaseId", "rel-3").put("signingKeyId", "test-key")
        .put("packageSaltBase64", Base64.encodeToString(ByteArray(32), Base64.NO_WRAP))

    @Test
    fun packagesFailTheHeaderChecksBeforeAnyKeyIsUsed() {
        val signed = header()
        assertEquals("QBPKG_RELEASE_KEY_INVALID", refusal(packageWith(signed), ByteArray(16)))
        assertEquals("QBPKG_HEADER_MISSING", refusal(packageWith(null)))
        assertEquals("QBPKG_FORMAT_UNSUPPORTED", refusal(packageWith(header().put("formatVersion", 2))))
        assertEquals("QBPKG_CONTENT_KIND_MISMATCH", refusal(packageWith(header().put("contentKind", "medical-library"))))

        // Signed over the canonical header by a key of the test's own: the shipped key refuses it.
        val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        val signer = Signature.getInstance("Ed25519").apply { initSign(keys.private); update(reader.toJson(signed).toByteArray()) }
        signed.put("signatureBase64", Base64.encodeToString(signer.sign(), Base64.NO_WRAP))
        assertEquals("Signature check failed.", refusal(packageWith(signed)))
    }
}
