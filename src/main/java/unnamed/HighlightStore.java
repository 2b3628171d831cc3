/*
 * Keeps lists of text highlights as JSON arrays in per-article files under a per-owner folder in
 * no-backup storage, each file's bytes passing through Compression.encrypt on write and
 * Compression.decrypt on read. loadHighlights returns a file's array, or moves an older list out
 * of SharedPreferences into a new file. saveHighlights merges an incoming list with the stored one
 * by id. collectPendingHighlights scans every matching file for entries flagged pending.
 * normalizeHighlight checks and rebuilds each entry on all these paths. The synchronized methods
 * and collectPendingHighlights share one lock, the store instance.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HighlightStore {
    public final Context context;
    /**
     * The folder is the no-backup files dir plus medical-library-highlights/ and the owner id, and
     * the constructor creates it.
     */
    public final File directory;
    /**
     * Matches exactly the names that highlightFile builds: 1 to 8 digits, a dash, 64 lowercase hex
     * digits and .enc. Groups 1 and 2 give back the article id and the source hash.
     */
    public final FilePattern fileNamePattern;

    public HighlightStore(Context context, String libraryOwnerId) {
        context.getClass();
        libraryOwnerId.getClass();
        this.context = context;
        File baseDir = context.getNoBackupFilesDir();
        // The owner id must be 36 characters of hex digits and dashes, or uuidDirectoryName
        // reports INVALID_LIBRARY_OWNER.
        this.directory = new File(baseDir, "medical-library-highlights/".concat(uuidDirectoryName(libraryOwnerId)));
        this.directory.mkdirs();
        this.fileNamePattern = new FilePattern("^([0-9]{1,8})-([a-f0-9]{64})\\.enc$");
    }

    /**
     * Returns JSON array text by one of three paths: the stored file, a list migrated from
     * preferences, or "[]" when neither exists. Any exception, checked or not, leaves through
     * rethrowUnchecked undeclared.
     */
    public final synchronized String loadHighlights(ReferenceKey parentKey) {
        try {
            File file = highlightFile(parentKey);
            if (file.isFile()) {
                JSONArray highlights = readJsonArray(file);
                IntProgression indices = RangeUtils.until(0, highlights.length());
                boolean missingId = false;
                // The scan stops at the first entry without an id. An empty array skips it and
                // returns unchanged.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    IntIterator it = indices.iterator();
                    while (it.hasNext()) {
                        if (!highlights.getJSONObject(it.nextInt()).has("id")) {
                            missingId = true;
                            break;
                        }
                    }
                }
                // Entries without an id are normalized once and written back
                if (missingId) {
                    // Every entry goes through normalizeHighlight with no existing entry, not only
                    // the ones missing an id. So each one gets a new updatedAt and pending true.
                    JSONArray normalized = new JSONArray();
                    int length = highlights.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject object = highlights.getJSONObject(index);
                        object.getClass();
                        normalized.put(normalizeHighlight(object, null));
                    }
                    // After this write-back, later loads of this key take the plain return path.
                    writeJsonArray(file, normalized);
                    return normalized.toString();
                }
                return highlights.toString();
            }
            // Highlights kept in shared preferences are moved into the file
            SharedPreferences prefs = this.context.getSharedPreferences("medical-library-highlights-" + this.directory.getName(), 0);
            String key = parentKey.articleId + ":" + parentKey.sourceHash;
            String legacy = prefs.getString(key, null);
            if (legacy == null) {
                return "[]";
            }
            JSONArray migrated = new JSONArray();
            JSONArray legacyArray = new JSONArray(legacy);
            int length2 = legacyArray.length();
            // At most the first 200 legacy entries are migrated, the same cap that saveHighlights
            // enforces.
            if (length2 > 200) {
                length2 = 200;
            }
            for (int index2 = 0; index2 < length2; index2++) {
                JSONObject highlight = legacyArray.getJSONObject(index2);
                // Only start and end carry over, and the color is always yellow. A missing start
                // or end becomes -1, which normalizeHighlight rejects because start must be at
                // least 0.
                JSONObject legacyObject = new JSONObject().put("start", highlight.optInt("start", -1)).put("end", highlight.optInt("end", -1)).put("color", "yellow");
                legacyObject.getClass();
                migrated.put(normalizeHighlight(legacyObject, null));
            }
            // The file is written before the preferences key is removed. If the write throws, the
            // legacy list stays and is migrated again on the next load.
            writeJsonArray(file, migrated);
            prefs.edit().remove(key).apply();
            return migrated.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rejects raw text over 220000 characters or holding more than 200 entries, before any file is
     * read.
     */
    public final synchronized void saveHighlights(ReferenceKey parentKey, String rawHighlightsJson) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        rawHighlightsJson.getClass();
        if (rawHighlightsJson.length() > 220000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONArray incoming = new JSONArray(rawHighlightsJson);
        if (incoming.length() > 200) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        File file = highlightFile(parentKey);
        JSONArray existing = readJsonArray(file);
        IntProgression indices = RangeUtils.until(0, existing.length());
        ArrayList existingList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices, 10));
        IntIterator it = indices.iterator();
        while (it.hasNext()) {
            existingList.add(existing.getJSONObject(it.nextInt()));
        }
        // The map is sized from the stored entry count, with a floor of 16.
        int mapCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(existingList, 10));
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap existingById = new LinkedHashMap<>(capacity);
        for (Object element : existingList) {
            // Keys come from optString, so entries without an id share the key "". A later
            // duplicate id replaces an earlier one.
            existingById.put(((JSONObject) element).optString("id"), element);
        }
        JSONArray normalized = new JSONArray();
        Set seenIds = new LinkedHashSet<>();
        int length = incoming.length();
        for (int index = 0; index < length; index++) {
            JSONObject object = incoming.getJSONObject(index);
            object.getClass();
            // The stored entry with the same id is passed in so that an unchanged highlight keeps
            // its updatedAt and pending values.
            JSONObject highlight = normalizeHighlight(object, (JSONObject) existingById.get(object.optString("id")));
            String string = highlight.getString("id");
            string.getClass();
            // Two incoming entries that end up with the same id fail the whole save, and nothing
            // is written.
            if (!seenIds.add(string)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            normalized.put(highlight);
        }
        // Stored highlights missing from the incoming list are kept after the new ones
        ArrayList untouched = new ArrayList<>();
        for (Object element : (Iterable) existingById.values()) {
            if (!seenIds.contains(((JSONObject) element).optString("id"))) {
                untouched.add(element);
            }
        }
        // Example: stored a, b, c and incoming c, d give the file c, d, a, b. Stored entries are
        // never dropped here, so the file can hold more than 200.
        for (JSONObject object2 : (ArrayList<JSONObject>) untouched) {
            normalized.put(object2);
        }
        writeJsonArray(file, normalized);
    }

    /**
     * Validates the key and builds its file path. The article id must be 1 to 8 digits and the
     * hash 64 hex digits, otherwise Errors.reportInvalidArgument is called. The hash is
     * lowercased, so "42" with "AB…" and with "ab…" both map to 42-ab….enc.
     */
    public final File highlightFile(ReferenceKey baseKey) {
        String articleId = baseKey.articleId;
        String sourceHash = baseKey.sourceHash;
        Pattern compile = Pattern.compile("[0-9]{1,8}");
        compile.getClass();
        articleId.getClass();
        if (compile.matcher(articleId).matches()) {
            Pattern compile2 = Pattern.compile("[a-fA-F0-9]{64}");
            compile2.getClass();
            sourceHash.getClass();
            if (compile2.matcher(sourceHash).matches()) {
                String lowerCase = sourceHash.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return new File(this.directory, articleId + "-" + lowerCase + ".enc");
            }
        }
        Errors.reportInvalidArgument("Failed requirement.");
        return null;
    }

    public static JSONArray readJsonArray(File file) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        // A missing file reads as an empty array, so the first save for a key merges with nothing.
        if (!file.isFile()) {
            return new JSONArray();
        }
        // Reads the whole file, passes it through Compression.decrypt, then decodes the text with
        // TextEncoding.CHARSET.
        byte[] decrypt = Compression.decrypt(FileUtils.readBytes(file));
        return new JSONArray(new String(decrypt, TextEncoding.CHARSET));
    }

    // Writes to a temporary file first and then renames it over the target
    public static void writeJsonArray(File file, JSONArray value) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The temp file sits in the same folder as the target, so the rename stays inside one
        // directory.
        File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
        FileOutputStream stream = new FileOutputStream(tempFile);
        try {
            String string = value.toString();
            string.getClass();
            byte[] bytes = string.getBytes(TextEncoding.CHARSET);
            bytes.getClass();
            stream.write(Compression.encrypt(bytes));
            // Syncing flushes the bytes to storage before the rename makes them visible under the
            // real name.
            stream.getFD().sync();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StreamUtils.closeFinally(stream, th);
            }
        }
        stream.close();
        // A failed rename reports LIBRARY_HIGHLIGHT_WRITE_FAILED and leaves the old target in
        // place.
        if (!tempFile.renameTo(file)) {
            Errors.reportError("LIBRARY_HIGHLIGHT_WRITE_FAILED");
        }
    }

    // Collects pending highlights of all stored files, at most 100
    public static java.util.List<JSONObject> collectPendingHighlights(HighlightStore store) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Locking on the store shares the monitor of loadHighlights and saveHighlights, so no save
        // runs during the scan.
        synchronized (store) {
            ListBuilder pending = ListFactory.create();
            File[] listFiles = store.directory.listFiles();
            // listFiles gives null when the folder can't be listed, which is treated as no files.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList matchingFiles = new ArrayList<>();
            for (File candidate : listFiles) {
                FilePattern pattern = store.fileNamePattern;
                String name = candidate.getName();
                name.getClass();
                if (pattern.matches(name)) {
                    matchingFiles.add(candidate);
                }
            }
            for (File file : (ArrayList<File>) matchingFiles) {
                FilePattern pattern = store.fileNamePattern;
                String name2 = file.getName();
                name2.getClass();
                // The name is matched a second time to get its groups. A null match is skipped.
                FileNameMatch find = pattern.match(name2);
                if (find == null) {
                    continue;
                }
                JSONArray highlights = readJsonArray(file);
                int length = highlights.length();
                for (int index = 0; index < length; index++) {
                    JSONObject highlight = highlights.getJSONObject(index);
                    if (highlight.optBoolean("pending")) {
                        // The entry is copied through its text, so the array read from the file is
                        // not changed. The copy gets the article id and hash from the file name,
                        // and its pending flag is removed.
                        JSONObject pendingObject = new JSONObject(highlight.toString())
                                .put("articleId", ((MatchGroups) find.getGroups()).get(1))
                                .put("sourceHash", ((MatchGroups) find.getGroups()).get(2));
                        pendingObject.remove("pending");
                        pending.add(pendingObject);
                    }
                    // The cap is checked after every entry and counts across all files, taken in
                    // listFiles order. The 100th pending entry returns at once.
                    if (pending.getSize() >= 100) {
                        return ListFactory.build(pending);
                    }
                }
            }
            return ListFactory.build(pending);
        }
    }

    /**
     * Accepts any 36 characters made of hex digits and dashes, in any order, and returns the value
     * unchanged. On failure it reports the error and returns null.
     */
    private static String uuidDirectoryName(String value) {
        Pattern compile = Pattern.compile("[0-9a-fA-F-]{36}");
        compile.getClass();
        if (!compile.matcher(value).matches()) {
            Errors.reportError("INVALID_LIBRARY_OWNER");
            return null;
        }
        return value;
    }

    /**
     * Builds a new object holding only id, start, end, color, deleted, updatedAt, pending and
     * anchor, so any other keys are dropped.
     */
    public static JSONObject normalizeHighlight(JSONObject candidate, JSONObject existing) throws JSONException {
        int start = candidate.getInt("start");
        int end = candidate.getInt("end");
        String color = candidate.getString("color");
        boolean sameAsExisting = true;
        // The range must satisfy start at least 0, end after start, and length at most 30000.
        // Example: 10 to 30010 passes with length 30000, but 10 to 30011 fails.
        if (!(start >= 0 && end > start && end - start <= 30000)) {
            Errors.reportInvalidArgument("Failed requirement.");
            return null;
        }
        // Only these five lowercase color names are accepted, compared case-sensitively.
        if (!ArrayUtils.asList(new String[]{"yellow", "red", "green", "blue", "pink"}).contains(color)) {
            Errors.reportInvalidArgument("Failed requirement.");
            return null;
        }
        String candidateId = candidate.optString("id");
        candidateId.getClass();
        Pattern compile = Pattern.compile("[A-Za-z0-9_-]{1,100}");
        compile.getClass();
        // A missing id (optString gives "") or a malformed one gets a fresh random UUID. The
        // incoming entry then matches no stored id.
        if (!compile.matcher(candidateId).matches()) {
            candidateId = null;
        }
        String id = candidateId == null ? UUID.randomUUID().toString() : candidateId;
        id.getClass();
        boolean deleted = candidate.optBoolean("deleted");
        JSONObject anchor = candidate.optJSONObject("anchor");
        // The anchor is limited by the length of its JSON text, 2400 characters.
        if (anchor != null && anchor.toString().length() > 2400) {
            Errors.reportInvalidArgument("Failed requirement.");
            return null;
        }
        // An unchanged highlight keeps its timestamp and pending flag
        if (existing != null && existing.optInt("start") == start && existing.optInt("end") == end && Equality.areEqual(existing.optString("color"), color) && existing.optBoolean("deleted") == deleted) {
            // Anchors are compared as serialized text, so any difference in that text counts as a
            // change.
            JSONObject existingAnchor = existing.optJSONObject("anchor");
            String existingAnchorText = existingAnchor == null ? null : existingAnchor.toString();
            if (!Equality.areEqual(existingAnchorText, anchor == null ? null : anchor.toString())) {
                sameAsExisting = false;
            }
        } else {
            sameAsExisting = false;
        }
        boolean unchanged = sameAsExisting;
        JSONObject put = new JSONObject().put("id", id).put("start", start).put("end", end).put("color", color).put("deleted", deleted);
        // A changed entry gets the current time in milliseconds and pending true. An unchanged one
        // keeps its stored values.
        long optLong = unchanged ? existing.optLong("updatedAt") : System.currentTimeMillis();
        JSONObject put2 = put.put("updatedAt", optLong).put("pending", unchanged ? existing.optBoolean("pending") : true);
        if (anchor != null) {
            put2.put("anchor", anchor);
        }
        put2.getClass();
        return put2;
    }

    /**
     * The unchecked generic cast lets a checked exception leave undeclared. The method never
     * returns normally, and callers throw its result only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
