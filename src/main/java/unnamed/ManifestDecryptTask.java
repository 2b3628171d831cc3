package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

/**
 * Decrypts a package's manifest.qbo into the write end of a pipe on a background thread, then
 * closes it, so the reading side sees the end of the stream. The ciphertext must hash to the
 * header's ciphertextSha256; a mismatch fails the task after the stream ends, and the reader
 * learns of it from the task's future.
 */
public final class ManifestDecryptTask implements Runnable {
    public final ZipFile zip;
    public final ZipEntry entry;
    public final JSONObject descriptor;
    public final byte[] key;
    public final OutputStream output;
    public final String releaseId;

    public ManifestDecryptTask(ZipFile zip, ZipEntry entry, JSONObject descriptor, byte[] key, OutputStream output,
            String releaseId) {
        this.zip = zip;
        this.entry = entry;
        this.descriptor = descriptor;
        this.key = key;
        this.output = output;
        this.releaseId = releaseId;
    }

    @Override
    public final void run() {
        try {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream ciphertext = new DigestInputStream(this.zip.getInputStream(this.entry), digest);
                try {
                    // releaseId, "manifest" and "manifest.json" tie the ciphertext to this
                    // release and purpose, as in QbPackageReader.
                    Crypto.decryptStream(ciphertext, this.output, this.key, this.releaseId, "manifest", "manifest.json");
                } finally {
                    ciphertext.close();
                }
                if (!Crypto.toHex(digest.digest()).equalsIgnoreCase(this.descriptor.getString("ciphertextSha256"))) {
                    throw new IllegalArgumentException("QBPKG_MANIFEST_HASH_MISMATCH");
                }
            } finally {
                // The key is zeroed and the pipe closed on every path, so the reader never waits
                // for more data.
                Arrays.fill(this.key, (byte) 0);
                this.output.close();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("QBPKG_MANIFEST_DECRYPT_FAILED", e);
        }
    }
}
