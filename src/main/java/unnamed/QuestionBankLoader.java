/*
 * Loads bundled question-bank JSON from app assets or classpath resources, and opens signed,
 * encrypted package zips after validating them. openPackage reads and bounds-checks header.json
 * and passes it to verifySignature. It then streams the encrypted manifest through a pipe: a
 * single-thread executor runs ManifestDecryptTask, which writes into one end, while the calling
 * thread parses the other end with a streaming JsonReader. The parsed entries are cross-checked
 * against the header before an EncryptedPackageReader is built. verifySignature relies on
 * toJsonText and escapeJsonString to rebuild the header as JSON text, so the signed bytes are
 * produced by this class rather than taken from the file.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aistudio.medmcq.app.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuestionBankLoader {

    /**
     * Compared with the first 12 bytes of the decoded signing key in verifySignature. Only a
     * 44-byte key with exactly this prefix is accepted, and its last 32 bytes are handed to
     * QbpkgKeyRepository.
     */
    public static final byte[] ED25519_SPKI_HEADER =
        new byte[]{48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};

    /**
     * Source of the assets read by openAssetOrResource and of the raw key resource read by
     * verifySignature.
     */
    public final Context context;

    /**
     * Quotes a string as a JSON string literal. Backslash, quote and the five named control
     * characters get short escapes. Any other char below space becomes a backslash-u escape with
     * four lowercase hex digits: for char 0x1B, Integer.toString gives "1b", which is padded to
     * "001b". Chars from space upward, including non-ASCII, are copied unchanged.
     */
    public static String escapeJsonString(String value) {
        // The initial capacity is the input length plus the two surrounding quotes; escapes can
        // only grow the output past that.
        StringBuilder builder = new StringBuilder(value.length() + 2);
        builder.append('\"');
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (ch == '\\') builder.append("\\\\");
            else if (ch == '\"') builder.append("\\\"");
            else if (ch == '\b') builder.append("\\b");
            else if (ch == '\f') builder.append("\\f");
            else if (ch == '\n') builder.append("\\n");
            else if (ch == '\r') builder.append("\\r");
            else if (ch == '\t') builder.append("\\t");
            else if (ch < ' ') {
                builder.append("\\u");
                // checkRadix throws only for a radix outside the range Kotlin allows, so with 16
                // it simply passes.
                CharsKt.checkRadix(16);
                builder.append(StringsKt.padStart(Integer.toString(ch, 16), 4, '0'));
            }
            else builder.append(ch);
        }
        return builder.append('\"').toString();
    }

    /**
     * Both variant cases store the context the same way.
     */
    public QuestionBankLoader(Context context, int variant) {
        switch (variant) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Renders a JSON value as text for signature checking. null and JSONObject.NULL give "null",
     * Booleans and Numbers use toString, and Strings go through escapeJsonString. Objects and
     * arrays are joined with commas and no spaces inside braces or brackets, and each element is
     * formatted by a JsonEntryMapper in mode 0 for objects and mode 1 for arrays.
     */
    public String toJsonText(Object value) {
        if (value == null || value.equals(JSONObject.NULL)) return "null";
        if (value instanceof JSONObject) {
            // Keys are written in sorted order so the output is canonical.
            return CollectionUtils.joinToString(CollectionUtils.sorted(SequenceUtils.toList(SequenceUtils.asSequence(((JSONObject) value).keys()))), ",", "{", "}", new JsonEntryMapper(this, value, 0), 24);
        }
        if (value instanceof JSONArray) {
            return CollectionUtils.joinToString(RangeUtils.range(0, ((JSONArray) value).length()), ",", "[", "]", new JsonEntryMapper(this, value, 1), 24);
        }
        if (value instanceof String) return escapeJsonString((String) value);
        // Numbers use their Java toString, so a Double 1.0 renders as "1.0" and an Integer 1 as
        // "1"; the signed text has to match that form.
        if (value instanceof Boolean || value instanceof Number) return value.toString();
        // Any other type is written as the quoted JSON string of its toString.
        return escapeJsonString(value.toString());
    }

    /**
     * Returns the full UTF-8 text of the first of qbank/questions.json or questions.json that
     * opens, tried in that order, so the qbank folder wins when both exist. When neither opens it
     * logs a warning and returns null, so callers must handle null.
     */
    public java.lang.String readQuestionsJson() throws IOException {
        String[] candidates = new String[]{"qbank/questions.json", "questions.json"};
        for (String path : (List<String>) ListFactory.listOf(candidates)) {
            InputStream inputStream = openAssetOrResource(path);
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
                String text;
                try {
                    // If reading fails, the reader and its wrapped stream are closed through
                    // CloseUtils.closeSuppressed and the failure is rethrown; on success the
                    // reader is closed before returning.
                    text = IoUtils.readText(reader);
                } catch (Throwable e) {
                    CloseUtils.closeSuppressed(reader, e);
                    throw e;
                }
                reader.close();
                return text;
            }
        }
        ErrorReporter.logWarning("Local question bank assets not found.");
        return null;
    }

    /**
     * Uses the same lookup order and reading as readQuestionsJson, for the question ID list, but
     * returns null without logging when neither file is found.
     */
    public String readQuestionIdsJson() throws IOException {
        String[] candidates = new String[]{"qbank/question_ids.json", "question_ids.json"};
        for (String path : (List<String>) ListFactory.listOf(candidates)) {
            InputStream inputStream = openAssetOrResource(path);
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
                String text;
                try {
                    text = IoUtils.readText(reader);
                } catch (Throwable e) {
                    CloseUtils.closeSuppressed(reader, e);
                    throw e;
                }
                reader.close();
                return text;
            }
        }
        return null;
    }

    /**
     * Opens path from the app assets, falling back to the class loader's resources. Any failure
     * opening the asset, not only a missing file, becomes a Result failure and then null, which
     * triggers the fallback. Returns null when both lookups miss; the caller owns the returned
     * stream and must close it.
     */
    public InputStream openAssetOrResource(String path) {
        Object openOrNull;
        try {
            openOrNull = this.context.getAssets().open(path);
        } catch (Throwable e) {
            openOrNull = ResultKt.createFailure(e);
        }
        if (openOrNull instanceof Result.Failure) {
            openOrNull = null;
        }
        InputStream inputStream = (InputStream) openOrNull;
        if (inputStream == null) {
            // Fall back to a classpath resource when the asset is missing.
            ClassLoader classLoader = QuestionBankLoader.class.getClassLoader();
            // getClassLoader may return null, in which case no resource lookup is attempted.
            return classLoader == null ? null : classLoader.getResourceAsStream(path);
        }
        return inputStream;
    }

    /**
     * Opens and validates an encrypted package zip with a 32-byte master key and returns a reader
     * for its objects. Check failures throw, mostly IllegalArgumentException. The zip is closed on
     * both success and failure, so the returned reader is given the File rather than the open
     * ZipFile.
     */
    public EncryptedPackageReader openPackage(File packageFile, byte[] masterKey)
            throws IOException, GeneralSecurityException, JSONException, InterruptedException,
            ExecutionException, TimeoutException {
        // A master key of any other length is rejected through ErrorReporter.reportError before
        // the zip is opened.
        if (masterKey.length != 32) {
            ErrorReporter.reportError("Failed requirement.");
            return null;
        }
        ZipFile zipFile = new ZipFile(packageFile);
        EncryptedPackageReader packageReader;
        try {
            ZipFile zip = zipFile;
            ZipEntry headerEntry = zip.getEntry("header.json");
            if (headerEntry == null) {
                throw new IllegalStateException("QBPKG_HEADER_MISSING");
            }
            // header.json must be 1 to 131072 bytes. ZipEntry.getSize returns -1 when the size is
            // unknown, which fails the lower bound, so a header of unknown size is rejected too.
            if (1 > headerEntry.getSize() || headerEntry.getSize() >= 131073) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(zip.getInputStream(headerEntry), TextCharsets.UTF_8), 8192);
            String headerText;
            try {
                headerText = IoUtils.readText(reader);
            } catch (Throwable e) {
                CloseUtils.closeSuppressed(reader, e);
                throw e;
            }
            reader.close();
            JSONObject header = new JSONObject(headerText);
            // The header must name the expected format, formatVersion 1, contentKind
            // medical-library and a questionCount of exactly 0. getString and getInt throw
            // JSONException when a field is missing.
            if (!EqualityUtil.areEqual(header.getString("format"), "MedExam-QBPkg") || header.getInt("formatVersion") != 1 || !EqualityUtil.areEqual(header.getString("contentKind"), "medical-library") || header.getInt("questionCount") != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Runs before releaseId, the salt, the manifest descriptor and the counts are read
            // from the header.
            verifySignature(header);
            String releaseId = header.getString("releaseId");
            // Base64 flag 0 is Android's DEFAULT mode; the decoded salt must be exactly 32 bytes.
            byte[] packageSalt = Base64.decode(header.getString("packageSaltBase64"), 0);
            if (packageSalt.length != 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject manifestDescriptor = header.getJSONObject("manifest");
            if (!EqualityUtil.areEqual(manifestDescriptor.getString("entry"), "manifest.qbo")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ZipEntry manifestEntry = zip.getEntry("manifest.qbo");
            if (manifestEntry == null) {
                throw new IllegalStateException("QBPKG_MANIFEST_MISSING");
            }
            // The manifest entry's stored size must equal the ciphertextSize declared in the
            // header and lie between 1 and 134217728 bytes (128 MiB); a size of -1 or 0 fails the
            // lower bound.
            if (manifestEntry.getSize() != manifestDescriptor.getLong("ciphertextSize") || 1 > manifestEntry.getSize() || manifestEntry.getSize() >= 134217729) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            final int objectCount = header.getInt("objectCount");
            // objectCount must lie in 1..200000. It sizes the entries list and caps how many
            // objects the parser accepts.
            if (1 > objectCount || objectCount >= 200001) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The manifest key is derived from the master key, the package salt and the label
            // "manifest".
            byte[] manifestKey = Crypto.deriveKey(masterKey, packageSalt, "manifest");
            // The pipe buffer is 65536 bytes, and PipedOutputStream blocks the writing thread once
            // the buffer is full, so the parser and the decrypt task advance together.
            PipedInputStream pipeIn = new PipedInputStream(65536);
            final PipedOutputStream pipeOut = new PipedOutputStream(pipeIn);
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            // The manifest is decrypted on a background thread and streamed into pipeIn.
            final Future<?> decryptFuture = executor.submit(new ManifestDecryptTask(zip, manifestEntry, manifestDescriptor, manifestKey, pipeOut, releaseId));

            ArrayList manifestEntries = new ArrayList<>(objectCount);
            // Fields the manifest omits keep these initial values and are compared against the
            // header after parsing.
            String qbankIdFromManifest = "";
            String releaseIdFromManifest = "";
            String contentKindFromManifest = "";

            try {
                JsonReader jsonReader = new JsonReader(new InputStreamReader(pipeIn, TextCharsets.UTF_8));
                try {
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        switch (jsonReader.nextName()) {
                            case "qbankId": qbankIdFromManifest = jsonReader.nextString(); break;
                            case "releaseId": releaseIdFromManifest = jsonReader.nextString(); break;
                            case "contentKind": contentKindFromManifest = jsonReader.nextString(); break;
                            case "objects":
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // Checked before each object is parsed, so a manifest listing
                                    // more than objectCount objects fails as soon as the extra one
                                    // starts. For example, with objectCount 2 the third object
                                    // throws.
                                    if (manifestEntries.size() >= objectCount) {
                                        throw new IllegalArgumentException("QBPKG_OBJECT_COUNT_MISMATCH");
                                    }
                                    JSONObject entry = new JSONObject();
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        switch (jsonReader.nextName()) {
                                            case "objectId": entry.put("objectId", jsonReader.nextString()); break;
                                            case "entry": entry.put("entry", jsonReader.nextString()); break;
                                            case "logicalPath": entry.put("logicalPath", jsonReader.nextString()); break;
                                            case "role": entry.put("role", jsonReader.nextString()); break;
                                            case "mimeType": entry.put("mimeType", jsonReader.nextString()); break;
                                            case "plaintextSize": entry.put("plaintextSize", jsonReader.nextLong()); break;
                                            case "plaintextSha256": entry.put("plaintextSha256", jsonReader.nextString()); break;
                                            case "ciphertextSize": entry.put("ciphertextSize", jsonReader.nextLong()); break;
                                            case "ciphertextSha256": entry.put("ciphertextSha256", jsonReader.nextString()); break;
                                            // Unknown keys inside an object are skipped, so extra
                                            // fields do not fail parsing.
                                            default: jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endObject();

                                    // getString and getLong throw JSONException for absent keys,
                                    // so every field is required except mimeType, which defaults
                                    // to application/octet-stream. Both paths pass through
                                    // QBankManifestParser.sanitizeZipEntryName before use.
                                    String logicalPath = QBankManifestParser.sanitizeZipEntryName(Objects.requireNonNull(entry.getString("logicalPath")));
                                    String objectEntry = QBankManifestParser.sanitizeZipEntryName(Objects.requireNonNull(entry.getString("entry")));
                                    // After sanitizing, the zip entry name must begin with
                                    // objects/ and end with .qbo.
                                    if (!StringHelpers.startsWith(objectEntry, "objects/", false) || !StringHelpers.endsWith(objectEntry, ".qbo", false)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // plaintextSize may be 0, but ciphertextSize must be positive.
                                    if (entry.getLong("plaintextSize") < 0 || entry.getLong("ciphertextSize") <= 0) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }

                                    manifestEntries.add(new ManifestEntry(
                                        Objects.requireNonNull(entry.getString("objectId")),
                                        objectEntry,
                                        logicalPath,
                                        Objects.requireNonNull(entry.getString("role")),
                                        Objects.requireNonNull(entry.optString("mimeType", "application/octet-stream")),
                                        entry.getLong("plaintextSize"),
                                        Objects.requireNonNull(entry.getString("plaintextSha256")),
                                        entry.getLong("ciphertextSize"),
                                        Objects.requireNonNull(entry.getString("ciphertextSha256"))
                                    ));
                                }
                                jsonReader.endArray();
                                break;
                            // Unknown top-level keys are skipped.
                            default: jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    // Nothing may follow the closing brace in the decrypted stream.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new IllegalArgumentException("QBPKG_MANIFEST_TRAILING_DATA");
                    }
                } catch (Throwable e) {
                    CloseUtils.closeSuppressed(jsonReader, e);
                    throw e;
                }
                jsonReader.close();
                // Waits up to 2 minutes for the decrypt task. An exception inside the task arrives
                // here as ExecutionException and a slow task as TimeoutException, and both
                // propagate out of openPackage. A successful parse is therefore not enough; the
                // decryption must also finish without error.
                decryptFuture.get(2, TimeUnit.MINUTES);
            } finally {
                // Always runs. Closing the read end makes any further write from the task throw,
                // and cancel(true) and shutdownNow interrupt it, so the worker does not stay
                // blocked after a parse error.
                pipeIn.close();
                decryptFuture.cancel(true);
                executor.shutdownNow();
            }

            // The manifest's qbankId and releaseId must equal the header's, and its contentKind
            // must be medical-library.
            if (!qbankIdFromManifest.equals(header.getString("qbankId")) || !releaseIdFromManifest.equals(releaseId) || !contentKindFromManifest.equals("medical-library")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Exactly objectCount objects are required: the parse-time check only catches too
            // many, and this one catches too few.
            if (manifestEntries.size() != objectCount) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Logical paths must be unique.
            ArrayList logicalPaths = new ArrayList<>(IterableUtils.collectionSizeOrDefault(manifestEntries, 10));
            for (ManifestEntry entry : (ArrayList<ManifestEntry>) manifestEntries) {
                logicalPaths.add(entry.logicalPath);
            }
            // For example, logical paths a, b, a give a set of 2 against 3 entries and throw.
            if (CollectionUtils.toSet(logicalPaths).size() != manifestEntries.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The logical paths must include browse.json and catalog.json, and the number of
            // entries with role article whose logical path ends in .json must equal the header's
            // articleCount. For example, article entries a.json and b.png count as 1.
            boolean hasBrowse = false;
            boolean hasCatalog = false;
            int articleCount = 0;
            for (ManifestEntry entry : (ArrayList<ManifestEntry>) manifestEntries) {
                if (entry.logicalPath.equals("browse.json")) hasBrowse = true;
                if (entry.logicalPath.equals("catalog.json")) hasCatalog = true;
                if (entry.role.equals("article") && StringHelpers.endsWith(entry.logicalPath, ".json", false)) {
                    articleCount++;
                }
            }
            if (!hasBrowse || !hasCatalog || articleCount != header.getInt("articleCount")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The reader receives its own copy of the master key from Arrays.copyOf, so later
            // changes to the caller's array do not reach it. qbankId comes from the manifest,
            // which was already checked equal to the header's.
            packageReader = new EncryptedPackageReader(
                packageFile,
                new QbpkgHeader(qbankIdFromManifest, releaseId, Objects.requireNonNull(header.getString("title")), Objects.requireNonNull(header.getString("contentVersion")), 0, Objects.requireNonNull(header.getString("signingKeyId")), Objects.requireNonNull(header.getString("releaseKeyRecordId")), packageSalt),
                manifestEntries,
                Arrays.copyOf(masterKey, masterKey.length)
            );
        } catch (Throwable e) {
            // On any failure the zip is closed through CloseUtils.closeSuppressed and the original
            // error is rethrown.
            CloseUtils.closeSuppressed(zipFile, e);
            throw e;
        }
        zipFile.close();
        return packageReader;
    }

    /**
     * Checks the header's signatureBase64 against the JSON text of the rest of the header, using
     * the public key stored as a raw resource.
     */
    public void verifySignature(JSONObject header) throws IOException, GeneralSecurityException, JSONException {
        byte[] signature = Base64.decode(header.getString("signatureBase64"), 0);
        // Copying by reparsing header.toString() lets the signature field be removed without
        // changing the caller's header object, which openPackage keeps reading afterwards.
        JSONObject unsignedHeader = new JSONObject(header.toString());
        unsignedHeader.remove("signatureBase64");
        // The signature covers the canonical JSON text of the header without its signature field.
        byte[] bytes = toJsonText(unsignedHeader).getBytes(TextCharsets.UTF_8);
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getResources().openRawResource(R.raw.qbpkg_v1_signing_public_key), TextCharsets.UTF_8), 8192);
        String text;
        try {
            text = IoUtils.readText(reader);
        } catch (Throwable e) {
            CloseUtils.closeSuppressed(reader, e);
            throw e;
        }
        reader.close();
        // The PEM text is reduced to its base64 body by removing the BEGIN and END markers and
        // then all whitespace, including line breaks.
        String keyBody = StringHelpers.replace(StringHelpers.replace(text, "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false);
        Pattern whitespace = Pattern.compile("\\s+");
        String keyBase64 = whitespace.matcher(keyBody).replaceAll("");
        byte[] keyBytes = Base64.decode(keyBase64, 0);
        // A 12-byte SubjectPublicKeyInfo header followed by the 32-byte raw key.
        if (keyBytes.length == 44 && Arrays.equals(ArraysKt.copyOfRange(keyBytes, 0, 12), ED25519_SPKI_HEADER)) {
            (new QbpkgKeyRepository(ArraysKt.copyOfRange(keyBytes, 12, keyBytes.length))).verify(signature, bytes);
            return;
        }
        // Reached when the decoded key is not 44 bytes or its first 12 bytes differ from
        // ED25519_SPKI_HEADER; the error is reported through ErrorReporter.reportError and
        // QbpkgKeyRepository.verify is not called.
        ErrorReporter.reportError("QBPKG_SIGNING_KEY_INVALID");
    }
}
