/*
 * Builds test library packages: the header and each object come out the way a package reader
 * expects. `write` draws a fresh random salt, seals every added object under its own derived key,
 * then seals a manifest that records each object's sizes and SHA-256 hashes. It then builds a
 * header recording the manifest's hash, signs that header's canonical form and zips everything.
 * This order is required: each later record holds hashes of what came before, and the signature
 * must come last.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes a library package (qbpkg v1) as the publisher would: header.json signed with the test
 * signing key (TestSigningKey, whose public half the tests hand to the readers in place of the
 * app's raw/qbpkg_v1_signing_public_key.pem), the manifest and each object encrypted in QBO1 chunks
 * (AES-GCM) under keys derived from the release key and the package salt.
 */
class LibraryPackageBuilder(private val qbankId: String, private val releaseId: String, private val contentKind: String = "medical-library", private val questionCount: Int = 0) {
    /** Logical path to (role, MIME type, bytes). */
    private val objects = LinkedHashMap<String, Triple<String, String, ByteArray>>()

    /**
     * Adding a path again replaces its triple but keeps its first position in the LinkedHashMap,
     * so object ids follow first-insertion order.
     */
    fun add(path: String, role: String, mimeType: String, bytes: ByteArray) = apply { objects[path] = Triple(role, mimeType, bytes) }

    /**
     * Picks the MIME type from the path: "styles.css" becomes text/css, and anything else, such as
     * "browse.json", becomes application/json.
     */
    fun add(path: String, role: String, text: String) = add(path, role, if (path.endsWith(".css")) "text/css" else "application/json", text.toByteArray())

    fun write(file: File, releaseKey: ByteArray): File {
        val salt = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val manifestObjects = JSONArray()
        val sealed = LinkedHashMap<String, ByteArray>()
        // Ids come from insertion order: the first object is obj0, stored at objects/obj0.qbo,
        // with key label "object/obj0".
        objects.entries.forEachIndexed { index, (path, value) ->
            val (role, mimeType, bytes) = value
            val objectId = "obj$index"
            // The object id and logical path go into every chunk's AAD, so a chunk only opens with
            // the same id, path, release id and plaintext size.
            val ciphertext = qbo(bytes, deriveKey(releaseKey, salt, "object/$objectId"), objectId, path)
            sealed["objects/$objectId.qbo"] = ciphertext
            manifestObjects.put(JSONObject().put("objectId", objectId).put("logicalPath", path).put("entry", "objects/$objectId.qbo")
                .put("role", role).put("mimeType", mimeType).put("plaintextSize", bytes.size.toLong()).put("plaintextSha256", sha256(bytes))
                .put("ciphertextSize", ciphertext.size.toLong()).put("ciphertextSha256", sha256(ciphertext)))
        }
        val manifest = JSONObject().put("contentKind", contentKind).put("qbankId", qbankId).put("releaseId", releaseId).put("objects", manifestObjects)
        val manifestCiphertext = qbo(manifest.toString().toByteArray(), deriveKey(releaseKey, salt, "manifest"), "manifest", "manifest.json")
        val header = JSONObject().put("format", "MedExam-QBPkg").put("formatVersion", 1).put("contentKind", contentKind)
            .put("qbankId", qbankId).put("releaseId", releaseId).put("title", "Test library").put("contentVersion", "1")
            .put("questionCount", questionCount).put("articleCount", objects.count { it.value.first == "article" && it.key.endsWith(".json") })
            .put("objectCount", objects.size).put("signingKeyId", "test").put("releaseKeyRecordId", "test-record")
            .put("packageSaltBase64", Base64.getEncoder().encodeToString(salt))
            .put("manifest", JSONObject().put("entry", "manifest.qbo").put("ciphertextSize", manifestCiphertext.size.toLong())
                .put("ciphertextSha256", sha256(manifestCiphertext)))
        // The signature is added only once the header is complete; `canonical` skips
        // signatureBase64, so a reader can recompute it from the stored header.
        header.put("signatureBase64", Base64.getEncoder().encodeToString(sign(canonical(header).toByteArray())))
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("header.json")); zip.write(header.toString().toByteArray()); zip.closeEntry()
            zip.putNextEntry(ZipEntry("manifest.qbo")); zip.write(manifestCiphertext); zip.closeEntry()
            sealed.forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        return file
    }

    /** QBO1: magic, version 1, algorithm 1, chunk size, plaintext size, nonce prefix, then AES-GCM chunks. */
    private fun qbo(plain: ByteArray, key: ByteArray, entryName: String, entryTag: String): ByteArray {
        // Example: 10000 plaintext bytes make chunks of 4096, 4096 and 1808 bytes with indices 0
        // to 2. Each chunk grows by a 16-byte GCM tag.
        val chunkSize = 4096
        val prefix = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val out = ByteArrayOutputStream()
        DataOutputStream(out).apply {
            // The fixed header takes 26 bytes: 4 magic, 1 version, 1 algorithm, 4 chunk size, 8
            // plaintext size and 8 nonce prefix.
            write("QBO1".toByteArray()); writeByte(1); writeByte(1); writeInt(chunkSize); writeLong(plain.size.toLong()); write(prefix)
        }
        var offset = 0
        var index = 0
        // Empty plaintext writes the fixed header and no chunks.
        while (offset < plain.size) {
            val length = minOf(chunkSize, plain.size - offset)
            // The chunk index is written big-endian: index 1 gives 00 00 00 01. It follows the
            // 8-byte prefix, making a 12-byte IV that differs for every chunk of one object.
            val indexBytes = byteArrayOf((index ushr 24).toByte(), (index ushr 16).toByte(), (index ushr 8).toByte(), index.toByte())
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, prefix + indexBytes))
            val aad = ByteArrayOutputStream()
            DataOutputStream(aad).apply {
                // write(0) emits one zero byte, which separates the release id, entry name and
                // entry tag.
                write("QBPkg-v1\u0000".toByteArray()); write(releaseId.toByteArray()); write(0); write(entryName.toByteArray()); write(0)
                write(entryTag.toByteArray()); write(0); write(indexBytes); writeLong(plain.size.toLong())
            }
            cipher.updateAAD(aad.toByteArray())
            out.write(cipher.doFinal(plain, offset, length))
            offset += length
            index++
        }
        return out.toByteArray()
    }

    companion object {
        fun deriveKey(secret: ByteArray, salt: ByteArray, label: String): ByteArray {
            // An HKDF-SHA256 pattern: the salt keys the extract step, then one expand block with
            // info "MedExam/QBPkg/v1/" plus the label and counter byte 1. The result is 32 bytes,
            // an AES-256 key.
            val prk = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(salt, "HmacSHA256")) }.doFinal(secret)
            return Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(prk, "HmacSHA256")) }
                .doFinal("MedExam/QBPkg/v1/$label".toByteArray() + byteArrayOf(1))
        }

        /**
         * Lowercase hex, 64 characters for any input.
         */
        fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        /** The signed form of the header: keys sorted, no spaces (the header holds plain strings and numbers only). */
        fun canonical(value: Any?): String = when (value) {
            is JSONObject -> value.keys().asSequence().filter { it != "signatureBase64" }.sorted()
                .joinToString(",", "{", "}") { "\"$it\":" + canonical(value.get(it)) }
            is String -> "\"$value\""
            else -> value.toString()
        }

        /**
         * Ed25519 signs with TestSigningKey's private half; readers in the tests check it with the
         * matching public half.
         */
        private fun sign(data: ByteArray): ByteArray =
            Signature.getInstance("Ed25519").apply { initSign(TestSigningKey.pair.private); update(data) }.sign()
    }
}
