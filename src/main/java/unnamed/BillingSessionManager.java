/*
 * Holds one MedicalLibrary for the signed-in user. It hands the library out only when there is a
 * session with a user id and the current access state is a LicensedState whose lowercased tier is
 * purchase, subscription, admin or promo. The first successful getBillingClient call creates the
 * library, requires isInstalled and records the account id, and later calls return that same
 * instance. loadIndex, loadArticle and openVideoDataSource run their tasks by calling
 * invokeSuspend directly on the caller's thread. close releases the library and clears the cache,
 * while refresh only closes the library's video session.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;

import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserSession;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;

public final class BillingSessionManager implements AutoCloseable, VideoArchive {
    public final Context context;
    /**
     * The third constructor argument true makes iteration run from least to most recently accessed
     * entry.
     */
    public final LinkedHashMap cache;
    public MedicalLibrary lib;
    /**
     * Set together with lib on the first success and never reset, not even by close, so the
     * account check keeps comparing against the first user.
     */
    public String accountId;

    /**
     * Copies the array elements in index order, e.g. ["a","b"] gives [a, b]; an empty array gives
     * an empty list.
     */
    public static ArrayList parseStringArray(BillingSessionManager manager, JSONArray array) throws JSONException {
        IntRange range = RangesKt.until(0, array.length());
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();

        while (iterator.hasNext()) {
            list.add(array.getString(iterator.nextInt()));
        }

        return list;
    }

    public BillingSessionManager(Context context) {
        super();
        this.context = context;
        this.cache = new LinkedHashMap(8, 0.75F, true);
    }

    /**
     * Leaves the library itself open, and does nothing when no library has been created yet.
     */
    public synchronized void refresh() {
        MedicalLibrary library = this.lib;
        if (library != null) {
            library.closeVideoSession();
        }

    }

    @Override
    public synchronized void close() {
        MedicalLibrary library = this.lib;
        if (library != null) {
            library.close();
        }

        this.lib = null;
        synchronized (this.cache) {
            this.cache.clear();
        }

    }

    /**
     * Checks run in a fixed order, each with its own message. A missing session or user id throws
     * AUTH_REQUIRED. A missing or unlicensed access state, or a tier outside the set, throws
     * LIBRARY_PRO_REQUIRED. A different user throws LIBRARY_ACCOUNT_CHANGED, and a library that is
     * not installed throws LIBRARY_PACKAGE_NOT_INSTALLED.
     */
    public final synchronized MedicalLibrary getBillingClient() {
        UserSession session = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentSessionOrNull();
        if (session != null) {
            String userId = session.getUser() != null ? session.getUser().getId() : null;
            if (userId != null) {
                ServiceLocator locator = ServiceLocator.instance;
                AccessManager monitor;
                StateFlow accessState;
                AccessState access;
                if (locator != null && (monitor = locator.getNetworkMonitor()) != null
                        && (accessState = monitor.getAccessState()) != null) {
                    access = (AccessState) accessState.getValue();
                } else {
                    access = null;
                }

                if (access instanceof LicensedState) {
                    Set tiers = SetsKt.setOf(new String[] { "purchase", "subscription",
                            "admin", "promo"
                    });

                    // Example: tier "Subscription" lowercases to "subscription" and passes;
                    // "trial" falls through to LIBRARY_PRO_REQUIRED.
                    String tier = ((LicensedState) access).getTier().toLowerCase(Locale.ROOT);
                    if (tiers.contains(tier)) {
                        String currentAccountId = this.accountId;
                        // Runs before the stored library is returned, so a user switch throws even
                        // while a library is still held.
                        if (currentAccountId != null && !currentAccountId.equals(userId)) {
                            throw new IllegalStateException("LIBRARY_ACCOUNT_CHANGED");
                        }

                        if (this.lib != null) {
                            return this.lib;
                        }

                        MedicalLibrary library = new MedicalLibrary(context, userId);
                        // A library that fails this check is never stored, so the next call builds
                        // and checks a new instance.
                        if (!library.isInstalled()) {
                            throw new IllegalStateException("LIBRARY_PACKAGE_NOT_INSTALLED");
                        }

                        this.lib = library;
                        this.accountId = userId;
                        return library;
                    }
                }

                throw new IllegalStateException("LIBRARY_PRO_REQUIRED");
            }
        }

        throw new IllegalStateException("AUTH_REQUIRED");
    }

    /**
     * The topic browser's list of the installed package (browse.json, BackgroundTask case 3); read
     * off the main thread by the medical library screen (loadLibraryIndex).
     */
    public final List loadIndex() {
        return (List) new BackgroundTask(this, null, 3).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The article with this numeric id (LibraryLoadAction2 kind 0, through the article cache); read
     * off the main thread by the medical library screen (loadLibraryArticle) and its reader.
     */
    public final LibraryArticle loadArticle(String articleId) {
        return (LibraryArticle) new LibraryLoadAction2(articleId, this, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A MediaPlayer source for a video of the package (LibraryLoadAction2 kind 2: an assets/*.mp4
     * path, decrypted once into the library's shared memory); the reader's video dialog plays it
     * (archiveVideoSetup).
     */
    @Override
    public final StreamMediaDataSource openVideoDataSource(String path) {
        return (StreamMediaDataSource) new LibraryLoadAction2(this, path, null, 2).invokeSuspend(Unit.INSTANCE);
    }

    /** The library that serves the offline media files (getBillingClient); throws when access is missing. */
    public final MedicalLibrary getMediaSource() {
        return getBillingClient();
    }
}
