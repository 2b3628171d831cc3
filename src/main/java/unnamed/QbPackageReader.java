/*
 * Opens a signed, encrypted question-bank or library package stored as a ZIP and turns it into an
 * EncryptedPackageReader. readPackage reads header.json, checks its format and content kind, and
 * has verifySignature check the header's signature. It then decrypts manifest.qbo with a key
 * derived from the caller's 32-byte key and the package salt, and cross-checks the manifest
 * against the header. verifySignature builds the signed bytes with toJson and quote, which write
 * the header minus its signature as compact JSON with sorted object keys. hasHeader is a separate
 * quick probe that only looks for header.json.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

import android.content.Context;

import com.aistudio.medmcq.app.R;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class QbPackageReader {
    /**
     * Used only by verifySignature, to open the raw public-key resource.
     */
    public final Context context;
    // DER prefix of an Ed25519 SubjectPublicKeyInfo (OID 1.3.101.112)
    public static final byte[] publicKeyHeader = {48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};

    public QbPackageReader(Context context) {
        // A null context fails here at once, since getClass on null throws NullPointerException.
        context.getClass();
        this.context = context;
    }

    /**
     * Returns true when the file opens as a ZIP and has an entry named header.json. A file that is
     * not a ZIP, cannot be read, or fails while closing gives false rather than an exception.
     */
    public static boolean hasHeader(File packageFile) {
        // A null file throws NullPointerException here, outside the try, so it is not turned into
        // false.
        packageFile.getClass();
        boolean success;
        try {
            java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(packageFile);
            try {
                success = zipFile.getEntry("header.json") != null;
            } catch (Throwable throwable) {
                CloseUtils.closeAndSuppress(zipFile, throwable);
                throw throwable;
            }
            zipFile.close();
        } catch (Throwable throwable) {
            success = false;
        }
        return success;
    }

    /**
     * Validates and opens a package of the expected content kind, returning a reader that holds
     * its own copy of userKey. Checks run in a fixed order: key length, header size, format, kind,
     * signature, salt, manifest name, size, hash, decryption, manifest identity, object entries,
     * duplicates, then kind-specific completeness. Any failure closes the ZIP and rethrows the
     * original exception unchecked through sneakyThrow; most failures carry a code string such as
     * QBPKG_HEADER_MISSING as their message.
     */
    public final EncryptedPackageReader readPackage(File packageFile, byte[] userKey, String expectedContentKind) {
        try {
            // The caller's key must be exactly 32 bytes; below it is only fed to Crypto.deriveKey
            // and copied into the reader.
            if (userKey.length != 32) {
                Checks.fail("QBPKG_RELEASE_KEY_INVALID");
                return null;
            }
            java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(packageFile);
            EncryptedPackageReader reader;
            try {
                java.util.zip.ZipEntry headerEntry = zipFile.getEntry("header.json");
                if (headerEntry == null) {
                    throw new IllegalStateException("QBPKG_HEADER_MISSING");
                }
                // The header must be a file entry of 1 to 131072 bytes; getSize returns -1 when
                // the ZIP records no size, so such entries are rejected too.
                if (headerEntry.isDirectory() || headerEntry.getSize() < 1 || headerEntry.getSize() >= 131073) {
                    throw new IllegalArgumentException("QBPKG_HEADER_INVALID");
                }
                String headerContent;
                java.io.InputStream headerStream = zipFile.getInputStream(headerEntry);
                headerStream.getClass();
                java.io.BufferedReader headerReader = new java.io.BufferedReader(new java.io.InputStreamReader(headerStream, TextCharsets.UTF_8), 8192);
                try {
                    headerContent = IoUtils.readText(headerReader);
                } catch (Throwable throwable) {
                    CloseUtils.closeAndSuppress(headerReader, throwable);
                    throw throwable;
                }
                headerReader.close();
                org.json.JSONObject packageHeader = new org.json.JSONObject(headerContent);
                // Only format MedExam-QBPkg version 1 is accepted; a missing field makes getString
                // or getInt throw JSONException.
                if (!EqualityUtil.equal(packageHeader.getString("format"), "MedExam-QBPkg") || packageHeader.getInt("formatVersion") != 1) {
                    throw new IllegalArgumentException("QBPKG_FORMAT_UNSUPPORTED");
                }
                // A header without contentKind counts as qbank, so calling with any other kind
                // rejects headers that omit it.
                String actualContentKind = packageHeader.optString("contentKind", "qbank");
                if (!EqualityUtil.equal(actualContentKind, expectedContentKind)) {
                    throw new IllegalArgumentException("QBPKG_CONTENT_KIND_MISMATCH");
                }
                // The signature check runs before releaseId, the salt or the manifest description
                // are read from the header.
                verifySignature(packageHeader);
                String releaseId = packageHeader.getString("releaseId");
                // Flag 0 is Base64.DEFAULT; the decoded salt must be exactly 32 bytes.
                byte[] packageSalt = android.util.Base64.decode(packageHeader.getString("packageSaltBase64"), 0);
                if (packageSalt.length != 32) {
                    throw new IllegalArgumentException("QBPKG_SALT_INVALID");
                }
                org.json.JSONObject manifestInfo = packageHeader.getJSONObject("manifest");
                String manifestEntryName = manifestInfo.getString("entry");
                // The header must name manifest.qbo; no other entry is read as the manifest.
                if (!EqualityUtil.equal(manifestEntryName, "manifest.qbo")) {
                    throw new IllegalArgumentException("QBPKG_MANIFEST_ENTRY_INVALID");
                }
                java.util.zip.ZipEntry manifestEntry = zipFile.getEntry(manifestEntryName);
                if (manifestEntry == null) {
                    throw new IllegalStateException("QBPKG_MANIFEST_MISSING");
                }
                // The size recorded in the ZIP must equal the header's ciphertextSize before any
                // bytes are read, so an unknown size of -1 fails here.
                if (manifestEntry.getSize() != manifestInfo.getLong("ciphertextSize")) {
                    throw new IllegalArgumentException("QBPKG_MANIFEST_SIZE_MISMATCH");
                }
                byte[] manifestCiphertext;
                java.io.InputStream manifestStream = zipFile.getInputStream(manifestEntry);
                try {
                    manifestCiphertext = ThemeKeys.readBytes(manifestStream);
                } catch (Throwable throwable) {
                    CloseUtils.closeAndSuppress(manifestStream, throwable);
                    throw throwable;
                }
                manifestStream.close();
                byte[] manifestHash = java.security.MessageDigest.getInstance("SHA-256").digest(manifestCiphertext);
                manifestHash.getClass();
                // The hash is checked on the ciphertext before decryption; the hex comparison
                // ignores case, so upper- and lower-case digests in the header both match.
                if (!Crypto.toHex(manifestHash).equalsIgnoreCase(manifestInfo.getString("ciphertextSha256"))) {
                    throw new IllegalArgumentException("QBPKG_MANIFEST_HASH_MISMATCH");
                }
                // Derives the manifest key from the user key, the package salt and the label
                // manifest.
                byte[] manifestKey = Crypto.deriveKey(userKey, packageSalt, "manifest");
                String manifestPlaintext;
                java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
                try {
                    Crypto.decryptStream(new java.io.ByteArrayInputStream(manifestCiphertext), outputStream, manifestKey, releaseId, "manifest", "manifest.json");
                    // The derived key and the ciphertext buffer are zeroed on both the success
                    // path and the failure path below.
                    java.util.Arrays.fill(manifestKey, (byte) 0);
                    java.util.Arrays.fill(manifestCiphertext, (byte) 0);
                    manifestPlaintext = outputStream.toString(TextCharsets.UTF_8.name());
                } catch (Throwable throwable) {
                    java.util.Arrays.fill(manifestKey, (byte) 0);
                    java.util.Arrays.fill(manifestCiphertext, (byte) 0);
                    throw throwable;
                }
                org.json.JSONObject manifestData = new org.json.JSONObject(manifestPlaintext);
                // The decrypted manifest must repeat the header's content kind, qbankId and
                // releaseId; a missing contentKind again defaults to qbank.
                if (!EqualityUtil.equal(manifestData.optString("contentKind", "qbank"), expectedContentKind)) {
                    throw new IllegalArgumentException("QBPKG_MANIFEST_KIND_MISMATCH");
                }
                if (!EqualityUtil.equal(manifestData.getString("qbankId"), packageHeader.getString("qbankId"))) {
                    throw new IllegalArgumentException("QBPKG_IDENTITY_MISMATCH");
                }
                if (!EqualityUtil.equal(manifestData.getString("releaseId"), releaseId)) {
                    throw new IllegalArgumentException("QBPKG_RELEASE_MISMATCH");
                }
                org.json.JSONArray objectsJson = manifestData.getJSONArray("objects");
                // The object list length must equal objectCount, a field that is part of the bytes
                // verifySignature checks.
                if (objectsJson.length() != packageHeader.getInt("objectCount")) {
                    throw new IllegalArgumentException("QBPKG_OBJECT_COUNT_MISMATCH");
                }
                ListBuilder entryList = new ListBuilder(objectsJson.length());
                int i = 0;
                int count = objectsJson.length();
                while (i < count) {
                    org.json.JSONObject entry = objectsJson.getJSONObject(i);
                    // Both names pass through sanitizeZipEntryName before use; any required field
                    // missing from an object throws JSONException, while mimeType falls back to
                    // application/octet-stream.
                    String logicalPath = QBankManifestParser.sanitizeZipEntryName(entry.getString("logicalPath"));
                    String entryPath = QBankManifestParser.sanitizeZipEntryName(entry.getString("entry"));
                    // Stored entries must lie under objects/ and end in .qbo: objects/ab12.qbo
                    // passes, while manifest.qbo or objects/x.json throws. i advances only on
                    // success, and a failure leaves the loop by throwing.
                    if (StringOps.startsWith(entryPath, "objects/", false) && StringOps.endsWith(entryPath, ".qbo", false)) {
                        entryList.add(new ManifestEntry(Objects.requireNonNull(entry.getString("objectId")), entryPath, logicalPath, Objects.requireNonNull(entry.getString("role")), Objects.requireNonNull(entry.optString("mimeType", "application/octet-stream")), entry.getLong("plaintextSize"), Objects.requireNonNull(entry.getString("plaintextSha256")), entry.getLong("ciphertextSize"), Objects.requireNonNull(entry.getString("ciphertextSha256"))));
                        i += 1;
                    } else {
                        throw new IllegalArgumentException("QBPKG_OBJECT_ENTRY_INVALID");
                    }
                }
                ListBuilder entries = ListFactory.build(entryList);
                // Collects each logical path, so that duplicates can be found by comparing the set
                // size with the list size.
                ArrayList logicalPaths = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                Iterator pathIterator = entries.listIterator(0);
                while (true) {
                    java.util.ListIterator cursor = (java.util.ListIterator) pathIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    ManifestEntry manif = (ManifestEntry) cursor.next();
                    logicalPaths.add(manif.logicalPath);
                }
                // For logical paths a.json, b.json, a.json the set has 2 members against 3
                // entries, so the package is rejected.
                if (IterableOps.toList(IterableOps.toSet(logicalPaths)).size() != entries.getSize()) {
                    throw new IllegalArgumentException("QBPKG_DUPLICATE_LOGICAL_PATH");
                }
                ListBuilder validatedEntries;
                // Any kind other than qbank is handled as a library package. It must list
                // browse.json and catalog.json, have an article count matching the header, and
                // declare questionCount 0.
                if (!expectedContentKind.equals("qbank")) {
                    if (entries.isEmpty()) {
                        throw new IllegalArgumentException("LIBRARY_PACKAGE_INCOMPLETE");
                    }
                    Iterator browseIterator = entries.listIterator(0);
                    while (true) {
                        java.util.ListIterator cursor = (java.util.ListIterator) browseIterator;
                        if (!cursor.hasNext()) {
                            // Reaching the end without a browse.json entry means the library is
                            // incomplete; the empty-list check above gives the same error.
                            throw new IllegalArgumentException("LIBRARY_PACKAGE_INCOMPLETE");
                        } else if (((ManifestEntry) cursor.next()).logicalPath.equals("browse.json")) {
                            break;
                        }
                    }
                    Iterator catalogIterator = entries.listIterator(0);
                    while (true) {
                        java.util.ListIterator cursor = (java.util.ListIterator) catalogIterator;
                        if (!cursor.hasNext()) {
                            throw new IllegalArgumentException("LIBRARY_PACKAGE_INCOMPLETE");
                        } else if (((ManifestEntry) cursor.next()).logicalPath.equals("catalog.json"))  {
                            break;
                        }
                    }
                    // The increment runs only when both earlier tests pass, so an article entry
                    // img.png or a browse entry x.json leaves the count unchanged.
                    int articleCount = 0;
                    Iterator articleIterator = entries.listIterator(0);
                    while (true) {
                        java.util.ListIterator cursor = (java.util.ListIterator) articleIterator;
                        if (!cursor.hasNext()) {
                            break;
                        } else {
                            ManifestEntry articleCandidate = (ManifestEntry) cursor.next();
                            // counts article JSON entries, failing on int overflow
                            if (articleCandidate.role.equals("article") && (StringOps.endsWith(articleCandidate.logicalPath, ".json", false) && ++articleCount < 0)) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // A header articleCount of 3 with only two article JSON entries is rejected as
                    // incomplete.
                    if (articleCount != packageHeader.getInt("articleCount")) {
                        throw new IllegalArgumentException("LIBRARY_PACKAGE_INCOMPLETE");
                    }
                    if (packageHeader.getInt("questionCount") != 0) {
                        throw new IllegalArgumentException("LIBRARY_PACKAGE_QUESTION_COUNT_INVALID");
                    }
                    validatedEntries = entries;
                } else if (entries.isEmpty()) {
                    throw new IllegalArgumentException("QBPKG_DATABASE_MISSING");
                } else {
                    // A qbank package needs at least one entry with logical path qbank.db and role
                    // database; the entry list is kept unchanged once one is found.
                    Iterator databaseIterator = entries.listIterator(0);
                    while (true) {
                        java.util.ListIterator cursor = (java.util.ListIterator) databaseIterator;
                        if (!cursor.hasNext()) {
                            throw new IllegalArgumentException("QBPKG_DATABASE_MISSING");
                        }
                        ManifestEntry databaseCandidate = (ManifestEntry) cursor.next();
                        if (databaseCandidate.logicalPath.equals("qbank.db") && databaseCandidate.role.equals("database")) {
                            validatedEntries = entries;
                            break;
                        }
                    }
                }
                // The header fields stored in QbpkgHeader come from the header that passed
                // verifySignature. The user key is copied, so the reader's key stays separate from
                // the caller's array. The ZIP is closed after this, so the reader gets the File
                // rather than the open ZipFile.
                reader = new EncryptedPackageReader(packageFile, new QbpkgHeader(Objects.requireNonNull(packageHeader.getString("qbankId")), releaseId, Objects.requireNonNull(packageHeader.getString("title")), Objects.requireNonNull(packageHeader.getString("contentVersion")), packageHeader.getInt("questionCount"), Objects.requireNonNull(packageHeader.getString("signingKeyId")), Objects.requireNonNull(packageHeader.getString("releaseKeyRecordId")), packageSalt), validatedEntries, java.util.Arrays.copyOf(userKey, userKey.length));
            } catch (Throwable throwable) {
                CloseUtils.closeAndSuppress(zipFile, throwable);
                throw throwable;
            }
            zipFile.close();
            return reader;
        } catch (Throwable throwable) {
            // Rethrows IOException, JSONException, GeneralSecurityException and the code
            // exceptions unchanged and unwrapped, even though the method declares no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    // Serializes a JSON value into the form that is covered by the package signature
    public final String toJson(Object json) {
        // Java null and JSONObject.NULL both serialize as null.
        if (json == null || json.equals(JSONObject.NULL)) {
            return "null";
        } else if (json instanceof JSONObject) {
            Iterator keys = ((JSONObject) json).keys();
            keys.getClass();
            // Keys are sorted before joining, so the output does not depend on the order keys()
            // returns. Parts are joined with a bare comma and no spaces, and EntryWriter, built
            // with this object and mode 0, turns each sorted key into its text.
            return IterableOps.joinToString(IterableOps.sorted(SequenceOps.toList(SequenceOps.asSequence(keys))), ",", "{", "}", new EntryWriter(this, json, 0), 24);
        } else if (json instanceof org.json.JSONArray) {
            // Arrays keep their element order: the index range from 0 up to the array length is
            // handed to EntryWriter in mode 1.
            return IterableOps.joinToString(RangeOps.range(0, ((org.json.JSONArray) json).length()), ",", "[", "]", new EntryWriter(this, json, 1), 24);
        } else if (json instanceof String) {
            return quote((String) json);
        } else {
            // Booleans and numbers are written unquoted from toString, so true stays true and 1
            // stays 1; any other type is quoted from its toString.
            return (json instanceof Boolean || json instanceof Number) ? json.toString() : quote(json.toString());
        }
    }

    /**
     * Wraps a string in double quotes, escaping quote, backslash and control characters.
     * Characters from space upward, including non-ASCII and slash, are copied unchanged; for
     * example a, tab, b gives "a\tb".
     */
    public static String quote(String string) {
        // The capacity allows for the two quotes; escapes can still grow the builder.
        StringBuilder sb = new StringBuilder(string.length() + 2);
        sb.append('\"');
        int i = 0;
        while (i < string.length()) {
            char ch = string.charAt(i);
            switch (ch) {
                // Character 12 is form feed.
                case 12:
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    switch (ch) {
                        case '\b':
                            sb.append("\\b");
                            break;
                        case '\t':
                            sb.append("\\t");
                            break;
                        case '\n':
                            sb.append("\\n");
                            break;
                        default:
                            if (ch < ' ') {
                                sb.append("\\u");
                                Checksums.requireRadix(16);
                                String hexStr = Integer.toString(ch, 16);
                                hexStr.getClass();
                                sb.append(TextUtils2.leftPad(4, hexStr));
                            } else {
                                sb.append(ch);
                            }
                            break;
                    }
            }
            i++;
        }
        sb.append('\"');
        String json = sb.toString();
        json.getClass();
        return json;
    }

    /**
     * Checks the header's signature against the public key bundled as a raw resource. The signed
     * bytes are the UTF-8 form of toJson over the header with signatureBase64 removed, so every
     * other header field is part of them, including ones readPackage never reads.
     */
    public final void verifySignature(org.json.JSONObject header) throws IOException, GeneralSecurityException, JSONException {
        byte[] signature = android.util.Base64.decode(header.getString("signatureBase64"), 0);
        // Reparsing the header's text gives a separate object, so removing the signature does not
        // change the caller's header.
        org.json.JSONObject signableHeader = new org.json.JSONObject(header.toString());
        signableHeader.remove("signatureBase64");
        byte[] canonicalHeader = toJson(signableHeader).getBytes(TextCharsets.UTF_8);
        canonicalHeader.getClass();
        java.io.InputStream inputStream = context.getResources().openRawResource(R.raw.qbpkg_v1_signing_public_key);
        inputStream.getClass();
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
        String publicKeyPem;
        try {
            publicKeyPem = IoUtils.readText(reader);
        } catch (Throwable throwable) {
            CloseUtils.closeAndSuppress(reader, throwable);
            throw throwable;
        }
        reader.close();
        // Strips the PEM armor lines and all whitespace, leaving only the Base64 body.
        String compactBase64Key = StringOps.replace(StringOps.replace(publicKeyPem, "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false);
        Pattern whitespacePattern = Pattern.compile("\\s+");
        String cleanKey = whitespacePattern.matcher(compactBase64Key).replaceAll("");
        cleanKey.getClass();
        byte[] publicKeyDer = android.util.Base64.decode(cleanKey, 0);
        // The decoded key must be 44 bytes: a 12-byte prefix equal to publicKeyHeader, followed by
        // a 32-byte raw key. Any other key goes to Checks.fail.
        if (publicKeyDer.length != 44 || !Arrays.equals(ArrayOps.copyOfRange(publicKeyDer, 0, 12), publicKeyHeader)) {
            Checks.fail("QBPKG_SIGNING_KEY_INVALID");
            return;
        }
        // Only the 32 raw key bytes after the prefix go to QbpkgKeyRepository, which is given the
        // signature and the canonical header bytes.
        QbpkgKeyRepository keyRepository = new QbpkgKeyRepository(ArrayOps.copyOfRange(publicKeyDer, 12, publicKeyDer.length));
        keyRepository.verify(signature, canonicalHeader);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
