/*
 * Provides question-bank catalog entries and turns DTOs into QBankCatalogItem values. Fetched
 * items are kept in memory with their fetch time, and getCachedIfFresh returns them only while
 * they are less than 15 minutes old. loadCatalog runs its work on the IO dispatcher. toCatalogItem
 * builds each item's category path from the DTO's catalog path, or, when that has no usable
 * segments, from the object key of the package.
 */
package unnamed;

import com.example.domain.model.qbank.CatalogPathsKt;
import com.example.domain.model.qbank.QBankCatalogItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SupabaseCatalogRepository {

    /** Timestamp of the most recent catalog fetch. */
    public volatile long lastFetchTimeMs;

    /** Coroutine dispatcher for IO work. */
    public final CoroutineContext context;
    /** Returns the current time in milliseconds. */
    public final Function0 clock;

    public final String logTag;
    public final Mutex mutex;
    /**
     * Starts as the empty list, so getCachedIfFresh returns null until items are stored; volatile
     * so coroutines on other threads see the latest list.
     */
    public volatile List cachedItems;

    public SupabaseCatalogRepository() {
        // Reading the registry initializes the dispatchers.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CurrentTimeMillisRef timeSource = CurrentTimeMillisRef.INSTANCE;
        this.context = dispatcher;
        this.clock = timeSource;
        this.logTag = "SupabaseCatalog";
        this.mutex = MutexKt.Mutex(false);
        this.cachedItems = EmptyListRef.INSTANCE;
    }

    public static final List getCachedIfFresh(SupabaseCatalogRepository r) {
        List items = r.cachedItems;
        // A clock value of 1,000,000 with a last fetch at 500,000 gives an age of 500,000 ms,
        // which is under 900,000, so the cached list is returned.
        long ageMs = ((Number) r.clock.invoke()).longValue() - r.lastFetchTimeMs;
        // The cache stays valid for 15 minutes.
        return (!items.isEmpty() && 0L <= ageMs && ageMs < 900000L) ? items : null;
    }

    public static final QBankCatalogItem toCatalogItem(SupabaseCatalogRepository r, QbankVersionDto dto) {
        String qbankId = dto.qbankId;
        String title = dto.name;
        int versionId = dto.version;
        int questionCount = dto.questionCount;
        long packageSizeBytes = dto.sizeBytes;
        String rawPath = dto.objectKey;
        // A null object key becomes an empty package URL, but rawPath stays null, so no path is
        // derived from it below.
        String packageUrl = rawPath == null ? "" : rawPath;
        Iterable rawSegments = dto.catalogPath;
        List segments = EmptyListRef.INSTANCE;
        if (rawSegments == null) {
            rawSegments = segments;
        }

        // Each catalog segment is trimmed and blank segments are dropped; if any remain, they are
        // used unchanged.
        ArrayList destination = new ArrayList(IterableHelpers.collectionSizeOrDefault(rawSegments, 10));
        for (String str : (Iterable<String>) rawSegments) {
            destination.add(TextHelpers.trim(str).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object element : destination) {
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }

        if (!nonEmpty.isEmpty()) {
            segments = nonEmpty;
        } else {
            // Derive the path from the package location instead.
            List pathSegments;
            if (rawPath != null) {
                // Backslashes are turned into slashes, so both separator styles split the same
                // way.
                String normalized = rawPath.replace('\\', '/');
                Iterable parts = TextHelpers.split(normalized, new char[]{'/'});
                ArrayList trimmed = new ArrayList(IterableHelpers.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(TextHelpers.trim(part).toString());
                }
                ArrayList nonEmptyParts = new ArrayList();
                for (Object part : trimmed) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }

                // Drop leading "qbanks" segments.
                ArrayList afterRoot = new ArrayList();
                // Only a leading run of "qbanks" segments is removed, ignoring case:
                // qbanks/QBANKS/cardio/qbanks keeps cardio/qbanks.
                boolean found = false;
                for (Object part : nonEmptyParts) {
                    if (found) {
                        afterRoot.add(part);
                    } else if (!StringHelpers.textEquals((String) part, "qbanks", true)) {
                        afterRoot.add(part);
                        found = true;
                    }
                }

                // Drop version segments such as "v2" (case-insensitive, Unicode-aware).
                Iterable candidates = CollectionHelpers.toList(afterRoot);
                ArrayList withoutVersions = new ArrayList();
                pathSegments = withoutVersions;
                for (Object candidate : candidates) {
                    String segment = (String) candidate;
                    Pattern pattern = Pattern.compile("v\\d+", 66);
                    // matches() needs the whole segment to fit the pattern, so "v2" and "V10" are
                    // dropped but "v2a" and "review" are kept.
                    if (!pattern.matcher(segment).matches()) {
                        withoutVersions.add(candidate);
                    }
                }
            } else {
                pathSegments = null;
            }
            if (pathSegments == null) {
                pathSegments = segments;
            }

            // Fewer than two derived segments leave the path empty. For
            // qbanks/surgery/general-surgery/v3/pkg.zip the segments become surgery,
            // general-surgery and pkg.zip, and each is then formatted.
            if (pathSegments.size() >= 2) {
                ArrayList titled = new ArrayList(IterableHelpers.collectionSizeOrDefault(pathSegments, 10));
                segments = titled;
                Iterator iterator = pathSegments.iterator();
                while (iterator.hasNext()) {
                    // Hyphens and underscores become spaces, so "general-surgery" becomes the
                    // words "general" and "surgery".
                    String spaced = StringHelpers.replaceChar((String) iterator.next(), '-', ' ').replace('_', ' ');
                    CharSequence input = TextHelpers.trim(spaced).toString();
                    Pattern whitespace = Pattern.compile("\\s+");
                    Matcher matcher = whitespace.matcher(input);
                    List words;
                    // Input is already trimmed, so splitting on whitespace runs yields no empty
                    // words at either end.
                    if (!matcher.find()) {
                        words = ListFactory.listOf(input.toString());
                    } else {
                        // Split on runs of whitespace.
                        ArrayList parts = new ArrayList(10);
                        int start = 0;
                        do {
                            parts.add(input.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(input.subSequence(start, input.length()).toString());
                        words = parts;
                    }
                    // Words are rejoined with single spaces after each passes through the
                    // MultiFunction(6) transform.
                    titled.add(CollectionHelpers.joinToString(words, " ", null, null, new MultiFunction(6), 30));
                }
            }
        }

        List<String> categoryPath = CatalogPathsKt.canonicalCatalogPath(segments);
        boolean isAvailable = dto.isActive;
        // The title fills both name fields, isActive fills both availability flags, the platform
        // list is fixed to android and ios, and the timestamp comes from System.currentTimeMillis
        // rather than clock.
        QBankCatalogItem qBankCatalogItem = new QBankCatalogItem(qbankId, title, title, "", versionId, questionCount, packageSizeBytes, packageUrl, categoryPath, 1, isAvailable, isAvailable, kotlin.collections.CollectionsKt.listOf("android", "ios"), System.currentTimeMillis());
        return qBankCatalogItem;
    }

    public final Object loadCatalog(kotlin.coroutines.Continuation<? super List<QBankCatalogItem>> c) {
        // The block runs on the IO dispatcher held in context, and the caller suspends until it
        // returns the list.
        return ContextRunner.withContext(this.context, new ContinuationBlock(this, null), c);
    }
}
