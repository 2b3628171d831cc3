package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

/**
 * Checks a QBPKG's plaintext header before anything is decrypted or written: the format, the release
 * key record and the question count the catalogue announced. The header signature itself is checked
 * by QbPackageReader.readPackage against the bundled public key.
 */
public final class QbPackageVerifier {

    /**
     * Throws IllegalArgumentException with a QBPKG_ code on the first mismatch. A null expected
     * release key id or question count skips that check.
     */
    public final void verify(File packageFile, Long expectedReleaseKeyId, Integer expectedQuestionCount) {
        packageFile.getClass();
        try {
            JSONObject header;
            ZipFile zipFile = new ZipFile(packageFile);
            try {
                ZipEntry headerEntry = zipFile.getEntry("header.json");
                if (headerEntry == null) {
                    throw new IllegalStateException("QBPKG_HEADER_MISSING");
                }
                // Same limits as the reader: a non-empty file entry below 128 KiB plus one byte.
                if (headerEntry.isDirectory() || headerEntry.getSize() < 1 || headerEntry.getSize() >= 131073) {
                    throw new IllegalArgumentException("QBPKG_HEADER_INVALID");
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                InputStream input = zipFile.getInputStream(headerEntry);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                } finally {
                    input.close();
                }
                header = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } finally {
                zipFile.close();
            }
            if (!"MedExam-QBPkg".equals(header.getString("format")) || header.getInt("formatVersion") != 1) {
                throw new IllegalArgumentException("QBPKG_FORMAT_UNSUPPORTED");
            }
            // An unsigned package is refused here already; readPackage verifies the signature.
            if (header.optString("signatureBase64", "").trim().isEmpty()) {
                throw new IllegalArgumentException("QBPKG_SIGNATURE_MISSING");
            }
            if (expectedReleaseKeyId != null
                    && !String.valueOf(expectedReleaseKeyId.longValue()).equals(header.getString("releaseKeyRecordId").trim())) {
                throw new IllegalArgumentException("QBPKG_RELEASE_KEY_ID_MISMATCH");
            }
            if (expectedQuestionCount != null && header.getInt("questionCount") != expectedQuestionCount.intValue()) {
                throw new IllegalArgumentException("QBPKG_QUESTION_COUNT_MISMATCH");
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the zip and JSON readers are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
