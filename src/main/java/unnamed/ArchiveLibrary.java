package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.sequences.Sequence;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens and caches the verified library package of the signed-in Pro account.
 */
public final class ArchiveLibrary implements AutoCloseable {
    public final Context context;
    public final LibraryInfo info;
    public LibraryPackageStore store;
    public String ownerId;
    public ArrayList<String> photoIds;
    public Map photos = EmptyMaps.EMPTY;
    /** The browse topics read from the package's browse.json, cached after the first read. */
    public ArrayList loadedIds;

    /**
     * The context must be non-null; info is stored as given and only read when a package is opened
     * or checked.
     */
    public ArchiveLibrary(Context context, LibraryInfo info) {
        this.context = Objects.requireNonNull(context);
        this.info = info;
    }

    /**
     * Keeps the open store and the alias map; only the store's video cache is dropped, so the next
     * open reuses the same store.
     */
    public synchronized void releaseArchive() {
        if (store != null) {
            store.clearVideoCache();
        }
    }

    @Override
    public synchronized void close() {
        // After close the next openArchive builds a fresh store and rereads the catalog.
        if (store != null) {
            store.close();
        }
        store = null;
        ownerId = null;
        photoIds = null;
        photos = EmptyMaps.EMPTY;
    }

    /**
     * Opens the verified package for the current signed-in Pro owner.
     */
    public synchronized LibraryPackageStore openArchive() {
        try {
            // The signed-in account is checked on every call, even when a store is already cached,
            // so signing out makes later loads fail.
            UserInfo session = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentUserOrNull();
            String accountId = session == null ? null : session.getId();
            if (accountId == null) {
                throw new IllegalStateException("Sign in to open this library");
            }
            ServiceLocator locator = ServiceLocator.instance;
            AccessManager monitor;
            StateFlow stateFlow;
            AccessState entitlement;
            // With no locator, monitor or flow the entitlement stays null, which fails the Pro
            // check below.
            if (locator != null && (monitor = locator.getNetworkMonitor()) != null && (stateFlow = monitor.getAccessState()) != null) {
                entitlement = (AccessState) stateFlow.getValue();
            } else {
                entitlement = null;
            }
            // The tier is lowercased with the root locale before it is matched against the four
            // allowed tiers, so any mix of upper and lower case passes.
            if (!(entitlement instanceof LicensedState)
                    || !ArrayExtensions.toSet(new String[]{"purchase", "subscription", "admin", "promo"})
                            .contains(((LicensedState) entitlement).getTier().toLowerCase(Locale.ROOT))) {
                throw new IllegalStateException("Pro access is required");
            }
            // A cached store belongs to one owner; a different account gets an error instead of
            // the earlier owner's package, until close clears ownerId.
            if (ownerId != null && !ownerId.equals(accountId)) {
                throw new IllegalStateException("Library account changed");
            }
            if (store != null) {
                return store;
            }
            var active = new LibraryPackageStore(context, accountId, info);
            if (!active.isInstalled()) {
                throw new IllegalStateException("Download this library first");
            }
            // The catalog must name the same libraryId and release as info; a package from another
            // library or release is refused.
            var catalog = new JSONObject(active.readText("catalog.json"));
            if (!EqualityUtil.isEqual(catalog.getString("libraryId"), info.id)
                    || !EqualityUtil.isEqual(catalog.getString("release"), info.getRelease())) {
                throw new IllegalStateException("Check failed.");
            }
            var nameMap = catalog.getJSONObject("aliases");
            Iterator<String> keys = nameMap.keys();
            Sequence names = SequenceUtils.asSequence(keys);
            var nextPhotos = new LinkedHashMap<String, String>();
            // Each alias key maps to the packed file name it stands for; a non-string value makes
            // getString throw and nothing is cached.
            for (Iterator<?> iterator = names.iterator(); iterator.hasNext();) {
                String name = (String) iterator.next();
                nextPhotos.put(name, nameMap.getString(name));
            }
            // State is only assigned after every check has passed, so a failed open leaves the
            // earlier photos, owner and store untouched.
            photos = nextPhotos;
            ownerId = accountId;
            store = active;
            return active;
        } catch (Throwable t) {
            // Checked exceptions from JSON parsing pass through without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Resolves an asset of the opened package, following the catalog's aliases.
     */
    public WebResourceResponse loadResource(String segment, String query) {
        try {
            var activeStore = openArchive();
            // reader.css is read as text and served as UTF-8 CSS rather than through openResponse.
            if (segment.equals("reader.css")) {
                var css = activeStore.readText(segment);
                return new WebResourceResponse("text/css", "UTF-8",
                        new ByteArrayInputStream(css.getBytes(TextCharsets.UTF_8)));
            }
            var packedName = (String) photos.get(segment);
            // Names with no alias are looked up under their own name.
            return activeStore.openResponse(packedName == null ? segment : packedName, query);
        } catch (Throwable t) {
            // Any failure, including being signed out or lacking Pro, yields null instead of
            // throwing.
            return null;
        }
    }

    /**
     * A MediaPlayer source for a video of the opened package (an assets/*.mp4 path, after the
     * catalog's aliases), decrypted once into the store's shared-memory video cache; closing the
     * source releases the cache reference.
     */
    public StreamMediaDataSource openVideoDataSource(String path) {
        try {
            var activeStore = openArchive();
            var packedName = (String) photos.get(path);
            String objectPath = packedName == null ? path : packedName;
            if (!LibraryPackageStore.isSafePath(objectPath) || !objectPath.startsWith("assets/") || !objectPath.endsWith(".mp4")) {
                throw new IllegalArgumentException("LIBRARY_VIDEO_PATH_INVALID");
            }
            EncryptedPackageReader reader = activeStore.acquirePackage();
            try {
                ManifestEntry entry = null;
                for (Object next : reader.entries) {
                    if (((ManifestEntry) next).name.equals(objectPath)) {
                        entry = (ManifestEntry) next;
                        break;
                    }
                }
                if (entry == null) {
                    throw new IllegalStateException("LIBRARY_VIDEO_MISSING");
                }
                if (1L > entry.size || entry.size >= 100663297L) {
                    throw new IllegalArgumentException("LIBRARY_VIDEO_SIZE_INVALID");
                }
                return new StreamMediaDataSource(entry, activeStore.cacheVideo(objectPath, (int) entry.size, reader), activeStore, 1);
            } finally {
                activeStore.releaseSession();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final ArrayList<String> parseStringArray(ArchiveLibrary library, JSONArray array) throws JSONException {
        var result = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }

    // Rethrows checked JSON errors unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
