/*
 * Keeps highlight lists as encrypted JSON arrays, one file per article id and source hash, inside
 * a folder for each library and owner under the no-backup files directory. libraryStoreFor hands
 * out one shared instance per library and owner. That instance's monitor guards getHighlights,
 * saveHighlights and pendingHighlights. Reads go through loadHighlights, which also upgrades files
 * and moves entries out of SharedPreferences. Writes go through replaceHighlights, which merges
 * entries by id using normalizeHighlight.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.collections.IntIterator;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryStore {
    /**
     * Keyed by library id, a slash and the owner string. This class only ever adds entries.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public final Context context;
    public final LibraryInfo library;
    /**
     * Its last path segment is the owner, which loadHighlights reuses in the preferences name.
     */
    public final File directory;
    /**
     * Parses names built by fileFor. Group 1 is the article id and group 2 is the lowercase
     * 64-character hash, and pendingHighlights copies both into each entry.
     */
    public final FilePattern fileNamePattern;

    public LibraryStore(Context context, String owner, LibraryInfo libraryInfo) {
        this.context = context;
        this.library = libraryInfo;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        String libraryId = libraryInfo.id;
        // the owner must look like a UUID
        Pattern pattern = Pattern.compile("[0-9a-fA-F-]{36}");
        // Only 36 hex digits or hyphens pass, such as a standard UUID string. This means the owner
        // cannot bring a slash or a dot into the path.
        if (!pattern.matcher(owner).matches()) {
            owner = null;
        }
        if (owner == null) {
            Failures.fail("INVALID_LIBRARY_OWNER");
            throw null;
        }
        String path = "reference-library-highlights/" + libraryId + "/" + owner;
        File file = new File(noBackupFilesDir, path);
        file.mkdirs();
        this.directory = file;
        this.fileNamePattern = new FilePattern("^([A-Za-z0-9_-]{1,80})-([a-f0-9]{64})\\.enc$");
    }

    /**
     * The one store of this library and owner, shared by every caller so that the synchronized
     * methods and the sync see the same lock.
     */
    public static LibraryStore libraryStoreFor(Context context, String owner, LibraryInfo libraryInfo) {
        String key = libraryInfo.id + "/" + owner;
        LibraryStore store = (LibraryStore) instances.get(key);
        if (store == null) {
            // Uses the application context, so the cached store does not hold on to the caller's
            // context.
            LibraryStore created = new LibraryStore(context.getApplicationContext(), owner, libraryInfo);
            // Two threads can both miss the cache and build a store. putIfAbsent keeps the first
            // one, and the other thread drops its own copy, so all callers share one lock.
            store = (LibraryStore) instances.putIfAbsent(key, created);
            if (store == null) {
                store = created;
            }
        }
        return store;
    }

    /**
     * A plain article maps to itself. A topic: article maps to each document and revision pair
     * found in its HTML. A topic with no such attributes gives an empty list, so saves and reads
     * through references touch no files.
     */
    public static List referencesOf(LibraryArticle libraryArticle) {
        if (!StringOps.startsWith(libraryArticle.id, "topic:", false)) {
            return ListFactory.single(libraryArticle);
        }
        // topic articles point to the documents they reference
        Sequence references = SequenceOps.map(FilePattern.findAll(new FilePattern("data-reference-document=\"([a-f0-9]{16})\" data-reference-revision=\"([a-f0-9]{64})\""),
                libraryArticle.html), new MatchMapper(17, libraryArticle));
        SwitchFunction keySelector = new SwitchFunction(22);
        // distinctBy keeps the first item for each key, so a document cited twice is listed once,
        // in order of first appearance.
        Iterator iterator = SequencesKt.distinctBy(references, keySelector).iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ListFactory.single(first);
        }
        ArrayList list = new ArrayList();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * Collects up to 100 entries flagged pending across all highlight files. File order comes from
     * listFiles, which is not sorted.
     */
    public static List<JSONObject> pendingHighlights(LibraryStore libraryStore) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // The method is static, so it locks the store explicitly. This is the same monitor the
        // synchronized instance methods use, so file rewrites cannot interleave with the scan.
        synchronized (libraryStore) {
            ListBuilder pending = ListFactory.newBuilder();
            File[] files = libraryStore.directory.listFiles();
            // listFiles returns null when the folder is missing or unreadable, and that case is
            // treated as no files.
            if (files == null) {
                files = new File[0];
            }
            ArrayList highlightFiles = new ArrayList();
            int fileCount = files.length;
            for (int i = 0; i < fileCount; i++) {
                File file = files[i];
                // Leaves out .tmp files and any other names that fileFor did not produce.
                if (libraryStore.fileNamePattern.matches(file.getName())) {
                    highlightFiles.add(file);
                }
            }
            for (File file : (ArrayList<File>) highlightFiles) {
                MatchResult match = libraryStore.fileNamePattern.matchEntire(file.getName());
                if (match == null) {
                    continue;
                }
                JSONArray stored = readArray(file);
                int length = stored.length();
                for (int i = 0; i < length; i++) {
                    JSONObject highlight = stored.getJSONObject(i);
                    if (highlight.optBoolean("pending")) {
                        // Copies the entry through its JSON text, so adding fields and removing
                        // pending leaves the stored object alone. The file is never rewritten
                        // here.
                        JSONObject copy = new JSONObject(highlight.toString())
                                .put("articleId", match.getGroupValues().get(1)).put("sourceHash", match.getGroupValues().get(2));
                        copy.remove("pending");
                        pending.add(copy);
                    }
                    // at most 100 pending highlights are collected
                    if (pending.size() >= 100) {
                        return ListFactory.build(pending);
                    }
                }
            }
            return ListFactory.build(pending);
        }
    }

    /**
     * A missing path or a directory gives an empty array. Otherwise the whole file is decrypted
     * and parsed as UTF-8 JSON, and any errors propagate.
     */
    public static JSONArray readArray(File file) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        if (file.isFile()) {
            return new JSONArray(new String(FileCipher.decrypt(FileUtils.readBytes(file)), TextCharsets.UTF_8));
        }
        return new JSONArray();
    }

    /**
     * Rebuilds one highlight with only id, start, end, color, deleted, updatedAt, pending and an
     * optional anchor, dropping other keys. previous is the stored entry with the same id, or
     * null.
     */
    public static JSONObject normalizeHighlight(JSONObject highlight, JSONObject previous) throws JSONException {
        int start = highlight.getInt("start");
        int end = highlight.getInt("end");
        String color = highlight.getString("color");
        // start 0 with end 30000 passes. end 30001, or end equal to start, fails. The color must
        // be one of the five listed.
        if (start >= 0 && end > start && end - start <= 30000 && ArrayOps.asList(new String[]{"yellow", "red", "green", "blue", "pink"}).contains(color)) {
            String id = highlight.optString("id");
            Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,100}");
            if (!pattern.matcher(id).matches()) {
                id = null;
            }
            // An invalid or missing id becomes a random UUID, which itself fits the id pattern.
            if (id == null) {
                id = UUID.randomUUID().toString();
            }
            boolean deleted = highlight.optBoolean("deleted");
            JSONObject anchor = highlight.optJSONObject("anchor");
            if (anchor != null && anchor.toString().length() > 2400) {
                Failures.failRequirement("Failed requirement.");
                return null;
            }
            boolean pending = true;
            // an unchanged highlight keeps its timestamp and pending state
            boolean unchanged;
            // Anchors are compared by their serialized text, and two absent anchors count as
            // equal. A null previous is never unchanged.
            if (previous != null && previous.optInt("start") == start && previous.optInt("end") == end && Equality.areEqual(previous.optString("color"), color) && previous.optBoolean("deleted") == deleted) {
                JSONObject previousAnchor = previous.optJSONObject("anchor");
                unchanged = Equality.areEqual(previousAnchor != null ? previousAnchor.toString() : null, anchor != null ? anchor.toString() : null);
            } else {
                unchanged = false;
            }
            JSONObject put = new JSONObject().put("id", id).put("start", start).put("end", end).put("color", color).put("deleted", deleted);
            long updatedAt;
            // When unchanged, a synced highlight (pending false) that is sent again stays synced.
            // Any change stamps the current time and sets pending to true.
            if (unchanged) {
                updatedAt = previous.optLong("updatedAt");
            } else {
                updatedAt = System.currentTimeMillis();
            }
            JSONObject withTime = put.put("updatedAt", updatedAt);
            if (unchanged) {
                pending = previous.optBoolean("pending");
            }
            JSONObject put2 = withTime.put("pending", pending);
            if (anchor != null) {
                put2.put("anchor", anchor);
            }
            return put2;
        }
        Failures.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Writes to a sibling .tmp file, forces it to disk and closes it, then renames it over the
     * target. The target therefore only changes at the rename.
     */
    public static void writeArray(File file, JSONArray array) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        FileOutputStream stream = new FileOutputStream(tmp);
        try {
            byte[] bytes = array.toString().getBytes(TextCharsets.UTF_8);
            stream.write(FileCipher.encrypt(bytes));
            stream.getFD().sync();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(stream, e);
            }
        }
        stream.close();
        if (tmp.renameTo(file)) {
            return;
        }
        // A failed rename leaves the .tmp file behind.
        Failures.fail("LIBRARY_HIGHLIGHT_WRITE_FAILED");
    }

    /**
     * Returns each reference's highlights in reference order. It then appends entries from a file
     * named by a SHA-256 digest of id:sourceHash whose ids are not yet present. That file is only
     * read, never written, here.
     */
    public final synchronized String getHighlights(LibraryArticle libraryArticle) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONArray merged = new JSONArray();
        Iterator it = referencesOf(libraryArticle).iterator();
        while (it.hasNext()) {
            JSONArray loaded = new JSONArray(loadHighlights((LibraryArticle) it.next()));
            int length = loaded.length();
            for (int i = 0; i < length; i++) {
                merged.put(loaded.getJSONObject(i));
            }
        }
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        byte[] bytes = (libraryArticle.id + ":" + libraryArticle.sourceHash).getBytes(TextCharsets.UTF_8);
        byte[] digest = instance.digest(bytes);
        String digestHex = ArrayOps.joinToString(digest, "", new SwitchFunction(23), 30);
        File target = new File(this.directory, digestHex + ".enc");
        if (target.isFile()) {
            JSONArray stored = readArray(target);
            IntRange span = RangesKt.until(0, merged.length());
            ArrayList idList = new ArrayList(IterableOps.sizeOrDefault(span, 10));
            IntIterator spanIterator = span.iterator();
            while (spanIterator.hasNext()) {
                idList.add(merged.getJSONObject(spanIterator.nextInt()).optString("id"));
            }
            // Ids are gathered once, before the loop. Two digest-file entries sharing a new id are
            // therefore both added.
            Set ids = CollectionOps.toSet(idList);
            int length = stored.length();
            for (int i = 0; i < length; i++) {
                if (!ids.contains(stored.getJSONObject(i).optString("id"))) {
                    merged.put(stored.getJSONObject(i));
                }
            }
        }
        return merged.toString();
    }

    /**
     * Takes no lock of its own; through getHighlights it runs under the store lock. With no file,
     * it falls back to SharedPreferences, and it returns "[]" when nothing is there either.
     */
    public final String loadHighlights(LibraryArticle libraryArticle) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        File file = fileFor(libraryArticle);
        if (file.isFile()) {
            JSONArray stored = readArray(file);
            IntRange span = RangesKt.until(0, stored.length());
            if (!span.isEmpty()) {
                IntIterator spanIterator = span.iterator();
                while (spanIterator.hasNext()) {
                    // entries without an id are normalized and written back
                    if (!stored.getJSONObject(spanIterator.nextInt()).has("id")) {
                        // Every entry is normalized with a null previous, so even entries that
                        // already have ids get a fresh updatedAt and pending set to true.
                        JSONArray normalized = new JSONArray();
                        int length = stored.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject highlight = stored.getJSONObject(i);
                            normalized.put(normalizeHighlight(highlight, null));
                        }
                        writeArray(file, normalized);
                        return normalized.toString();
                    }
                }
            }
            return stored.toString();
        }
        // highlights still kept in shared preferences are moved into the file
        String prefsName = "reference-library-highlights-" + this.library.id + "-" + this.directory.getName();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(prefsName, 0);
        String key = StringConcat.of(libraryArticle.id, ":", libraryArticle.sourceHash);
        String legacy = sharedPreferences.getString(key, null);
        if (legacy == null) {
            return "[]";
        }
        JSONArray migrated = new JSONArray();
        JSONArray legacyArray = new JSONArray(legacy);
        int length = legacyArray.length();
        if (length > 200) {
            length = 200;
        }
        for (int i = 0; i < length; i++) {
            JSONObject entry = legacyArray.getJSONObject(i);
            // Only start and end carry over, so each entry becomes a yellow highlight with a new
            // id. A missing value defaults to -1 and fails validation.
            JSONObject highlight = new JSONObject().put("start", entry.optInt("start", -1))
                    .put("end", entry.optInt("end", -1)).put("color", "yellow");
            migrated.put(normalizeHighlight(highlight, null));
        }
        writeArray(file, migrated);
        // The key is removed only after the file write succeeds, so a failed write leaves the
        // entry for a later attempt. Once the file exists, this branch is not reached again.
        sharedPreferences.edit().remove(key).apply();
        return migrated.toString();
    }

    /**
     * Input over 220000 characters or 200 entries is rejected, but the text is parsed before that
     * check runs.
     */
    public final synchronized void saveHighlights(LibraryArticle libraryArticle, String json) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONArray incoming = new JSONArray(json);
        if (json.length() > 220000 || incoming.length() > 200) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List references = referencesOf(libraryArticle);
        for (LibraryArticle referenceArticle : (List<LibraryArticle>) references) {
            JSONArray scoped = new JSONArray();
            int length = incoming.length();
            for (int i = 0; i < length; i++) {
                JSONObject highlight = incoming.getJSONObject(i);
                // with several references, a highlight only goes to the question its anchor names
                if (references.size() != 1) {
                    JSONObject anchor = highlight.optJSONObject("anchor");
                    // A highlight with no anchor, or naming no listed reference, is dropped. A
                    // reference that receives none still goes through replaceHighlights, which
                    // keeps its stored entries.
                    if (!Equality.areEqual(anchor != null ? anchor.optString("questionId") : null, referenceArticle.id)) {
                        continue;
                    }
                }
                scoped.put(highlight);
            }
            // Each reference is written separately, so if a later one fails, earlier ones keep
            // their new contents.
            replaceHighlights(referenceArticle, scoped.toString());
        }
    }

    /**
     * Incoming entries come first, in the order sent, followed by stored entries whose ids were
     * not sent. For example, stored [a, b, c] and incoming [b', d] give [b', d, a, c]. Omitted
     * highlights are never removed.
     */
    public final void replaceHighlights(LibraryArticle libraryArticle, String json) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        if (json.length() <= 220000) {
            JSONArray incoming = new JSONArray(json);
            if (incoming.length() <= 200) {
                File file = fileFor(libraryArticle);
                JSONArray stored = readArray(file);
                int storedLength = stored.length();
                IntRange span = RangesKt.until(0, storedLength);
                ArrayList storedList = new ArrayList(IterableOps.sizeOrDefault(span, 10));
                IntIterator spanIterator = span.iterator();
                while (spanIterator.hasNext()) {
                    storedList.add(stored.getJSONObject(spanIterator.nextInt()));
                }
                int capacity = MapSizing.mapCapacity(IterableOps.sizeOrDefault(storedList, 10));
                // Entries without an id share the empty key, and the later one wins. Capacity is
                // at least 16.
                LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object item : storedList) {
                    byId.put(((JSONObject) item).optString("id"), item);
                }
                JSONArray result = new JSONArray();
                Set seenIds = new LinkedHashSet();
                int length = incoming.length();
                for (int i = 0; i < length; i++) {
                    JSONObject highlight = incoming.getJSONObject(i);
                    JSONObject normalized = normalizeHighlight(highlight, (JSONObject) byId.get(highlight.optString("id")));
                    String id = normalized.getString("id");
                    // A repeated id rejects the call, and the method returns before writing.
                    // Incoming entries that lack ids get distinct UUIDs and never collide.
                    if (!seenIds.add(id)) {
                        Failures.failRequirement("Failed requirement.");
                        return;
                    }
                    result.put(normalized);
                }
                // stored highlights that were not sent are kept
                ArrayList untouched = new ArrayList();
                for (Object item : (Iterable) byId.values()) {
                    if (!seenIds.contains(((JSONObject) item).optString("id"))) {
                        untouched.add(item);
                    }
                }
                for (JSONObject item : (ArrayList<JSONObject>) untouched) {
                    result.put(item);
                }
                writeArray(file, result);
                return;
            }
            Failures.failRequirement("Failed requirement.");
            return;
        }
        Failures.failRequirement("Failed requirement.");
    }

    /**
     * Builds <id>-<lowercase hash>.enc, the form that fileNamePattern parses. The id check lets no
     * path separator in. The hash is accepted in either case and then lowercased, so both cases
     * name one file.
     */
    public final File fileFor(LibraryArticle libraryArticle) {
        String id = libraryArticle.id;
        String hash = libraryArticle.sourceHash;
        Pattern idPattern = Pattern.compile("[A-Za-z0-9_-]{1,80}");
        if (idPattern.matcher(id).matches()) {
            Pattern hashPattern = Pattern.compile("[a-fA-F0-9]{64}");
            if (hashPattern.matcher(hash).matches()) {
                String name = libraryArticle.id + "-" + hash.toLowerCase(Locale.ROOT) + ".enc";
                return new File(this.directory, name);
            }
        }
        Failures.failRequirement("Failed requirement.");
        return null;
    }
}
