/*
 * Runs one of several small coroutine tasks, chosen by caseIndex, each working on the values held
 * in payload and capture. create builds a fresh instance for a new continuation, copying the
 * captured values; in some cases it also stores the lambda's first argument in payload. invoke
 * calls create and then runs invokeSuspend once with Unit as the resumed value. The tasks include
 * clearing a list state, restarting a bookmark sync job, loading an image from a file or from
 * assets, stamping preference edits, reading bounded files or asset bytes, and searching a gzipped
 * index inside an archive. Other tasks request package download details over HTTP and reload a
 * view model. Failures leave invokeSuspend unchanged through sneakyThrow, except in branches that
 * wrap them in a failed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequest;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.MutableState;
import unnamed.SuspendTaskTypes.DatabaseHolder;
import kotlinx.coroutines.JobSupport;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.serialization.KSerializer;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserSession;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.util.LruCache;

import com.example.domain.model.AppTheme;
import com.example.domain.model.FontSizeScale;
import com.example.domain.model.content.ContentImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * caseIndex sets the branch that create, invoke and invokeSuspend take, so all three must agree on
 * what payload and capture hold for a given index.
 */
public final class SuspendTask4 extends LambdaBase2 implements Function2 {
    public final int caseIndex;
    /**
     * Not final because create writes the lambda's incoming argument here for cases 4, 5, 6, 7, 8,
     * 9, 11 and 14.
     */
    public Object payload;
    public final Object capture;

    /**
     * Used when both inputs are known up front; create uses it for cases 0, 1, 2, 12, 13, 15 and
     * the default index 16.
     */
    public SuspendTask4(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.payload = obj;
        this.capture = obj2;
    }

    /**
     * payload is left null here and is filled in by create from the lambda's first argument.
     */
    public SuspendTask4(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.capture = obj;
    }

    /**
     * Fixes caseIndex at 4 with a Function1 as the capture.
     */
    public SuspendTask4(Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.caseIndex = 4;
        this.capture = function1;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendTask4((ArrayList) this.payload, (State) this.capture, continuation, 0);
            case 1:
                return new SuspendTask4((BookmarkSource) this.payload, this.capture, continuation, 1);
            case 2:
                return new SuspendTask4((Context) this.payload, (ContentImage) this.capture, continuation, 2);
            case 4:
                SuspendTask4 suspendTask42 = new SuspendTask4(continuation, (Function1) this.capture);
                suspendTask42.payload = obj;
                return suspendTask42;
            case 5:
                SuspendTask4 suspendTask43 = new SuspendTask4((ReadResult) this.capture, continuation, 5);
                suspendTask43.payload = obj;
                return suspendTask43;
            case 6:
                SuspendTask4 suspendTask44 = new SuspendTask4((String) this.capture, continuation, 6);
                suspendTask44.payload = obj;
                return suspendTask44;
            case 7:
                SuspendTask4 suspendTask45 = new SuspendTask4((LinkedHashSet) this.capture, continuation, 7);
                suspendTask45.payload = obj;
                return suspendTask45;
            case 8:
                SuspendTask4 suspendTask46 = new SuspendTask4((FontSizeScale) this.capture, continuation, 8);
                suspendTask46.payload = obj;
                return suspendTask46;
            case 9:
                SuspendTask4 suspendTask47 = new SuspendTask4((AppTheme) this.capture, continuation, 9);
                suspendTask47.payload = obj;
                return suspendTask47;
            case 11:
                SuspendTask4 suspendTask48 = new SuspendTask4((File) this.capture, continuation, 11);
                suspendTask48.payload = obj;
                return suspendTask48;
            case 12:
                return new SuspendTask4((String) this.payload, (SignatureVerifier) this.capture, continuation, 12);
            case 13:
                return new SuspendTask4((BillingSessionManager) this.payload, (List) this.capture, continuation, 13);
            case 14:
                SuspendTask4 suspendTask49 = new SuspendTask4((Function2) this.capture, continuation, 14);
                suspendTask49.payload = obj;
                return suspendTask49;
            case 15:
                return new SuspendTask4((String) this.payload, (PackageSourceRepository) this.capture, continuation, 15);
            default:
                return new SuspendTask4((String) this.payload, (BrowseViewModel) this.capture, continuation, 16);
        }
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                SuspendTask4 suspendTask4 = (SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                suspendTask4.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask4 suspendTask42 = (SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                suspendTask42.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask4) create((DatabaseHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask4) create((ReadResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                SuspendTask4 suspendTask43 = (SuspendTask4) create((Preferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                suspendTask43.invokeSuspend(unit3);
                return unit3;
            case 7:
                SuspendTask4 suspendTask44 = (SuspendTask4) create((Preferences) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                suspendTask44.invokeSuspend(unit4);
                return unit4;
            case 8:
                SuspendTask4 suspendTask45 = (SuspendTask4) create((Preferences) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                suspendTask45.invokeSuspend(unit5);
                return unit5;
            case 9:
                SuspendTask4 suspendTask46 = (SuspendTask4) create((Preferences) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                suspendTask46.invokeSuspend(unit6);
                return unit6;
            case 10:
                SuspendTask4 suspendTask47 = (SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                suspendTask47.invokeSuspend(unit7);
                return unit7;
            case 11:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                SuspendTask4 suspendTask48 = (SuspendTask4) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                suspendTask48.invokeSuspend(unit8);
                return unit8;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        try {
            // Only case 5 reads this flag, as its default answer of true.
            boolean z = true;
            Unit unit = Unit.INSTANCE;
            Object obj3 = this.capture;
            switch (this.caseIndex) {
                case 0:
                    MiscUtils.throwIfFailure(obj);
                    MutableState state = (MutableState) obj3;
                    // An empty state is never touched. Otherwise each list in payload is cut by
                    // CollectionJoiner.take to the state's size and compared with the state. For a
                    // state of size 2, each list is cut to 2 elements, and the first equal result
                    // returns early with the state kept. With an empty payload or no match, the
                    // state is reset to EmptyList.
                    if (!((List) state.getValue()).isEmpty()) {
                        ArrayList arrayList = (ArrayList) this.payload;
                        if (!arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (CollectionJoiner.take((List) it.next(), ((List) state.getValue()).size()).equals((List) state.getValue())) {
                                    return unit;
                                }
                            }
                        }
                        state.setValue(EmptyList.INSTANCE);
                    }
                    return unit;
                case 1:
                    MiscUtils.throwIfFailure(obj);
                    BookmarkSource bookmarkSource = (BookmarkSource) this.payload;
                    // The banner message is set only when capture holds a failed result, as
                    // reported by ResultUnwrapper.exceptionOf; on success it stays null.
                    String message = ResultUnwrapper.exceptionOf(obj3) != null ? "Showing saved bookmarks. Cloud sync is unavailable." : null;
                    Job previousJob = bookmarkSource.syncJob;
                    // The earlier job is cancelled before the new one is stored, so syncJob refers
                    // to the latest launch.
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // The new load gets the message, so the failure notice reaches the loader.
                    bookmarkSource.syncJob = ContextRunner.launch(DelayUtils.scopeFor(bookmarkSource), null, new BookmarkLoadCoroutine(true, bookmarkSource, message, null), 3);
                    return unit;
                case 2:
                    MiscUtils.throwIfFailure(obj);
                    LruCache lruCache = CacheHolder.fileCache;
                    Context context = (Context) this.payload;
                    ContentImage contentImage = (ContentImage) obj3;
                    // Returns null when the image is not marked as available locally or its local
                    // path is null or blank.
                    if (contentImage.isAvailableLocally()) {
                        String localFile = contentImage.getLocalFile();
                        if (localFile != null && !StringPadder.isBlank(localFile)) {
                            String localFile2 = contentImage.getLocalFile();
                            LruCache bitmaps = CacheHolder.fileCache;
                            if (localFile2 != null && !StringPadder.isBlank(localFile2)) {
                                File imageFile = new File(localFile2);
                                // The real file comes first, cached under its absolute path. A
                                // missing file or a failed decode falls through to the asset
                                // lookup below.
                                if (imageFile.isFile()) {
                                    Bitmap bitmap = (Bitmap) bitmaps.get(imageFile.getAbsolutePath());
                                    if (bitmap != null) {
                                        return bitmap;
                                    }
                                    bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                    if (bitmap != null) {
                                        bitmaps.put(imageFile.getAbsolutePath(), bitmap);
                                        return bitmap;
                                    }
                                }
                            }
                            // Map the stored path onto an asset path below "qbank/"; remote URLs get none
                            String assetPath;
                            if (localFile2 != null && !StringPadder.isBlank(localFile2)) {
                                String normalized = StringPadder.trim(StringSearch.replace(localFile2, "\\", "/", false)).toString();
                                if (!StringSearch.startsWith(normalized, "http://", true) && !StringSearch.startsWith(normalized, "https://", true)) {
                                    assetPath = StringPadder.trimStart(normalized, '/');
                                    // Examples: "images/a.png" becomes "qbank/images/a.png",
                                    // "sub/a.png" becomes "qbank/sub/a.png", "a.png" becomes
                                    // "qbank/images/a.png", and "/qbank/x.png" stays "qbank/x.png"
                                    // once its leading slash is trimmed.
                                    if (!StringSearch.startsWith(assetPath, "qbank/", false)) {
                                        if (StringSearch.startsWith(assetPath, "images/", false)) {
                                            assetPath = "qbank/".concat(assetPath);
                                        } else if (StringPadder.contains(assetPath, "/", false)) {
                                            assetPath = "qbank/".concat(assetPath);
                                        } else {
                                            assetPath = "qbank/images/".concat(assetPath);
                                        }
                                    }
                                } else {
                                    assetPath = null;
                                }
                            } else {
                                assetPath = null;
                            }
                            if (assetPath != null) {
                                // Asset bitmaps are cached under the asset path, not under a file
                                // path, so both lookups share one cache without overlapping keys.
                                Bitmap cached = (Bitmap) bitmaps.get(assetPath);
                                if (cached != null) {
                                    return cached;
                                }
                                ArrayList<String> candidates = new ArrayList<>();
                                candidates.add(assetPath);
                                // Extra candidates come from the text after the last slash
                                // of the normalized path; duplicates are skipped.
                                String fileName = StringPadder.trimStart(StringPadder.substringAfterLast(StringSearch.replace(localFile2 == null ? assetPath : localFile2, "\\", "/", false), "/"), '/');
                                // Example: a stored path of "dir\pic.png" gives the candidates
                                // "qbank/dir/pic.png", "qbank/images/pic.png" and "qbank/pic.png",
                                // tried in that order.
                                if (fileName.length() > 0) {
                                    String imagesPath = "qbank/images/".concat(fileName);
                                    if (!candidates.contains(imagesPath)) {
                                        candidates.add(imagesPath);
                                    }
                                    String rootPath = "qbank/".concat(fileName);
                                    if (!candidates.contains(rootPath)) {
                                        candidates.add(rootPath);
                                    }
                                }
                                // A candidate that cannot be opened is skipped. A decode that
                                // returns null or throws moves on to the next candidate. A
                                // successful decode is cached under assetPath, whichever candidate
                                // supplied it.
                                for (String candidate : candidates) {
                                    InputStream open;
                                    try {
                                        open = context.getAssets().open(candidate);
                                    } catch (Exception ignored) {
                                        continue;
                                    }
                                    try {
                                        Bitmap decoded;
                                        try {
                                            decoded = BitmapFactory.decodeStream(open);
                                            if (decoded != null) {
                                                bitmaps.put(assetPath, decoded);
                                            }
                                        } catch (Throwable th) {
                                            // The stream is closed with the throwable attached and
                                            // the throwable is rethrown. The outer catch then
                                            // swallows it, so the loop goes on to the next
                                            // candidate.
                                            ClosesCloseable.closeSuppressed(open, th);
                                            throw th;
                                        }
                                        ClosesCloseable.closeSuppressed(open, null);
                                        if (decoded != null) {
                                            return decoded;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Reached only after every candidate has failed to open or decode.
                                Log.w("ContentImageResolver", "Could not load local asset image at '" + assetPath + "'");
                                return null;
                            }
                        }
                    }
                    return null;
                case 5:
                    MiscUtils.throwIfFailure(obj);
                    ReadResult readResult = (ReadResult) this.payload;
                    // Returns true only when payload is a ReadSuccess whose byteCount is at most
                    // the captured one. Examples: 100 against 120 gives true, 130 against 120
                    // gives false, and any other payload type gives false.
                    if (!(readResult instanceof ReadSuccess) || ((ReadSuccess) readResult).byteCount > ((ReadSuccess) ((ReadResult) obj3)).byteCount) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 7:
                    // Cases 7, 8 and 9 edit the MutablePreferences passed in as payload. Each edit
                    // stamps settingsUpdatedAt with the current time and sets settingsDirty before
                    // writing its own value.
                    MutablePreferences preferences2 = (MutablePreferences) this.payload;
                    MiscUtils.throwIfFailure(obj);
                    Preferences.Key preferenceKey2 = ThemeKeys.settingsUpdatedAt;
                    preferences2.set(preferenceKey2, new Long(System.currentTimeMillis()));
                    preferences2.set(ThemeKeys.settingsDirty, Boolean.TRUE);
                    preferences2.set(ThemeKeys.favoriteQBankIds, (LinkedHashSet) obj3);
                    return unit;
                case 8:
                    MutablePreferences preferences3 = (MutablePreferences) this.payload;
                    MiscUtils.throwIfFailure(obj);
                    Preferences.Key preferenceKey3 = ThemeKeys.settingsUpdatedAt;
                    preferences3.set(preferenceKey3, new Long(System.currentTimeMillis()));
                    preferences3.set(ThemeKeys.settingsDirty, Boolean.TRUE);
                    // The scale is stored as the enum constant's name string, just as the theme is
                    // in case 9.
                    preferences3.set(ThemeKeys.textSize, ((FontSizeScale) obj3).name());
                    return unit;
                case 9:
                    MutablePreferences preferences4 = (MutablePreferences) this.payload;
                    MiscUtils.throwIfFailure(obj);
                    Preferences.Key preferenceKey4 = ThemeKeys.settingsUpdatedAt;
                    preferences4.set(preferenceKey4, new Long(System.currentTimeMillis()));
                    preferences4.set(ThemeKeys.settingsDirty, Boolean.TRUE);
                    preferences4.set(ThemeKeys.theme, ((AppTheme) obj3).name());
                    return unit;
                case 11:
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    MiscUtils.throwIfFailure(obj);
                    File file = (File) obj3;
                    try {
                        // Accepts only a regular file of 1 to 2,000,000 bytes. Anything else
                        // raises IllegalArgumentException, which is caught just below.
                        if (!file.isFile() || file.length() <= 0 || file.length() >= 2000001) {
                            throw new IllegalArgumentException("Invalid exhibit document");
                        }
                        obj3 = FileUtils.readBytes(file);
                    } catch (Throwable th) {
                        // Read errors and the size check both end up here, so this branch returns
                        // a failed result instead of throwing.
                        obj3 = new Failure(th);
                    }
                    return ResultUnwrapper.wrap(obj3);
                case 12:
                    // Tries four asset paths in order: two built by KeyFormat.format from
                    // assetRoot and the name, then "images/" plus the file name, then the
                    // normalized path itself. For "sets\x.pdf" the last two are "images/x.pdf" and
                    // "sets/x.pdf". The first stream read in full wins; a blank payload or no
                    // readable asset gives null.
                    SignatureVerifier signatureVerifier = (SignatureVerifier) obj3;
                    String str2 = (String) signatureVerifier.assetRoot;
                    MiscUtils.throwIfFailure(obj);
                    String str3 = (String) this.payload;
                    if (!StringPadder.isBlank(str3)) {
                        String normalizedPath = StringSearch.replace(str3, "\\", "/", false);
                        String fileName = StringPadder.substringAfterLast(normalizedPath, "/");
                        for (String str4 : (List<String>) ListFactory.asList(new String[]{KeyFormat.format(str2, "/images/", fileName), KeyFormat.format(str2, "/", normalizedPath), "images/".concat(fileName), normalizedPath})) {
                            InputStream open;
                            try {
                                open = ((Context) signatureVerifier.context).getAssets().open(str4);
                            } catch (Exception ignored) {
                                continue;
                            }
                            try {
                                byte[] bytes;
                                try {
                                    open.getClass();
                                    bytes = ByteStreams.toByteArray(open);
                                } catch (Throwable th) {
                                    ClosesCloseable.closeSuppressed(open, th);
                                    throw th;
                                }
                                // The stream is closed before the bytes are returned. A read or
                                // close failure lands in the catch below and the loop tries the
                                // next path.
                                open.close();
                                return bytes;
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    return null;
                case 13:
                    // capture is the list of search terms and the result is a set of article ids.
                    // An empty list returns EmptySet without opening the archive.
                    MiscUtils.throwIfFailure(obj);
                    MedicalLibrary medicalLibrary = ((BillingSessionManager) this.payload).getBillingClient();
                    List list = (List) obj3;
                    Object result;
                    if (list.isEmpty()) {
                        result = EmptySet.INSTANCE;
                    } else {
                        // The archive stays open only for the extraction. The finally block closes
                        // it even when the index entry is missing or has a bad size.
                        EncryptedPackageReader archive = medicalLibrary.openArchive();
                        byte[] indexBytes;
                        try {
                            ManifestEntry indexEntry = null;
                            Iterator entries = archive.entries.iterator();
                            while (entries.hasNext()) {
                                Object next = entries.next();
                                if (((ManifestEntry) next).name.equals("search-index.json.gz")) {
                                    indexEntry = (ManifestEntry) next;
                                    break;
                                }
                            }
                            if (indexEntry == null) {
                                throw new IllegalStateException("LIBRARY_SEARCH_INDEX_MISSING");
                            }
                            long size = indexEntry.size;
                            // The declared size must be 1 to 16,777,216 bytes. This also keeps the
                            // int cast for the buffer capacity within range.
                            if (1L > size || size >= 16777217L) {
                                throw new IllegalArgumentException("LIBRARY_SEARCH_INDEX_INVALID");
                            }
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream((int) size);
                            archive.extract("search-index.json.gz", outputStream);
                            indexBytes = outputStream.toByteArray();
                        } finally {
                            medicalLibrary.closeArchive();
                        }
                        LinkedHashSet matches = new LinkedHashSet<>();
                        result = matches;
                        // The index is decompressed from memory and scanned as a stream. Only the
                        // top-level "articles" array is read, and other top-level fields are
                        // skipped.
                        JsonReader reader = new JsonReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(indexBytes)), TextCharsets.DEFAULT));
                        try {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                if (ArrayEquality.equal(reader.nextName(), "articles")) {
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        // Reset for every article. If "id" appears more than once,
                                        // the last value wins.
                                        String articleId = "";
                                        reader.beginObject();
                                        // An article matches when its text contains every search term
                                        article:
                                        while (true) {
                                            // A text field missing a term jumps to the label,
                                            // which resets matched to 0 and keeps reading the same
                                            // object's fields. So the last "text" field decides
                                            // the match, whatever the order of "id" and "text".
                                            int matched = 0;
                                            while (reader.hasNext()) {
                                                String fieldName = reader.nextName();
                                                if (ArrayEquality.equal(fieldName, "id")) {
                                                    articleId = reader.nextString();
                                                    articleId.getClass();
                                                    continue;
                                                }
                                                if (ArrayEquality.equal(fieldName, "text")) {
                                                    String text = reader.nextString();
                                                    if (!list.isEmpty()) {
                                                        for (String term : (List<String>) list) {
                                                            text.getClass();
                                                            if (!StringPadder.contains(text, term, true)) {
                                                                continue article;
                                                            }
                                                        }
                                                    }
                                                    matched = 1;
                                                    continue;
                                                }
                                                reader.skipValue();
                                            }
                                            reader.endObject();
                                            // Articles with a blank id are dropped. The
                                            // LinkedHashSet keeps ids in first-seen order and
                                            // ignores duplicates.
                                            if (matched != 0 && !StringPadder.isBlank(articleId)) {
                                                matches.add(articleId);
                                            }
                                            break;
                                        }
                                    }
                                    reader.endArray();
                                    continue;
                                }
                                reader.skipValue();
                            }
                            reader.endObject();
                        } catch (Throwable th) {
                            // The reader is closed with the throwable attached, and the throwable
                            // then escapes through sneakyThrow.
                            ClosesCloseable.closeSuppressed(reader, th);
                            throw th;
                        }
                        reader.close();
                    }
                    return result;
                case 15:
                    return fetchDownloadInfo(obj);
                default:
                    // Runs for index 16, the default built by create.
                    MiscUtils.throwIfFailure(obj);
                    String str5 = (String) this.payload;
                    if (!StringPadder.isBlank(str5)) {
                        BrowseViewModel testConfigViewModel = (BrowseViewModel) obj3;
                        MutableStateFlowImpl mutableStateFlowImpl = testConfigViewModel.stateFlow;
                        // Reloads only when the id is not blank and either differs from the
                        // selected one or no QBank object is loaded yet. Selecting the same,
                        // already loaded id does nothing.
                        if (!StringPadder.isBlank(str5) && (!ArrayEquality.equal(((TestSetupUiState) mutableStateFlowImpl.getValue()).selectedQBankId, str5) || ((TestSetupUiState) mutableStateFlowImpl.getValue()).selectedQBank == null)) {
                            testConfigViewModel.reload(str5);
                        }
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a wrapped Result of PackageDownloadInfo. A missing session id, device key or access
     * token each yields a named failure before any network call is made.
     */
    private final Object fetchDownloadInfo(Object obj) {
        MiscUtils.throwIfFailure(obj);
        try {
            ServiceLocator serviceLocator = ServiceLocator.instance;
            UsageRecorder contentRepository = serviceLocator != null ? serviceLocator.getContentRepository() : null;
            String sessionId = contentRepository != null ? contentRepository.getSessionId(null) : null;
            if (sessionId == null) {
                // The failure is returned wrapped, not thrown, just like the device-key and auth
                // checks below.
                return ResultUnwrapper.wrap(new Failure(new IllegalStateException("APP_SESSION_REQUIRED")));
            }
            ServiceLocator serviceLocator2 = ServiceLocator.instance;
            DeviceKeyWrapper deviceKeyWrapper = serviceLocator2 != null ? (DeviceKeyWrapper) serviceLocator2.jsonParser.getValue() : null;
            if (deviceKeyWrapper == null) {
                return ResultUnwrapper.wrap(new Failure(new IllegalStateException("DEVICE_KEY_REQUIRED")));
            }
            UserSession authSession = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentSessionOrNull();
            String str = authSession != null ? authSession.getAccessToken() : null;
            if (str == null) {
                return ResultUnwrapper.wrap(new Failure(new IllegalStateException("AUTH_REQUIRED")));
            }
            Request.Builder classContext = new Request.Builder();
            classContext.url("https://backend.example/api/android/packages/authorize");
            classContext.addHeader("Authorization", "Bearer ".concat(str));
            Json json = Json.Default;
            String str2 = (String) this.payload;
            // Flag 2 is Base64.NO_WRAP, so the encoded public key has no line breaks inside the
            // JSON body.
            String encodeToString = Base64.encodeToString(deviceKeyWrapper.getKeyPair().publicKey.getEncoded(), 2);
            encodeToString.getClass();
            // The body sends the requested id from payload, the session id and the device public
            // key. The response must match this id.
            String encodeToString2 = json.encodeToString((KSerializer) AuthorizeRequest.Companion.serializer(), new AuthorizeRequest(str2, sessionId, encodeToString));
            Pattern pattern = Regexes.DEFAULT;
            classContext.method("POST", Compression.toRequestBody(encodeToString2, LongMath.parse("application/json")));
            Request build = classContext.build();
            PackageSourceRepository packageSourceRepository = (PackageSourceRepository) this.capture;
            OkHttpClient httpClient = packageSourceRepository.httpClient;
            httpClient.getClass();
            // execute() is a blocking call on the calling thread, and the response is closed on
            // both the success and the failure paths.
            Response execute = httpClient.newCall(build).execute();
            String string;
            try {
                if (!execute.isSuccessful()) {
                    // OkHttp's isSuccessful covers codes 200 to 299. Any other status gives a
                    // message with the code appended, such as
                    // PACKAGE_AUTHORIZATION_FAILED_HTTP_403.
                    throw new IllegalStateException(("PACKAGE_AUTHORIZATION_FAILED_HTTP_" + execute.code()).toString());
                }
                ResponseBody responseBody = execute.body();
                if (responseBody == null) {
                    throw new IllegalArgumentException("Empty authorization response".toString());
                }
                string = responseBody.string();
            } catch (Throwable th) {
                ClosesCloseable.closeSuppressed(execute, th);
                throw th;
            }
            execute.close();
            QBankDownloadResponse packageMetadata = (QBankDownloadResponse) LongMath.createJson(new MultiFunction(7)).decodeFromString((KSerializer) QBankDownloadResponse.Companion.serializer(), string);
            String str3 = (String) this.payload;
            // The response must name the same qbankId that was requested, so metadata for another
            // package is never accepted.
            if (!ArrayEquality.equal(packageMetadata.qbankId, str3)) {
                throw new IllegalArgumentException("DOWNLOAD_METADATA_MISMATCH");
            }
            DownloadGuards.validateUrl(packageMetadata.downloadUrl);
            String normalizeSha256 = DownloadGuards.normalizeSha256(packageMetadata.sha256);
            String str4 = packageMetadata.packageFormat;
            // A blank format defaults to "legacy-zip". Only "qbpkg-v1", matched without regard to
            // case, needs the RSA-OAEP-SHA1 wrapping and a wrapped release key, which the device
            // key unwraps. Other formats leave the key null.
            if (StringPadder.isBlank(str4)) {
                str4 = "legacy-zip";
            }
            String str5 = str4;
            byte[] bArr = null;
            if (str5.equalsIgnoreCase("qbpkg-v1")) {
                if (!ArrayEquality.equal(packageMetadata.wrappingAlgorithm, "RSA-OAEP-SHA1")) {
                    throw new IllegalArgumentException("QBPKG_WRAPPING_ALGORITHM_INVALID");
                }
                String str6 = packageMetadata.wrappedReleaseKey;
                if (str6 == null) {
                    throw new IllegalArgumentException("QBPKG_RELEASE_KEY_MISSING");
                }
                bArr = deviceKeyWrapper.unwrapReleaseKey(str6);
            }
            PackageDownloadInfo packageDownloadInfo = new PackageDownloadInfo(packageMetadata.qbankId, packageMetadata.version, packageMetadata.downloadUrl, packageMetadata.sizeBytes, normalizeSha256, str5, packageMetadata.releaseId, bArr, packageMetadata.signingKeyId);
            // The metadata is recorded under the requested id before returning, without the
            // unwrapped release key.
            packageSourceRepository.pendingRequests.put(str3, new CachedPackage(packageMetadata.downloadUrl, packageMetadata.version, packageMetadata.sizeBytes, normalizeSha256, str5, packageMetadata.releaseId, packageMetadata.signingKeyId));
            return ResultUnwrapper.wrap(packageDownloadInfo);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            Log.e(((PackageSourceRepository) this.capture).logTag, "Failed to get download info for " + ((String) this.payload), e2);
            return ResultUnwrapper.wrap(new Failure(e2));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets checked
        // exceptions through with no throws clause.
        throw (T) thrown;
    }
}
