/*
 * Manages one purchased medical-library package on the device. It installs a checked encrypted
 * package file with its key, then opens it through one cached reader shared by all callers and
 * counted per use. It serves package objects as text or as web responses that honour HTTP byte
 * ranges. Each openPackage call must be matched by one releaseSession, and close only marks the
 * library closed, so the shared reader is closed once the count reaches zero. Video objects are
 * copied whole into a shared-memory buffer that repeated requests for the same id reuse, with its
 * own reference count.
 */
package unnamed;

import kotlin.Pair;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.MemoryFile;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class MedicalLibrary implements AutoCloseable {
    public final Context context;
    public final File packageFile;
    public final File partialFile;
    public final String keyAlias;
    /**
     * Shared reader handed out by openPackage; null before the first open and again after the last
     * release that follows close.
     */
    public EncryptedPackageReader cachedPackage;
    /**
     * Number of openPackage calls not yet matched by releaseSession; read and changed only under
     * the instance lock.
     */
    public int openCount;
    /**
     * Set by close and never cleared; after it every openPackage throws.
     */
    public boolean closed;
    /**
     * Buffer of the most recently opened video; a request for another video id retires it.
     */
    public SharedMemoryHolder videoSession;

    public MedicalLibrary(Context context, String purchaseClaimId) {
        this.context = context;
        // The claim id must be exactly 36 hex digits or hyphens; it becomes a directory name, so
        // this also keeps slashes and dots out of the path.
        Pattern pattern = Pattern.compile("[0-9a-fA-F-]{36}");
        if (!pattern.matcher(purchaseClaimId).matches()) {
            ErrorReporter.warn("Failed requirement.");
            throw null;
        }
        // Each claim gets its own directory under the no-backup files dir; mkdirs also returns
        // false when the directory already exists, so its result is not checked.
        File file = new File(context.getNoBackupFilesDir(), "medical-library-packages/".concat(purchaseClaimId));
        file.mkdirs();
        this.packageFile = new File(file, "medical_library_sep2026@1.qbpkg");
        this.partialFile = new File(file, "medical_library_sep2026@1.qbpkg.part");
        // The alias joins the release with the claim id, so each claim's key is stored separately.
        this.keyAlias = "medical_library_sep2026:".concat(purchaseClaimId);
    }

    /** Drops one reference to a video buffer and frees it once it is retired and unused. */
    public static final void releaseVideoSession(MedicalLibrary library, SharedMemoryHolder holder) {
        // The library lock is taken because openVideoSession and closeVideoSession change the same
        // refCount and closed fields under it. Example: a retired holder with refCount 2 stays
        // open after the first release and is freed by the second.
        synchronized (library) {
            int remaining = --holder.refCount;
            if (holder.closed && remaining == 0) {
                holder.memoryFile.close();
            }
        }
    }

    /**
     * The key provider comes from the global ServiceLocator; only a warning is raised when it is
     * not set up.
     */
    public static KeyProvider keyStore() {
        ServiceLocator locator = ServiceLocator.instance;
        if (locator != null) {
            return locator.getApiService();
        }
        ErrorReporter.warn("Required value was null.");
        return null;
    }

    /**
     * The first successful call reads and checks the package, and later calls reuse the cached
     * reader. Every success raises openCount, and a failure leaves it unchanged.
     */
    public final synchronized EncryptedPackageReader openPackage() {
        if (this.closed) {
            throw new IllegalStateException("LIBRARY_SESSION_CLOSED");
        }
        EncryptedPackageReader cached = this.cachedPackage;
        if (cached != null) {
            this.openCount++;
            return cached;
        }
        if (!this.packageFile.isFile()) {
            throw new IllegalStateException("LIBRARY_PACKAGE_NOT_INSTALLED");
        }
        // The finally below wipes this key copy after readPackage returns, whether or not the
        // package is accepted.
        byte[] key = keyStore().readKey(this.keyAlias, "medical_library_sep2026@1");
        if (key == null) {
            throw new IllegalStateException("LIBRARY_DEVICE_KEY_MISSING");
        }
        try {
            QbPackageReader reader = new QbPackageReader(this.context);
            File file = this.packageFile;
            EncryptedPackageReader pkg = reader.readPackage(file, key, "medical-library");
            // A file from another bank or release is rejected, and its reader is closed first so
            // it is never cached.
            if (!pkg.cipherKeys.qbankId.equals("medical_library_sep2026") || !Intrinsics.areEqual(pkg.cipherKeys.releaseId, "medical_library_sep2026@1")) {
                pkg.close();
                throw new IllegalArgumentException("LIBRARY_PACKAGE_IDENTITY_MISMATCH");
            }
            this.cachedPackage = pkg;
            this.openCount++;
            return pkg;
        } finally {
            Arrays.fill(key, 0, key.length, (byte) 0);
        }
    }

    /**
     * The candidate file is read with the supplied key and checked before anything is stored or
     * moved. Its reader is closed on every path before the key is stored.
     */
    public final void install(File packFile, byte[] key) {
        EncryptedPackageReader pkg = new QbPackageReader(this.context).readPackage(packFile, key, "medical-library");
        Map<String, ManifestEntry> entries = pkg.entriesByName;
        QbpkgHeader header = pkg.cipherKeys;
        try {
            if (!header.qbankId.equals("medical_library_sep2026") ||
                    !Intrinsics.areEqual(header.releaseId, "medical_library_sep2026@1") ||
                    header.questionCount != 0) {
                throw new IllegalArgumentException("LIBRARY_PACKAGE_IDENTITY_MISMATCH");
            }
            if (!entries.containsKey("browse.json") || !entries.containsKey("catalog.json")) {
                throw new IllegalArgumentException("LIBRARY_PACKAGE_INCOMPLETE");
            }
        } catch (Throwable e) {
            // On any failure the reader is closed, with the failure passed along, and the failure
            // is rethrown.
            ResourceCloser.close(pkg, e);
            throw e;
        }
        ResourceCloser.close(pkg, null);
        // An existing install is not replaced, and its stored key is kept.
        if (this.packageFile.exists()) {
            ErrorReporter.warn("LIBRARY_ALREADY_INSTALLED");
        } else {
            keyStore().storeKey(this.keyAlias, "medical_library_sep2026@1", key);
            // renameTo only moves the checked file into place and returns false when the move
            // fails, for example across filesystems.
            if (!packFile.renameTo(this.packageFile)) {
                ErrorReporter.error("LIBRARY_PACKAGE_INSTALL_FAILED");
            }
        }
    }

    /**
     * Counts as installed only when the package file and a stored key both exist. The key copy
     * read for the test is wiped at once.
     */
    public final boolean isInstalled() {
        if (this.packageFile.isFile()) {
            byte[] key = keyStore().readKey(this.keyAlias, "medical_library_sep2026@1");
            if (key != null) {
                Arrays.fill(key, 0, key.length, (byte) 0);
                return true;
            }
        }
        return false;
    }

    public final void uninstall() {
        // Closing first retires the video buffer and, when no sessions are open, closes the cached
        // reader before the files are deleted.
        close();
        if (this.packageFile.exists() && !this.packageFile.delete()) {
            ErrorReporter.error("LIBRARY_PACKAGE_DELETE_FAILED");
            return;
        }
        if (this.partialFile.exists() && !this.partialFile.delete()) {
            ErrorReporter.error("LIBRARY_PARTIAL_DELETE_FAILED");
        } else {
            // The key is deleted only when both file deletions succeeded or the files were absent.
            keyStore().deleteKey(this.keyAlias, "medical_library_sep2026@1");
        }
    }

    public final WebResourceResponse buildResponse(String id, String range) throws IOException {
        // Only reader.css and media named by a 64-hex-digit hash with a known extension are
        // served; any other id gets null.
        if (!id.equals("reader.css")) {
            Pattern compile = Pattern.compile("assets/[a-f0-9]{64}\\.(?:jpe?g|png|webp|gif|mp4|mp3)");
            if (!compile.matcher(id).matches()) {
                return null;
            }
        }
        // The package session is released in the finally on every path. A video stream keeps its
        // own holder reference instead.
        EncryptedPackageReader openPackage = openPackage();
        try {
            ManifestEntry em = null;
            // Linear scan of the manifest; the first entry whose path matches is used.
            Iterator iterator = openPackage.entries.iterator();
            while (iterator.hasNext()) {
                ManifestEntry candidate = (ManifestEntry) iterator.next();
                if (candidate.path.equals(id)) {
                    em = candidate;
                    break;
                }
            }
            if (em == null) {
                return null;
            }
            long lengthBytes = em.size;
            ByteRange byteRange = null;
            if (range != null) {
                // A blank header counts as no range and gives a full 200 response.
                String rangeValue = !StringPadder.isBlank(range) ? range : null;
                if (rangeValue != null) {
                    Pattern pattern = Pattern.compile("^bytes=(\\d*)-(\\d*)$");
                    String trimmed = StringPadder.trim(rangeValue).toString();
                    Matcher m = pattern.matcher(trimmed);
                    RegexMatch match = m.matches() ? new RegexMatch(m, trimmed) : null;
                    String str2 = match != null ? (String) ((GroupValues) match.groupValues()).get(1) : null;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = match != null ? (String) ((GroupValues) match.groupValues()).get(2) : null;
                    if (str3 == null) {
                        str3 = "";
                    }
                    // "bytes=-N" asks for the last N bytes
                    Long suffixLength = str2.length() == 0 ? StringSearch.parseLong(str3) : null;
                    Long start;
                    if (str2.length() > 0) {
                        start = StringSearch.parseLong(str2);
                    } else if (suffixLength != null) {
                        // A suffix length of zero or less leaves no start, so the request ends in
                        // a 416 response.
                        if (suffixLength.longValue() <= 0L) {
                            suffixLength = null;
                        }
                        if (suffixLength != null) {
                            long fromEnd = lengthBytes - suffixLength.longValue();
                            start = fromEnd < 0L ? 0L : fromEnd;
                        } else {
                            start = null;
                        }
                    } else {
                        start = null;
                    }
                    Long end;
                    if (str2.length() == 0) {
                        end = lengthBytes - 1L;
                    } else if (str3.length() == 0) {
                        end = lengthBytes - 1L;
                    } else {
                        end = StringSearch.parseLong(str3);
                    }
                    if (start == null || end == null || start.longValue() >= lengthBytes || end.longValue() < start.longValue()) {
                        Map<String, String> rangeHeaders = Collections.singletonMap("Content-Range", "bytes */" + lengthBytes);
                        byte[] body = "".getBytes(Charsets.UTF_8);
                        return new WebResourceResponse("text/plain", "UTF-8", 416, "Range Not Satisfiable", rangeHeaders,
                                new ByteArrayInputStream(body));
                    }
                    // An end past the object is clamped: "bytes=900-5000" on 1000 bytes becomes
                    // 900–999.
                    byteRange = new ByteRange(start.longValue(), Math.min(end.longValue(), lengthBytes - 1L));
                }
            }
            // Declared sizes must lie from 0 to 96 MiB (100663296 bytes). This is checked after
            // range parsing, so an out-of-range request is answered with 416 before the size is
            // checked.
            if (0L > lengthBytes || lengthBytes >= 100663297L) {
                throw new IllegalArgumentException("LIBRARY_MEDIA_SIZE_INVALID");
            }
            long offset = byteRange != null ? byteRange.start : 0L;
            // The 96 MiB cap keeps this int cast in range; the range 100–199 gives a length of
            // 100.
            int length = (int) (byteRange != null ? byteRange.end - byteRange.start + 1L : lengthBytes);
            InputStream mediaStream;
            if (StringSearch.endsWith(id, ".mp4", false)) {
                // Videos must be at least one byte, because the whole object is copied into a
                // buffer of exactly that size.
                if (1L > lengthBytes || lengthBytes >= 100663297L) {
                    throw new IllegalArgumentException("LIBRARY_VIDEO_SIZE_INVALID");
                }
                // The holder is returned with its refCount already raised for this stream, and the
                // stream reads the requested slice from it.
                SharedMemoryHolder holder = openVideoSession(id, (int) lengthBytes, openPackage);
                mediaStream = new VideoInputStream((int) offset, length, holder, this, 0);
            } else {
                // Other media are decrypted whole into memory, up to 2 MiB (2097152 bytes), and
                // must then match the declared size exactly.
                if (0L > lengthBytes || lengthBytes >= 2097153L) {
                    throw new IllegalArgumentException("LIBRARY_MEDIA_SIZE_INVALID");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream((int) lengthBytes);
                openPackage.copyObjectTo(id, out);
                byte[] copiedObject = out.toByteArray();
                if (copiedObject.length != lengthBytes) {
                    throw new IllegalStateException("LIBRARY_MEDIA_SIZE_MISMATCH");
                }
                // The stream exposes only the requested slice of the copied object.
                mediaStream = new ByteArrayInputStream(copiedObject, (int) offset, length);
            }
            // reader.css is always sent as UTF-8 CSS; other objects use their manifest content
            // type with no encoding.
            boolean equals = id.equals("reader.css");
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("Accept-Ranges", "bytes");
            pairs[1] = new Pair("Cache-Control", "private, no-store");
            pairs[2] = new Pair("Content-Length", String.valueOf(length));
            LinkedHashMap headers = new LinkedHashMap<>(MapCapacity.of(3));
            MapFill.putAll(headers, pairs);
            if (byteRange != null) {
                // The header shows the clamped end, and the status is 206 whenever a range
                // applies.
                headers.put("Content-Range", "bytes " + byteRange.start + "-" + byteRange.end + "/" + lengthBytes);
            }
            return new WebResourceResponse(
                    equals ? "text/css" : em.contentType,
                    equals ? "UTF-8" : null,
                    byteRange == null ? 200 : 206,
                    byteRange == null ? "OK" : "Partial Content",
                    headers,
                    mediaStream
            );
        } finally {
            releaseSession();
        }
    }

    public final String readText(String objectPath) throws IOException {
        // Only the four fixed names and numbered article JSON files may be read; others warn and
        // return null. A name that passes but is absent from the manifest throws, while
        // buildResponse returns null for it.
        if (!objectPath.equals("browse.json") && !objectPath.equals("catalog.json") && !objectPath.equals("search-index.json.gz") && !objectPath.equals("reader.css")) {
            Pattern compile = Pattern.compile("articles/[0-9]{1,8}\\.json");
            if (!compile.matcher(objectPath).matches()) {
                ErrorReporter.warn("LIBRARY_OBJECT_INVALID");
                return null;
            }
        }
        EncryptedPackageReader openPackage = openPackage();
        try {
            ManifestEntry entry = null;
            Iterator iterator = openPackage.entries.iterator();
            while (iterator.hasNext()) {
                ManifestEntry candidate = (ManifestEntry) iterator.next();
                if (candidate.path.equals(objectPath)) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                throw new IllegalStateException("LIBRARY_OBJECT_MISSING");
            }
            long size = entry.size;
            // Declared sizes above 32 MiB (33554432 bytes) are refused before any bytes are
            // copied.
            if (0L > size || size >= 33554433L) {
                throw new IllegalArgumentException("LIBRARY_OBJECT_TOO_LARGE");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) size);
            openPackage.copyObjectTo(objectPath, out);
            byte[] bArrayByteArray = out.toByteArray();
            // Plain objects are decoded straight as UTF-8; a .gz object is gunzipped, and the
            // result is read as UTF-8 text.
            if (!StringSearch.endsWith(objectPath, ".gz", false)) {
                return new String(bArrayByteArray, Charsets.UTF_8);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(bArrayByteArray)), Charsets.UTF_8), 8192);
            String text;
            try {
                text = IoUtils.readAll(reader);
            } catch (Throwable caught) {
                // On a read failure the reader is closed, with the failure passed along, and the
                // failure is rethrown; on success it is closed normally.
                Closeables.closeSuppressed(reader, caught);
                throw caught;
            }
            reader.close();
            return text;
        } finally {
            releaseSession();
        }
    }

    public final synchronized void releaseSession() {
        // Before close the reader stays cached even at zero, ready for the next open; after close
        // the last release closes it and clears the cache.
        int i = --this.openCount;
        if (this.closed && i == 0) {
            EncryptedPackageReader packageResult = this.cachedPackage;
            if (packageResult != null) {
                packageResult.close();
            }
            this.cachedPackage = null;
        }
    }

    /**
     * A live buffer for the same id is shared by raising its refCount. Otherwise a new
     * shared-memory file of exactly mediaSize bytes is filled from the package.
     */
    public final synchronized SharedMemoryHolder openVideoSession(String id, int mediaSize, EncryptedPackageReader pkg) throws IOException {
        SharedMemoryHolder existing = this.videoSession;
        if (existing != null) {
            if (!existing.name.equals(id) || existing.closed) {
                existing = null;
            }
            if (existing != null) {
                existing.refCount++;
                return existing;
            }
        }
        MemoryFile file = new MemoryFile("library-video", mediaSize);
        try {
            xq3 writer = new xq3(0);
            pkg.copyObjectTo(id, new MemoryFileOutputStream(writer, mediaSize, file, 0));
            // The copy must leave writer.j equal to mediaSize; otherwise, as on any copy failure,
            // the new buffer is closed and the error rethrown.
            if (writer.j != mediaSize) {
                throw new IllegalStateException("LIBRARY_VIDEO_SIZE_MISMATCH");
            }
        } catch (Exception e) {
            file.close();
            throw e;
        }
        // The previous buffer is retired: it is freed now if unused, or else by the last
        // releaseVideoSession.
        SharedMemoryHolder old = this.videoSession;
        if (old != null) {
            old.closed = true;
            if (old.refCount == 0) {
                old.memoryFile.close();
            }
        }
        SharedMemoryHolder established = new SharedMemoryHolder(id, file);
        // The reference of the caller that opened it.
        established.refCount = 1;
        this.videoSession = established;
        return established;
    }

    public final synchronized void closeVideoSession() {
        SharedMemoryHolder session = this.videoSession;
        if (session != null) {
            // Retiring only marks the buffer; streams still holding it keep reading until their
            // releases bring refCount to zero.
            session.closed = true;
            if (session.refCount == 0) {
                session.memoryFile.close();
            }
        }
        this.videoSession = null;
    }

    @Override
    public final synchronized void close() {
        // Set first, so that no new session can start. The reader closes now only if no sessions
        // are open, or else on the last releaseSession; calling close again finds nothing left to
        // close.
        this.closed = true;
        closeVideoSession();
        if (this.openCount == 0) {
            EncryptedPackageReader packageResult = this.cachedPackage;
            if (packageResult != null) {
                packageResult.close();
            }
            this.cachedPackage = null;
        }
    }

    /** The open package (openPackage), under the name the search reads it by. */
    public final EncryptedPackageReader openArchive() {
        return openPackage();
    }

    /** Ends the package session opened by openArchive (releaseSession). */
    public final void closeArchive() {
        releaseSession();
    }

    /** The response for one library file (buildResponse), as the offline media client opens it. */
    public final WebResourceResponse open(String id, String range) throws IOException {
        return buildResponse(id, range);
    }
}
