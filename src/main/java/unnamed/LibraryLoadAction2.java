/*
 * A suspend lambda with three kinds that load content through the owner's MedicalLibrary client.
 * Kind 0 takes a one-to-eight-digit article id and returns the cached LibraryArticle if there is
 * one. Otherwise it parses articles/<id>.json, checks its articleId, builds the article with its
 * sections and assets, and caches it. Kind 1 reads an image asset's bytes from an opened package,
 * and any other kind wraps a video asset in a StreamMediaDataSource. create makes a copy for a new
 * completion with the same kind, key and owner, and invoke runs that copy at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LibraryLoadAction2 extends LambdaBase2 implements Function2 {
    /**
     * 0 loads an article, 1 an image, and any other value a video; create and invokeSuspend switch
     * on it the same way.
     */
    public final int kind;
    /**
     * The article id for kind 0 and the asset path for the other kinds; a regex checks it before
     * any use.
     */
    public final String key;
    public final BillingSessionManager owner;

    /**
     * Always makes a kind-0 lambda; note that its argument order differs from the other
     * constructor.
     */
    public LibraryLoadAction2(String $key, BillingSessionManager $owner, Continuation $completion) {
        super(2, $completion);
        this.kind = 0;
        this.key = $key;
        this.owner = $owner;
    }

    public LibraryLoadAction2(BillingSessionManager $owner, String $key, Continuation $completion, int kind) {
        super(2, $completion);
        this.kind = kind;
        this.owner = $owner;
        this.key = $key;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.kind) {
            case 0:
                return new LibraryLoadAction2(this.key, this.owner, $completion);
            case 1:
                return new LibraryLoadAction2(this.owner, this.key, $completion, 1);
            default:
                return new LibraryLoadAction2(this.owner, this.key, $completion, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a fresh copy from create, so one instance can be invoked again and again.
        return ((LibraryLoadAction2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            switch (this.kind) {
                case 0: {
                    // Each branch passes $result to throwIfFailure before doing any work.
                    MiscUtils.throwIfFailure($result);
                    // Only one to eight ASCII digits match, for example 42 but not 123456789 or
                    // ../x, so only digits reach the file name built below. Anything else goes to
                    // INVALID_ARTICLE_ID.
                    if (Pattern.compile("[0-9]{1,8}").matcher(this.key).matches()) {
                        MedicalLibrary dataLayerClient = this.owner.getBillingClient();
                        BillingSessionManager billingSessionManager = this.owner;
                        String str = this.key;
                        // The cache is locked only while it is read or written. The file read and
                        // parse happen outside the lock, so two callers can both miss, both parse
                        // the same article, and the later put wins.
                        synchronized (billingSessionManager.cache) {
                            LibraryArticle libraryArticle = (LibraryArticle) billingSessionManager.cache.get(str);
                            if (libraryArticle != null) {
                                return libraryArticle;
                            }
                        }
                        // For key 42 this reads articles/42.json.
                        JSONObject articleJson = new JSONObject(dataLayerClient.readText("articles/" + this.key + ".json"));
                        // The stored articleId must equal the requested key; otherwise control
                        // goes to stateError with LIBRARY_ARTICLE_MISMATCH.
                        if (EqualityUtil.areEqual(articleJson.getString("articleId"), this.key)) {
                            JSONArray sectionsJson = articleJson.getJSONArray("sections");
                            String id = this.key;
                            String string = articleJson.getString("title");
                            BillingSessionManager billingSessionManager2 = this.owner;
                            JSONArray jSONArray = articleJson.getJSONArray("path");
                            ArrayList pathList = BillingSessionManager.parseStringArray(billingSessionManager2, jSONArray);
                            String string2 = articleJson.getString("html");
                            String string3 = articleJson.getString("sourceSha256");
                            // Walks section indices from 0 up to but not including the length, so
                            // three sections give 0, 1 and 2 in JSON order.
                            IntRange sectionRange = RangeUtils.until(0, sectionsJson.length());
                            ArrayList sections = new ArrayList(CollectionUtils.sizeOrDefault(sectionRange, 10));
                            IntIterator sectionIterator = sectionRange.iterator();
                            while (sectionIterator.hasNext()) {
                                JSONObject sectionJson = sectionsJson.getJSONObject(sectionIterator.nextInt());
                                // Each section needs id, title and level; the org.json getters
                                // throw JSONException when a key is missing.
                                sections.add(new ArticleSection(Objects.requireNonNull(sectionJson.getString("id")),
                                        Objects.requireNonNull(sectionJson.getString("title")),
                                        sectionJson.getInt("level")));
                            }
                            BillingSessionManager billingSessionManager3 = this.owner;
                            JSONArray jSONArray2 = articleJson.getJSONArray("assets");
                            ArrayList assets = BillingSessionManager.parseStringArray(billingSessionManager3, jSONArray2);
                            // Only a fully parsed article reaches the cache, so any parse failure
                            // leaves the cache unchanged.
                            LibraryArticle libraryArticle2 = new LibraryArticle(id, string, pathList, string2, string3, sections, assets);
                            BillingSessionManager billingSessionManager4 = this.owner;
                            String str2 = this.key;
                            synchronized (billingSessionManager4.cache) {
                                billingSessionManager4.cache.put(str2, libraryArticle2);
                            }
                            return libraryArticle2;
                        }
                        Checks.stateError("LIBRARY_ARTICLE_MISMATCH");
                        return null;
                    }
                    Checks.argumentError("INVALID_ARTICLE_ID");
                    return null;
                }
                case 1: {
                    MiscUtils.throwIfFailure($result);
                    MedicalLibrary dataLayerClient2 = this.owner.getBillingClient();
                    String str3 = this.key;
                    // Accepts only assets/ followed by 64 lowercase hex characters and a jpg,
                    // jpeg, png, webp or gif extension. An uppercase hex name or a subfolder fails
                    // and goes to LIBRARY_IMAGE_PATH_INVALID.
                    if (Pattern.compile("assets/[a-f0-9]{64}\\.(?:jpe?g|png|webp|gif)").matcher(str3).matches()) {
                        // releaseSession runs in the finally block whether the lookup and copy
                        // succeed or throw.
                        EncryptedPackageReader packageReader = dataLayerClient2.openPackage();
                        byte[] imageBytes;
                        try {
                            ManifestEntry entry = null;
                            // A linear scan that takes the first manifest entry whose name equals
                            // the path.
                            Iterator entryIterator = packageReader.entries.iterator();
                            while (entryIterator.hasNext()) {
                                Object next = entryIterator.next();
                                if (((ManifestEntry) next).name.equals(str3)) {
                                    entry = (ManifestEntry) next;
                                    break;
                                }
                            }
                            if (entry == null) {
                                throw new IllegalStateException("LIBRARY_IMAGE_MISSING");
                            }
                            long size = entry.size;
                            // The size must be from 1 to 2097152 bytes (2 MiB) inclusive. A size
                            // of 0 or anything larger fails, and the upper bound keeps the int
                            // cast below from overflowing.
                            if (1L > size || size >= 2097153L) {
                                throw new IllegalArgumentException("LIBRARY_IMAGE_SIZE_INVALID");
                            }
                            // The stream is presized to the entry's declared size.
                            ByteArrayOutputStream stream = new ByteArrayOutputStream((int) size);
                            packageReader.copyObjectTo(str3, stream);
                            imageBytes = stream.toByteArray();
                            // The copied byte count must match the manifest size exactly, so a
                            // short or long copy fails.
                            if (imageBytes.length != size) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } finally {
                            dataLayerClient2.releaseSession();
                        }
                        return imageBytes;
                    }
                    Checks.argumentError("LIBRARY_IMAGE_PATH_INVALID");
                    return null;
                }
                default: {
                    MiscUtils.throwIfFailure($result);
                    MedicalLibrary dataLayerClient3 = this.owner.getBillingClient();
                    String str4 = this.key;
                    // Same path rule as for images, but only the .mp4 extension is accepted.
                    if (Pattern.compile("assets/[a-f0-9]{64}\\.mp4").matcher(str4).matches()) {
                        EncryptedPackageReader packageReader3 = dataLayerClient3.openPackage();
                        StreamMediaDataSource dataSource;
                        try {
                            ManifestEntry entry2 = null;
                            Iterator entryIterator = packageReader3.entries.iterator();
                            while (entryIterator.hasNext()) {
                                Object next2 = entryIterator.next();
                                if (((ManifestEntry) next2).name.equals(str4)) {
                                    entry2 = (ManifestEntry) next2;
                                    break;
                                }
                            }
                            if (entry2 == null) {
                                throw new IllegalStateException("LIBRARY_VIDEO_MISSING");
                            }
                            long size2 = entry2.size;
                            // The video size must be from 1 to 100663296 bytes (96 MiB) inclusive.
                            if (1L > size2 || size2 >= 100663297L) {
                                throw new IllegalArgumentException("LIBRARY_VIDEO_SIZE_INVALID");
                            }
                            // The data source gets the entry, a video session opened for this path
                            // and size, and the client. releaseSession still runs in finally right
                            // after this, before the source is returned.
                            dataSource = new StreamMediaDataSource(entry2, dataLayerClient3.openVideoSession(str4, (int) size2, packageReader3), dataLayerClient3, 0);
                        } finally {
                            dataLayerClient3.releaseSession();
                        }
                        return dataSource;
                    }
                    Checks.argumentError("LIBRARY_VIDEO_PATH_INVALID");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
