/*
 * Manages one encrypted reference-library package per library and owner on local storage. It
 * installs a downloaded package together with its device-bound key, checks or deletes the install,
 * and serves package objects as web responses, text or parsed JSON. Reads share a single opened
 * EncryptedPackageReader counted by refCount: each read calls acquirePackage and then
 * releaseSession in a finally block, and close frees the reader only once no read holds it. Videos
 * are copied into one shared MemoryFile cache, and each cache holder keeps its own count, released
 * through releaseVideoCache.
 */
package unnamed;

import kotlin.Pair;

import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.MemoryFile;
import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class LibraryPackageStore implements AutoCloseable {
    public final Context context;
    /**
     * Supplies the library id and release id that name the files and the key, and that an opened
     * package header must match.
     */
    public final LibraryInfo packageKey;
    /**
     * The partial file is never written here; deletePackage only removes it.
     */
    public final File installedFile;
    public final File partialFile;
    /**
     * Alias under which the key provider keeps the device-bound key, built from the library id,
     * ":" and the owner id.
     */
    public final String keyAlias;
    // Entries of each opened package, keyed by their path.
    public final IdentityHashMap<EncryptedPackageReader, Map<String, ManifestEntry>> entryIndex = new IdentityHashMap<>();
    /**
     * Reader shared by every concurrent read. It is null before the first acquirePackage and again
     * after the last release that follows close.
     */
    public EncryptedPackageReader openPackage;
    /**
     * Number of acquirePackage calls not yet matched by releaseSession, guarded by this object's
     * monitor.
     */
    public int refCount;
    /**
     * At most one video is cached; a replaced holder stays open until its own count reaches zero.
     */
    public SharedMemoryHolder videoCache;
    /**
     * Set by close. Once set, acquirePackage refuses new reads and the releaseSession that brings
     * the count to zero closes the reader.
     */
    public boolean closed;

    /**
     * The owner id must be exactly 36 hex digits or hyphens, or construction fails before any
     * directory is created.
     */
    public LibraryPackageStore(Context context, String ownerId, LibraryInfo packageKey) {
        String qbankId = packageKey.id;
        this.context = context;
        this.packageKey = packageKey;
        Pattern pattern = Pattern.compile("[0-9a-fA-F-]{36}");
        if (!pattern.matcher(ownerId).matches()) {
            ErrorReporter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // Lives under the no-backup directory, which Android excludes from backups, at
        // reference-library-packages/<library id>/<owner id>; the result of mkdirs is not checked.
        File directory = new File(context.getNoBackupFilesDir(), "reference-library-packages/" + qbankId + "/" + ownerId);
        directory.mkdirs();
        this.installedFile = new File(directory, packageKey.releaseId().concat(".qbpkg"));
        this.partialFile = new File(directory, packageKey.releaseId().concat(".qbpkg.part"));
        this.keyAlias = StringConcat.of(qbankId, ":", ownerId);
    }

    /**
     * Accepts 1 to 240 characters drawn from letters, digits, underscore, dot, slash, space and
     * hyphen, and rejects any ".." and any leading slash. For example, "assets/a.png" passes,
     * while "/assets/a.png" and "assets/../x" fail.
     */
    public static boolean isSafePath(String path) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_./ -]{1,240}");
        return pattern.matcher(path).matches() && !CharSequenceOps.contains(path, "..", false) && !StringOps.startsWith(path, "/", false);
    }

    /**
     * Serves an object under assets/ as a WebResourceResponse, or returns null for a rejected path
     * or an unknown entry. A usable Range header gives a 206 response for that slice; an unusable
     * one gives a 416 response.
     */
    public final WebResourceResponse openResponse(String objectPath, String rangeHeader) {
        try {
            if (!isSafePath(objectPath) || !StringOps.startsWith(objectPath, "assets/", false)) {
                return null;
            }
            // Every exit after this point, including the early null return, passes through
            // releaseSession in the finally block.
            EncryptedPackageReader reader = acquirePackage();
            try {
                // acquirePackage built this reader's index when it opened the reader.
                Map<String, ManifestEntry> entriesByPath = (Map<String, ManifestEntry>) MapFactory.getValue(reader, entryIndex);
                ManifestEntry entry = entriesByPath.get(objectPath);
                if (entry == null) {
                    return null;
                }
                long objectSize = entry.size;
                ByteRange range = null;
                if (rangeHeader != null) {
                    String header;
                    // A blank header is treated as no header, so the whole object is served.
                    if (!CharSequenceOps.isBlank(rangeHeader)) {
                        header = rangeHeader;
                    } else {
                        header = null;
                    }
                    if (header != null) {
                        // Accepts "bytes=start-end", "bytes=start-" and the suffix form "bytes=-length".
                        Pattern pattern = Pattern.compile("^bytes=(\\d*)-(\\d*)$");
                        String trim = CharSequenceOps.trim(header).toString();
                        Matcher matcher = pattern.matcher(trim);
                        // A header that does not match leaves both texts empty, so no start can be
                        // found and the request falls through to the 416 reply.
                        RegexMatch match = null;
                        if (matcher.matches()) {
                            match = new RegexMatch(matcher, trim);
                        }
                        String startText;
                        if (match != null) {
                            startText = (String) ((GroupValues) match.groupValues()).get(1);
                        } else {
                            startText = null;
                        }
                        if (startText == null) {
                            startText = "";
                        }
                        String endText;
                        if (match != null) {
                            endText = (String) ((GroupValues) match.groupValues()).get(2);
                        } else {
                            endText = null;
                        }
                        if (endText == null) {
                            endText = "";
                        }
                        Long suffixLength;
                        if (startText.length() == 0) {
                            suffixLength = StringOps.toLongOrNull(endText);
                        } else {
                            suffixLength = null;
                        }
                        Long startOffset;
                        if (startText.length() > 0) {
                            startOffset = StringOps.toLongOrNull(startText);
                        } else if (suffixLength != null && suffixLength.longValue() > 0L) {
                            // Suffix form, meaning the last N bytes. For example, size 1000 with
                            // "bytes=-300" gives start 700, and a suffix longer than the object
                            // gives start 0. "bytes=-0" yields no start.
                            long start = objectSize - suffixLength.longValue();
                            startOffset = start < 0L ? 0L : start;
                        } else {
                            startOffset = null;
                        }
                        Long end;
                        // With no start, or with a start but no end as in "bytes=500-", the range
                        // runs to the last byte.
                        if (startText.length() == 0) {
                            end = objectSize - 1L;
                        } else if (endText.length() == 0) {
                            end = objectSize - 1L;
                        } else {
                            end = StringOps.toLongOrNull(endText);
                        }
                        // The range is usable only if the start lies inside the object and the end
                        // is not before the start. The end is capped at the last byte, so
                        // "bytes=0-99999" on a 1000-byte object becomes 0-999. Non-numeric parts,
                        // "bytes=-" and any range on an empty object reach the 416 reply.
                        if (startOffset != null && end != null && startOffset.longValue() < objectSize && end.longValue() >= startOffset.longValue()) {
                            range = new ByteRange(startOffset.longValue(), Math.min(end.longValue(), objectSize - 1L));
                        } else {
                            Map<String, String> headers = Collections.singletonMap("Content-Range", "bytes */" + objectSize);
                            return new WebResourceResponse("text/plain", "UTF-8", 416, "Range Not Satisfiable", headers, new ByteArrayInputStream("".getBytes(Charsets.UTF_8)));
                        }
                    }
                }
                InputStream body;
                String mimeType;
                // Sizes must be from 0 to 96 MiB (100663296 bytes), checked before the int casts
                // below.
                if (objectSize < 0L || objectSize >= 100663297L) {
                    throw new IllegalArgumentException("LIBRARY_MEDIA_SIZE_INVALID");
                }
                long bodyOffset = 0L;
                if (range != null) {
                    bodyOffset = range.start;
                }
                long bodyLength = objectSize;
                if (range != null) {
                    bodyLength = (range.end - range.start) + 1L;
                }
                // This fits in an int because the slice is never longer than the object; for
                // example, range 700-999 gives 300.
                int responseLength = (int) bodyLength;
                // A video must be non-empty and at most 96 MiB. It is decrypted once into the
                // shared memory cache, and the body is a VideoInputStream over that copy starting
                // at the range offset.
                if (StringOps.endsWith(objectPath, ".mp4", false)) {
                    if (1L > objectSize || objectSize >= 100663297L) {
                        throw new IllegalArgumentException("LIBRARY_VIDEO_SIZE_INVALID");
                    }
                    SharedMemoryHolder cachedVideo = cacheVideo(objectPath, (int) objectSize, reader);
                    body = new VideoInputStream((int) bodyOffset, responseLength, cachedVideo, this, 1);
                } else {
                    // Other objects are limited to 16 MiB and decrypted fully into memory. The
                    // body is a view over the requested slice of that array.
                    if (objectSize < 0L || objectSize >= 16777217L) {
                        throw new IllegalArgumentException("LIBRARY_MEDIA_SIZE_INVALID");
                    }
                    ByteArrayOutputStream output = new ByteArrayOutputStream((int) objectSize);
                    reader.copyObjectTo(objectPath, output);
                    byte[] bytes = output.toByteArray();
                    // A decrypted length that differs from the manifest size fails the request
                    // instead of serving a body of the wrong length.
                    if (((long) bytes.length) != objectSize) {
                        throw new IllegalStateException("LIBRARY_MEDIA_SIZE_MISMATCH");
                    }
                    body = new ByteArrayInputStream(bytes, (int) bodyOffset, responseLength);
                }
                if (objectPath.equals("reader.css")) {
                    mimeType = "text/css";
                } else {
                    mimeType = entry.mimeType;
                }
                String charset = null;
                // Content-Length gives the slice length, not the full size, and "private,
                // no-store" tells caches not to keep the response.
                LinkedHashMap<String, String> responseHeaders = new LinkedHashMap<>(CapacityMath.mapCapacity(3));
                MapFactory.putAll(responseHeaders, new Pair[]{new Pair("Accept-Ranges", "bytes"), new Pair("Cache-Control", "private, no-store"), new Pair("Content-Length", String.valueOf(responseLength))});
                if (range != null) {
                    // For example, "bytes 700-999/1000".
                    responseHeaders.put("Content-Range", "bytes " + range.start + "-" + range.end + "/" + objectSize);
                }
                if (objectPath.equals("reader.css")) {
                    charset = "UTF-8";
                }
                int status = 200;
                String reason = "OK";
                if (range != null) {
                    status = 206;
                    reason = "Partial Content";
                }
                return new WebResourceResponse(mimeType, charset, status, reason, responseHeaders, body);
            } finally {
                releaseSession();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reader propagate unchanged through the undeclared
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a whole object as UTF-8 text. It gunzips the object when the path ends in .gz or the
     * manifest type is application/gzip. A missing entry fails with LIBRARY_OBJECT_MISSING.
     */
    public final String readText(String objectPath) throws IOException {
        try {
            if (!isSafePath(objectPath)) {
                ErrorReporter.throwIllegalArgument("LIBRARY_OBJECT_INVALID");
                return null;
            }
            EncryptedPackageReader reader = acquirePackage();
            String data;
            try {
                Map<String, ManifestEntry> entriesByPath = (Map<String, ManifestEntry>) MapFactory.getValue(reader, entryIndex);
                ManifestEntry entry = entriesByPath.get(objectPath);
                if (entry == null) {
                    throw new IllegalStateException("LIBRARY_OBJECT_MISSING");
                }
                long objectSize = entry.size;
                // The manifest size must be from 0 to 32 MiB before it is used to size the buffer.
                if (0L > objectSize || objectSize >= 33554433L) {
                    throw new IllegalArgumentException("LIBRARY_OBJECT_TOO_LARGE");
                }
                ByteArrayOutputStream output = new ByteArrayOutputStream((int) objectSize);
                reader.copyObjectTo(objectPath, output);
                byte[] bytes = output.toByteArray();
                if (!StringOps.endsWith(objectPath, ".gz", false) && !entry.mimeType.equals("application/gzip")) {
                    data = new String(bytes, Charsets.UTF_8);
                } else {
                    // Inflating in 8 KiB chunks lets the limit be checked before each write, so
                    // oversized output stops early.
                    GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(bytes));
                    try {
                        ByteArrayOutputStream inflated = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = gzipStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            // Decompressed text is limited to 32 MiB.
                            if (inflated.size() + read > 33554432) {
                                throw new IllegalStateException("Check failed.");
                            }
                            inflated.write(buffer, 0, read);
                        }
                        data = inflated.toString("UTF-8");
                    } catch (Throwable e) {
                        // On failure the gzip stream is closed before the error propagates; on
                        // success it is closed after the text is built.
                        Closeables.closeFinally(gzipStream, e);
                        throw e;
                    }
                    gzipStream.close();
                }
            } finally {
                releaseSession();
            }
            return data;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Streams an object into a JsonReader and returns whatever the given function parses from it.
     * A PipeWriterTask on a single-thread executor decrypts the object into the pipe while this
     * thread parses, and the input is gunzipped when the path or manifest type says gzip. The
     * document must be fully consumed, and the writer must finish within two minutes.
     */
    public final Object readJson(String objectPath, Function1 reader) throws IOException, InterruptedException, ExecutionException,
            TimeoutException {
        try {
            if (!isSafePath(objectPath)) {
                ErrorReporter.throwIllegalArgument("Failed requirement.");
                return null;
            }
            EncryptedPackageReader packageReader = acquirePackage();
            // 64 KiB pipe buffer, so the writer blocks whenever the parser falls that far behind.
            PipedInputStream input = new PipedInputStream(65536);
            PipedOutputStream output = new PipedOutputStream(input);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The object is decrypted on a background thread and streamed through the pipe.
            Future<?> future = executor.submit(new PipeWriterTask(output, packageReader, objectPath));
            try {
                Map<String, ManifestEntry> entriesByPath = (Map<String, ManifestEntry>) MapFactory.getValue(packageReader, entryIndex);
                InputStream jsonInput = !((ManifestEntry) MapFactory.getValue(objectPath, entriesByPath)).mimeType.equals("application/gzip")
                        && !StringOps.endsWith(objectPath, ".gz", false) ? input : new GZIPInputStream(input);
                JsonReader jsonReader = new JsonReader(new InputStreamReader(jsonInput, Charsets.UTF_8));
                Object result;
                try {
                    result = reader.invoke(jsonReader);
                    // Data left after the parsed value fails the read, so a parser that stops
                    // early cannot return a partial result.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new IllegalStateException("LIBRARY_JSON_TRAILING_DATA");
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(jsonReader, e);
                    throw e;
                }
                jsonReader.close();
                // Waiting on the writer after parsing surfaces its failure as an
                // ExecutionException, or a TimeoutException after two minutes.
                future.get(2L, TimeUnit.MINUTES);
                return result;
            } finally {
                // Closing the pipe's reading end makes a writer still writing fail with an
                // IOException. The task is then interrupted and the executor shut down, and the
                // package is released last.
                input.close();
                future.cancel(true);
                executor.shutdownNow();
                releaseSession();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Validates a downloaded package with its device-bound key and moves it into place. The
     * package must open with that key, name this library and release, have questionCount 0, and
     * contain browse.json and catalog.json. It is closed after the checks whether they pass or
     * fail, and the method fails with LIBRARY_ALREADY_INSTALLED if an installed file already
     * exists.
     */
    public final void installPackage(File downloadedFile, byte[] deviceBoundKey) throws Exception {
        LibraryInfo info = this.packageKey;
        EncryptedPackageReader opened = new QuestionBankLoader(this.context, 1).openPackage(downloadedFile, deviceBoundKey);
        Map<?, ?> map = opened.entriesByName;
        QbpkgHeader header = opened.cipherKeys;
        try {
            if (!header.qbankId.equals(info.id) || !ArrayEquality.areEqual(header.releaseId, info.releaseId()) || header.questionCount != 0) {
                throw new IllegalArgumentException("LIBRARY_PACKAGE_IDENTITY_MISMATCH");
            }
            if (!map.containsKey("browse.json") || !map.containsKey("catalog.json")) {
                throw new IllegalArgumentException("LIBRARY_PACKAGE_INCOMPLETE");
            }
        } catch (Throwable e) {
            // If a check fails, the package is closed in the finally block before the error
            // propagates.
            try {
                throw e;
            } finally {
                CommonHelpers.closeFinally(opened, e);
            }
        }
        CommonHelpers.closeFinally(opened, null);
        // The key is stored before the rename, so an installed file never exists without a key. If
        // the rename fails, the key stays stored; an existing install keeps its key.
        if (!this.installedFile.exists()) {
            getKeyStore().storeKey(this.keyAlias, info.releaseId(), deviceBoundKey);
            if (downloadedFile.renameTo(this.installedFile)) {
                return;
            }
            ErrorReporter.throwIllegalState("LIBRARY_PACKAGE_INSTALL_FAILED");
            return;
        }
        // Reached only when the installed file already exists.
        ErrorReporter.throwIllegalArgument("LIBRARY_ALREADY_INSTALLED");
    }

    /**
     * Returns true only if the package file exists and a key is stored for this alias and release.
     * The key read back is zeroed at once, since only its presence matters.
     */
    public final boolean isInstalled() {
        if (!this.installedFile.isFile()) {
            return false;
        }
        byte[] keyMaterial = getKeyStore().readKey(this.keyAlias, this.packageKey.releaseId());
        if (keyMaterial == null) {
            return false;
        }
        Arrays.fill(keyMaterial, (byte) 0);
        return true;
    }

    /**
     * Calls close first, which frees the reader only if no read holds it. It then removes the
     * installed file, the partial file and finally the key; a failed delete stops before the key
     * is removed.
     */
    public final void deletePackage() {
        close();
        if (this.installedFile.exists() && !this.installedFile.delete()) {
            ErrorReporter.throwIllegalState("LIBRARY_PACKAGE_DELETE_FAILED");
            return;
        }
        if (this.partialFile.exists() && !this.partialFile.delete()) {
            ErrorReporter.throwIllegalState("LIBRARY_PARTIAL_DELETE_FAILED");
            return;
        }
        getKeyStore().deleteKey(this.keyAlias, this.packageKey.releaseId());
    }

    /**
     * Returns the shared reader, opening it on first use, and counts one more holder; every call
     * must be paired with releaseSession. Opening needs the installed file and its stored key,
     * checks the header's library and release ids, and indexes the manifest entries by path in
     * entryIndex.
     */
    public final synchronized EncryptedPackageReader acquirePackage() throws Exception {
        if (this.closed) {
            throw new IllegalStateException("LIBRARY_SESSION_CLOSED");
        }
        EncryptedPackageReader current = this.openPackage;
        // An already open reader is reused, even if the install changed since it was opened.
        if (current != null) {
            this.refCount++;
            return current;
        }
        if (!this.installedFile.isFile()) {
            throw new IllegalStateException("LIBRARY_PACKAGE_NOT_INSTALLED");
        }
        byte[] keyMaterial = getKeyStore().readKey(this.keyAlias, this.packageKey.releaseId());
        if (keyMaterial == null) {
            throw new IllegalStateException("LIBRARY_DEVICE_KEY_MISSING");
        }
        EncryptedPackageReader opened;
        try {
            opened = new QuestionBankLoader(this.context, 1).openPackage(this.installedFile, keyMaterial);
            if (!opened.cipherKeys.qbankId.equals(this.packageKey.id) || !ArrayEquality.areEqual(opened.cipherKeys.releaseId, this.packageKey.releaseId())) {
                throw new IllegalArgumentException("LIBRARY_PACKAGE_IDENTITY_MISMATCH");
            }
            Iterable<?> entries = opened.entries;
            // The map is sized from the entry count, with a floor of 16.
            int capacity = CapacityMath.mapCapacity(CollectionSizer.sizeOrDefault(entries, 10));
            Map<String, ManifestEntry> entriesByPath = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object item : entries) {
                ManifestEntry entry = (ManifestEntry) item;
                // If two entries share a path, the later one is kept.
                entriesByPath.put(entry.path, entry);
            }
            // State is published only after every check passes, so a failed open leaves
            // openPackage null and refCount unchanged. The key copy is zeroed in the finally block
            // either way.
            this.entryIndex.put(opened, entriesByPath);
            this.openPackage = opened;
            this.refCount++;
        } finally {
            Arrays.fill(keyMaterial, (byte) 0);
        }
        return opened;
    }

    /**
     * Must follow a successful acquirePackage, since an unmatched call drives the count below
     * zero. After close, the release that brings the count to zero closes and clears the reader.
     */
    public final synchronized void releaseSession() {
        int remaining = --this.refCount;
        if (this.closed && remaining == 0) {
            EncryptedPackageReader current = this.openPackage;
            if (current != null) {
                current.close();
            }
            this.openPackage = null;
        }
    }

    /**
     * Returns the cached video for cacheKey with its count raised. Otherwise it decrypts the
     * object into a new MemoryFile of contentLength bytes, wraps it in a holder that starts at
     * count 1, and makes that holder the cache.
     */
    public final synchronized SharedMemoryHolder cacheVideo(String cacheKey, int contentLength, EncryptedPackageReader reader) {
        try {
            SharedMemoryHolder reusable = this.videoCache;
            if (reusable != null) {
                // A cache for a different key, or one already marked closed, is not reused.
                if (!reusable.name.equals(cacheKey) || reusable.closed) {
                    reusable = null;
                }
                if (reusable != null) {
                    reusable.refCount++;
                    return reusable;
                }
            }
            MemoryFile memoryFile = new MemoryFile("library-video", contentLength);
            try {
                xq3 written = new xq3(0);
                reader.copyObjectTo(cacheKey, new MemoryFileOutputStream(written, contentLength, memoryFile, 1));
                // The copy fails unless written.j ends up equal to contentLength.
                if (written.j != contentLength) {
                    throw new IllegalStateException("LIBRARY_VIDEO_SIZE_MISMATCH");
                }
            } catch (Exception e) {
                // On a failed copy only the new memory file is closed, and the existing cache
                // stays in place.
                memoryFile.close();
                throw e;
            }
            // The old holder is marked closed and freed now only if nobody holds it; otherwise its
            // last releaseVideoCache frees it.
            SharedMemoryHolder replaced = this.videoCache;
            if (replaced != null) {
                replaced.closed = true;
                if (replaced.refCount == 0) {
                    replaced.memoryFile.close();
                }
            }
            SharedMemoryHolder holder = new SharedMemoryHolder(cacheKey, memoryFile);
            holder.refCount = 1;
            this.videoCache = holder;
            return holder;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Detaches the cache. Its memory is freed now if unheld, or otherwise by the last
     * releaseVideoCache.
     */
    public final synchronized void clearVideoCache() {
        SharedMemoryHolder holder = this.videoCache;
        if (holder != null) {
            holder.closed = true;
            if (holder.refCount == 0) {
                holder.memoryFile.close();
            }
        }
        this.videoCache = null;
    }

    /**
     * Marks the store closed and drops the video cache. The reader and entry index are cleared now
     * only when no read holds the reader; otherwise the final releaseSession closes the reader. A
     * second call finds nothing left to close.
     */
    @Override
    public final synchronized void close() {
        this.closed = true;
        clearVideoCache();
        if (this.refCount == 0) {
            EncryptedPackageReader current = this.openPackage;
            if (current != null) {
                current.close();
            }
            this.openPackage = null;
            this.entryIndex.clear();
        }
    }

    /**
     * Drops one holder of a video cache under the same monitor that cacheVideo and clearVideoCache
     * use. It frees the memory when the holder is already marked closed and this was its last
     * user.
     */
    public static final void releaseVideoCache(LibraryPackageStore store, SharedMemoryHolder holder) {
        synchronized (store) {
            int remaining = --holder.refCount;
            if (holder.closed && remaining == 0) {
                holder.memoryFile.close();
            }
        }
    }

    /**
     * Returns the key provider from the global ServiceLocator, and fails with "Required value was
     * null." when no locator instance is set.
     */
    public static KeyProvider getKeyStore() {
        ServiceLocator locator = ServiceLocator.instance;
        if (locator != null) {
            return locator.getApiService();
        }
        ErrorReporter.throwIllegalArgument("Required value was null.");
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
