/*
 * Reads questions, answers, content blocks, media and subject lists out of an installed
 * question-bank package and turns the rows into domain QuestionContent and Question objects. The
 * package is a plain or SQLCipher-encrypted SQLite database plus an assets directory. Callers open
 * a DatabaseHandle with openDatabase, get a QuerySpec from loadManifestSchema and fetch
 * QuestionRow lists with queryQuestionRows. They then pass those rows to loadQuestions, which
 * batches the answer, block and media queries and resolves each media reference through
 * resolveAssetFile. selectQuestionIds picks a requested number of ids while keeping multi-part
 * item groups whole, and caches each package's group positions in indexCache until the database or
 * manifest changes. Asset path indexes are shared across instances through
 * AssetIndexCache.indexes, keyed by the canonical assets root.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.internal.ProgressionUtilKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import unnamed.PackageConfig.InstalledPackage;

import android.database.Cursor;

import com.example.domain.model.EmediciTestFilterIndex;
import com.example.domain.model.EmediciTestFiltersKt;
import com.example.domain.model.Option;
import com.example.domain.model.Question;
import com.example.domain.model.Subject;
import com.example.domain.model.content.AnswerChoice;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.ImageContext;
import com.example.domain.model.content.QuestionContent;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PackageQuestionReader {
    /**
     * Matches "item N of M" case-insensitively as whole words; group 1 is the item number and
     * group 2 the total, read by selectQuestionIds after tags are stripped from the question text.
     */
    public static final ParserConfig ITEM_OF_PATTERN = new ParserConfig("(?i)\\bitem\\s*(\\d+)\\s*of\\s*(\\d+)\\b");
    /**
     * Lower-case extensions accepted as images; a resolved file's extension is lower-cased with
     * Locale.ROOT before the check, so "PNG" qualifies.
     */
    public static final Set<String> imageExtensions = ArrayHelpers.toSet(new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp"});
    /**
     * Substrings that mark an image as a zoom or magnifier icon; isZoomIcon tests each one against
     * a lower-cased summary of the image.
     */
    public static final Set<String> zoomIconKeywords = ArrayHelpers.toSet(new String[]{"magnifier", "magnifying", "zoom-icon",
            "zoom_icon", "icon-zoom", "icon_zoom", "loupe"});
    /**
     * Extensions accepted for audio blocks and for exhibit links that resolve to audio files.
     */
    public static final Set<String> audioExtensions = ArrayHelpers.toSet(new String[]{"mp3", "wav", "m4a", "aac", "ogg"});
    /**
     * Extensions accepted for video blocks and for exhibit links that resolve to video files.
     */
    public static final Set<String> videoExtensions = ArrayHelpers.toSet(new String[]{"mp4", "m4v", "webm", "3gp", "mov"});
    /**
     * Supplies per-package encryption keys; may be null, in which case openDatabase cannot open an
     * encrypted package.
     */
    public final KeyProvider keyProvider;
    /**
     * Per-qbank cache of computed item-group positions, stored with a file signature so that a
     * changed database or manifest forces a rebuild in selectQuestionIds.
     */
    public final ConcurrentHashMap<String, CachedIndex> indexCache;

    public PackageQuestionReader(KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
        this.indexCache = new ConcurrentHashMap<>();
    }

    /**
     * Converts HTML to single-line plain text: the inline converter's raw text has every
     * whitespace run replaced by one space and the ends trimmed, so line breaks the converter
     * keeps become single spaces.
     */
    public static String toPlainText(String html) {
        String rawText = new HtmlContentParser(ImageContext.QUESTION, false).convertInlineHtml(html).getRawText();
        Pattern whitespace = Pattern.compile("\\s+");
        String collapsed = whitespace.matcher(rawText).replaceAll(" ");
        return TextUtils2.trim(collapsed).toString();
    }

    /**
     * Parses a JSON array into its non-blank elements as strings, in array order, with non-string
     * values kept through toString. Null, blank or malformed input gives an empty list instead of
     * an exception, so a bad correct_answer_ids or items_json cell never aborts a query.
     */
    public static List parseStringList(String json) {
        if (json != null && !TextUtils2.isBlank(json)) {
            try {
                JSONArray array = new JSONArray(json);
                ListBuilder builder = ListFactory.newBuilder();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    Object item = array.opt(i);
                    String value = null;
                    if (item != null) {
                        String text = item.toString();
                        if (text != null && !TextUtils2.isBlank(text)) {
                            value = text;
                        }
                    }
                    if (value != null) {
                        builder.add(value);
                    }
                }
                return ListFactory.build(builder);
            } catch (Exception e) {
                // malformed JSON is treated as an empty list
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Builds and runs the question SELECT for one package and returns one QuestionRow per matching
     * row, with every null text column replaced by "". The defaults bitmask swaps single arguments
     * for neutral values: 4 clears questionId, 8, 0x10, 0x20 and 0x40 empty the id, subject,
     * system and topic lists, and 0x100, 0x200 and 0x400 turn off random order, source-subject
     * matching and tag mappings. If a requested filter has no backing column, the method returns
     * an empty list rather than quietly dropping the filter.
     */
    public static List queryQuestionRows(PackageQuestionReader reader, DatabaseHandle db, QuerySpec spec, String questionId,
            List ids, List subjects, List systems, List topics, int limit, boolean random, boolean sourceSubjects,
            boolean tagMappings, int defaults) throws IOException {
        String id;
        if ((defaults & 4) != 0) {
            id = null;
        } else {
            id = questionId;
        }
        List none = CollectionsKt.emptyList();
        List idFilter = (defaults & 8) != 0 ? none : ids;
        Iterable subjectFilter;
        if ((defaults & 0x10) != 0) {
            subjectFilter = none;
        } else {
            subjectFilter = subjects;
        }
        List systemFilter = (defaults & 0x20) != 0 ? none : systems;
        List topicFilter = (defaults & 0x40) != 0 ? none : topics;
        boolean randomOrder = (defaults & 0x100) != 0 ? false : random;
        boolean useSourceSubjects = (defaults & 0x200) != 0 ? false : sourceSubjects;
        boolean useTagMappings = (defaults & 0x400) != 0 ? false : tagMappings;
        // QueryBundle supplies the table, column names and SELECT fragments for this schema, and
        // switches to taxonomy-based fragments when tag mappings are in use.
        QueryBundle bundle = new QueryBundle(spec, useTagMappings);
        ArrayList clauses = new ArrayList<>();
        ArrayList args = new ArrayList<>();
        String idColumn = bundle.idColumn;
        // Clauses and args grow in step: each placeholder added to a clause has its value appended
        // to args in the same order, because rawQuery binds them by position.
        if (id != null) {
            clauses.add(idColumn + " = ?");
            args.add(id);
        }
        appendLowercaseInFilter(clauses, args, idColumn, idFilter);
        // Subject names are first mapped to Subject display names, so an enum-style name and its
        // display name filter the same rows when they match a Subject.
        ArrayList subjectNames = new ArrayList<>(CollectionUtils.sizeOrDefault(subjectFilter, 10));
        for (String subject : (Iterable<String>) subjectFilter) {
            subjectNames.add(normalizeSubjectName(subject));
        }
        // The order of the && chain matters: once a filter reports it cannot be applied, later
        // filters are not appended and the method returns the empty list.
        if (appendSubjectFilter(clauses, args, bundle, subjectNames, useSourceSubjects)
                && appendSystemFilter(clauses, args, bundle, systemFilter)
                && appendOptionalInFilter(clauses, args, bundle.topicColumn, topicFilter)) {
            // With no clauses the WHERE keyword is left out; otherwise all clauses are joined with
            // AND.
            String where = clauses.isEmpty() ? "" : " WHERE ".concat(IterableHelpers.joinToString(clauses, " AND ", null, null, null, 62));
            // The limit is clamped to 1..1,000,000, so a zero or negative request still returns up
            // to one row and very large values stay within range.
            int rowLimit = RangesKt.coerceIn(limit, 1, 1000000);
            // RANDOM() gives a fresh order on each call; otherwise the schema's own ordering from
            // QueryBundle is used.
            String orderBy = randomOrder ? "RANDOM()" : bundle.orderBy;
            StringBuilder builder = TextJoin.builder("\n            SELECT ", idColumn, " AS id, ", bundle.subjectSelect, ", ");
            TextJoin.appendAll(builder, bundle.systemSelect, ", ", bundle.topicSelect, ",\n                   ");
            TextJoin.appendAll(builder, bundle.questionTextSelect, ", ", bundle.explanationSelect, ", ");
            TextJoin.appendAll(builder, bundle.correctAnswerIdsSelect, ",\n                   ", bundle.multipleSelect, ", ");
            TextJoin.appendAll(builder, bundle.difficultySelect, "\n            FROM ", bundle.table, where);
            // trimIndent strips the shared indentation from the multi-line statement; the SELECT
            // aliases (id, subject, system, ...) are the names the cursor reads below.
            String sql = StringsKt.trimIndent(builder.append("\n            ORDER BY ").append(orderBy).append("\n            LIMIT ")
                    .append(rowLimit).append("\n        ").toString());
            ArrayList questionRows = new ArrayList<>();
            // The argument list becomes the String[] bind array, in the same order as the
            // placeholders in the clauses.
            Cursor cursor = db.rawQuery(sql, (String[]) args.toArray(new String[0]));
            try {
                while (cursor.moveToNext()) {
                    String rowId = getStringOrNull(cursor, "id");
                    String subject = getStringOrNull(cursor, "subject");
                    String system = getStringOrNull(cursor, "system");
                    String topic = getStringOrNull(cursor, "topic");
                    String questionHtml = getStringOrNull(cursor, "question_text_html");
                    String explanationHtml = getStringOrNull(cursor, "explanation_html");
                    // Correct ids arrive as a JSON array string; a missing or malformed value
                    // becomes an empty list, which loadQuestions later replaces with the ids of
                    // answers flagged correct.
                    List correctAnswerIds = parseStringList(getStringOrNull(cursor, "correct_answer_ids"));
                    // Any non-zero is_multiple counts as true, and NULL reads as 0.
                    boolean multiple = getIntOrZero(cursor, "is_multiple") != 0;
                    String difficulty = getStringOrNull(cursor, "difficulty");
                    questionRows.add(new QuestionRow(rowId == null ? "" : rowId,
                            subject == null ? "" : subject,
                            system == null ? "" : system,
                            topic == null ? "" : topic,
                            questionHtml == null ? "" : questionHtml,
                            explanationHtml == null ? "" : explanationHtml,
                            correctAnswerIds, multiple,
                            difficulty == null ? "" : difficulty));
                }
            } catch (Throwable e) {
                // On failure the cursor is closed with the original exception kept and then
                // rethrown; on success it is closed after the loop.
                CloseUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return questionRows;
        }
        // Reached when a subject, system or topic filter could not be applied because its column
        // is missing.
        return none;
    }

    /**
     * Finds a file under the package's assets directory for the first candidate reference that
     * matches, or returns null. The first call for an assets root walks the tree and caches two
     * maps: lower-cased relative path to file, and lower-cased file name to file. Each candidate
     * is then normalized and tried against the path map, then the name map, then any file name
     * ending in "_" plus the wanted name.
     */
    public static File resolveAssetFile(InstalledPackage request, String... candidates) {
        try {
            String assetsPath = request.getAssetsPath();
            // The candidates are copied so the loop works on its own array.
            String[] paths = Arrays.copyOf(candidates, candidates.length);
            // The canonical root lets the containment check below compare resolved paths, so
            // symbolic links or ".." cannot place an indexed file outside it.
            File root = new File(assetsPath).getCanonicalFile();
            boolean directory = root.isDirectory();
            File file = null;
            // A missing root, or one that is not a directory, means nothing can resolve.
            if (!directory) {
                return null;
            }
            ConcurrentHashMap indexes = AssetIndexCache.indexes;
            String rootPath = root.getAbsolutePath();
            Object cached = indexes.get(rootPath);
            // Two threads may build the same index at once; putIfAbsent keeps whichever index is
            // stored first, and the other result is dropped.
            if (cached == null) {
                LinkedHashMap pathMap = new LinkedHashMap<>();
                LinkedHashMap nameMap = new LinkedHashMap<>();
                Sequence walk = FilesKt.walkTopDown(root);
                Function1 onlyFiles = new LambdaSwitch(12);
                Sequence files = SequencesKt.filter(walk, onlyFiles);
                Iterator fileIterator = files.iterator();
                while (fileIterator.hasNext()) {
                    File entry = (File) fileIterator.next();
                    Object canonical;
                    // A canonicalization failure for one entry is captured instead of thrown, so
                    // one unreadable entry only removes itself from the index.
                    try {
                        canonical = entry.getCanonicalFile();
                    } catch (Throwable e) {
                        canonical = ResultKt.createFailure(e);
                    }
                    if (canonical instanceof Result.Failure) {
                        canonical = null;
                    }
                    File canonicalEntry = (File) canonical;
                    // skip entries that resolve outside the assets directory
                    if (canonicalEntry == null || !canonicalEntry.toPath().startsWith(root.toPath())) {
                        continue;
                    }
                    // The relative path uses '/' separators: root "/pkg/assets" and file
                    // "/pkg/assets/img/A.PNG" give "img/A.PNG", stored under the key "img/a.png".
                    String relative = FileUtils.invariantPath(new File(FileUtils.relativePath(canonicalEntry, root)));
                    Locale locale = Locale.ROOT;
                    // putIfAbsent keeps the first file met in the top-down walk for each key; when
                    // two folders hold the same name, the name map points at the one found first.
                    pathMap.putIfAbsent(relative.toLowerCase(locale), canonicalEntry);
                    String name = canonicalEntry.getName();
                    nameMap.putIfAbsent(name.toLowerCase(locale), canonicalEntry);
                }
                cached = new AssetPathIndex(pathMap, nameMap);
                Object previous = indexes.putIfAbsent(rootPath, cached);
                if (previous != null) {
                    cached = previous;
                }
            }
            AssetPathIndex index = (AssetPathIndex) cached;
            LinkedHashMap byName = index.byName;
            // Candidates are tried in argument order; null or blank ones, and ones that normalize
            // to nothing, are skipped.
            for (String candidate : paths) {
                String relative;
                resolved: {
                    invalid: {
                        if (candidate != null && !TextUtils2.isBlank(candidate)) {
                            // The fragment and the query string are cut off: "img/x.png?v=2#top"
                            // becomes "img/x.png".
                            String stripped = TextUtils2.substringBefore(
                                    TextUtils2.substringBefore(TextUtils2.trim(candidate).toString(), '#'), '?');
                            Object path = stripped;
                            Object decoded;
                            try {
                                // '+' is pre-encoded as %2B so that URLDecoder keeps it as a
                                // literal plus instead of turning it into a space, while "%20"
                                // still decodes to a space. If decoding fails, the undecoded text
                                // is used.
                                decoded = URLDecoder.decode(StringSearch.replace(stripped, "+", "%2B", false),
                                        StandardCharsets.UTF_8.name());
                            } catch (Throwable e) {
                                decoded = ResultKt.createFailure(e);
                            }
                            if (!(decoded instanceof Result.Failure)) {
                                path = decoded;
                            }
                            // Backslashes become forward slashes so that Windows-style paths split
                            // into segments like URL paths.
                            String slashed = ((String) path).replace('\\', '/');
                            String trimmed = TextUtils2.trim(slashed).toString();
                            if (TextUtils2.contains(trimmed, "://", false)) {
                                trimmed = TextUtils2.substringAfterChar('/', TextUtils2.substringAfter(trimmed, "://"), "");
                            }
                            // Blank segments are dropped, so a leading "/" or a doubled "//" does
                            // not produce empty path parts.
                            Iterable parts = TextUtils2.split(trimmed, new char[]{'/'});
                            ArrayList segments = new ArrayList<>();
                            for (Object part : parts) {
                                if (!TextUtils2.isBlank((String) part)) {
                                    segments.add(part);
                                }
                            }
                            // Any "." or ".." segment rejects the whole candidate instead of being
                            // normalized.
                            if (!segments.isEmpty()) {
                                for (String segment : (ArrayList<String>) segments) {
                                    if (Equality.areEqual(segment, ".") || Equality.areEqual(segment, "..")) {
                                        break invalid;
                                    }
                                }
                                // Walks backward to the last "assets" segment, ignoring case;
                                // after previous(), nextIndex gives that segment's own index.
                                ListIterator segmentIterator = segments.listIterator(segments.size());
                                int assetsIndex;
                                while (true) {
                                    if (!segmentIterator.hasPrevious()) {
                                        assetsIndex = -1;
                                        break;
                                    }
                                    if (StringSearch.equalsText((String) segmentIterator.previous(), "assets", true)) {
                                        assetsIndex = segmentIterator.nextIndex();
                                        break;
                                    }
                                }
                                // paths are looked up relative to the last "assets" segment
                                if (assetsIndex >= 0 && assetsIndex < segments.size() - 1) {
                                    // For example "a/assets/img/x.png" keeps "img/x.png", the
                                    // segments after the last "assets".
                                    assetsIndex++;
                                    relative = IterableHelpers.joinToString(IterableHelpers.drop(segments, assetsIndex), "/", null,
                                            null, null, 62);
                                    break resolved;
                                }
                                // With no "assets" segment, or one that is the final segment, all
                                // segments are joined back: "x/assets" stays "x/assets".
                                relative = IterableHelpers.joinToString(segments, "/", null, null, null, 62);
                                break resolved;
                            }
                        }
                    }
                    // Reached for null, blank or dot-segment candidates and for candidates with no
                    // segments; the loop moves on to the next candidate.
                    relative = null;
                }
                if (relative != null) {
                    LinkedHashMap byPath = index.byPath;
                    Locale locale = Locale.ROOT;
                    // An exact relative-path match takes priority over any name match.
                    File exact = (File) byPath.get(relative.toLowerCase(locale));
                    if (exact != null) {
                        return exact;
                    }
                    // The file name is the last path segment, or the whole path when it contains
                    // no '/'.
                    String fileName = TextUtils2.substringAfterLast('/', relative, relative);
                    File named = (File) byName.get(fileName.toLowerCase(locale));
                    if (named != null) {
                        return named;
                    }
                    // Last resort: the first indexed name ending in "_" plus the wanted name, so
                    // "x.png" can match "12_x.png"; the search follows the order of the walk.
                    String suffix = "_".concat(fileName.toLowerCase(locale));
                    Iterator entries = ((Iterable) byName.entrySet()).iterator();
                    Object match;
                    do {
                        if (!entries.hasNext()) {
                            match = null;
                            break;
                        }
                        match = entries.next();
                    } while (!StringSearch.endsWith((String) ((Map.Entry) match).getKey(), suffix, false));
                    Map.Entry entry = (Map.Entry) match;
                    if (entry != null) {
                        File value = (File) entry.getValue();
                        if (value != null) {
                            return value;
                        }
                    }
                }
            }
            // Still null here, because no candidate resolved.
            return file;
        } catch (Throwable thrown) {
            // Checked exceptions from the filesystem calls are rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the media file for an audio or video block and returns its absolute path only if
     * its extension is in the given set. Entries in sources_json are tried first, in order, and
     * then the block's linked file, local file, filename, href and source URL.
     */
    public static String resolveMediaPath(InstalledPackage request, BlockRow block, Map mediaBySource, Set extensions) {
        String sourcesJson = block.sourcesJson;
        List sources = CollectionsKt.emptyList();
        Object fallback = sources;
        String path = null;
        // A sources_json entry may be a plain string or an object; for an object the first
        // non-blank of "src", "url", "path" and "source" is used, so {"url":"a.mp3","src":""}
        // gives "a.mp3". Malformed JSON leaves the source list empty.
        if (sourcesJson != null && !TextUtils2.isBlank(sourcesJson)) {
            Object parsed;
            try {
                JSONArray array = new JSONArray(sourcesJson);
                ListBuilder builder = ListFactory.newBuilder();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    Object item = array.opt(i);
                    if (item instanceof String) {
                        if (TextUtils2.isBlank((String) item)) {
                            item = null;
                        }
                        String value = (String) item;
                        if (value != null) {
                            builder.add(value);
                        }
                    } else if (item instanceof JSONObject) {
                        Iterator keys = ListFactory.listOf(new String[]{"src", "url", "path", "source"}).iterator();
                        String value = null;
                        while (keys.hasNext()) {
                            String candidate = ((JSONObject) item).optString((String) keys.next());
                            if (!TextUtils2.isBlank(candidate)) {
                                value = candidate;
                                break;
                            }
                        }
                        if (value != null) {
                            builder.add(value);
                        }
                    }
                }
                parsed = ListFactory.build(builder);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            if (!(parsed instanceof Result.Failure)) {
                fallback = parsed;
            }
            sources = (List) fallback;
        }
        for (String source : (List<String>) sources) {
            // A source equal to a media row's source URL lets that row's filename and local file
            // be tried before the raw source string.
            ImageRow media = (ImageRow) mediaBySource.get(source);
            File file = resolveAssetFile(request, media != null ? media.filename : null, media != null ? media.localFile : null,
                    source);
            if (file != null) {
                String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
                // A resolved file with the wrong extension is passed over, so the next source
                // still gets a chance.
                if (extensions.contains(extension)) {
                    return file.getAbsolutePath();
                }
            }
        }
        // Fallback when no listed source produced an acceptable file.
        File file = resolveAssetFile(request, block.linkedLocalFile, block.localFile, block.filename, block.href,
                block.sourceUrl);
        if (file != null) {
            String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
            if (!extensions.contains(extension)) {
                file = null;
            }
            if (file != null) {
                path = file.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * Returns the QuerySpec for schema versions 1 and 2, merging in table mappings from a
     * manifest.json next to the database when one is present. Any failure while reading or
     * validating the manifest becomes an IllegalStateException
     * "PACKAGE_INCOMPATIBLE_MANIFEST_INVALID" carrying the original error as its cause.
     */
    public static QuerySpec loadManifestSchema(InstalledPackage request, DatabaseHandle db) {
        int version = request.getSchemaVersion();
        if (1 <= version && version < 3) {
            File manifest = new File(new File(request.getDatabasePath()).getParentFile(), "manifest.json");
            ManifestDefaults mapping;
            // A manifest that is absent or larger than 512 KiB (524,288 bytes) is ignored, and
            // default mappings are used instead of failing.
            if (manifest.isFile() && manifest.length() <= 524288L) {
                Object parsed;
                try {
                    String text = FileUtils.readText(manifest);
                    JSONObject object = new JSONObject(text);
                    // The manifest's declared version must equal the installed package's version;
                    // the package version is passed to the reader as the fallback.
                    int manifestVersion = QBankManifestParser.readSchemaVersion(object, version);
                    if (manifestVersion != version) {
                        throw new IllegalArgumentException("PACKAGE_INCOMPATIBLE_SCHEMA_VERSION_MISMATCH");
                    }
                    if (1 > manifestVersion || manifestVersion >= 3) {
                        throw new IllegalArgumentException("UNSUPPORTED_PACKAGE_SCHEMA");
                    }
                    parsed = QBankManifestParser.parseTableMapping(object);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    throw new IllegalStateException("PACKAGE_INCOMPATIBLE_MANIFEST_INVALID", error);
                }
                mapping = (ManifestDefaults) parsed;
            } else {
                mapping = new ManifestDefaults();
            }
            return SchemaVersions.buildSchema(db, version, mapping);
        }
        // Versions outside 1..2 are reported as UNSUPPORTED_PACKAGE_SCHEMA through
        // Errors.illegalArgument.
        Errors.illegalArgument("UNSUPPORTED_PACKAGE_SCHEMA");
        return null;
    }

    /**
     * A missing column and an SQL NULL both give null, so callers can read schemas that lack
     * optional columns.
     */
    public static String getStringOrNull(Cursor cursor, String column) {
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getString(columnIndex);
        }
        return null;
    }

    /**
     * Returns the display name of the Subject whose constant name or display name equals the
     * input, ignoring case. Otherwise the input comes back unchanged. Subject filters pass through
     * this before they are bound.
     */
    public static String normalizeSubjectName(String name) {
        Iterator iterator = Subject.getEntries().iterator();
        Object found;
        Subject subject;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            subject = (Subject) found;
        } while (!StringSearch.equalsText(subject.name(), name, true)
                && !StringSearch.equalsText(subject.getDisplayName(), name, true));
        Subject match = (Subject) found;
        if (match != null) {
            String displayName = match.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }
        return name;
    }

    /**
     * Flattens a QuestionContent into the Question model. The single correct id is the first
     * listed correct id, else the first answer's id, else "". A non-blank "topic" metadata entry
     * replaces the content's system, and image paths come only from question images that have a
     * local file.
     */
    public static Question toQuestion(String qbankId, QuestionContent content) {
        String correctId = (String) IterableHelpers.firstOrNull(content.getCorrectAnswerIds());
        String topic = "";
        if (correctId == null) {
            AnswerChoice firstChoice = (AnswerChoice) IterableHelpers.firstOrNull(content.getAnswers());
            if (firstChoice != null) {
                correctId = firstChoice.getId();
            } else {
                correctId = null;
            }
            if (correctId == null) {
                correctId = "";
            }
        }
        String questionId = content.getQuestionId();
        String plainStem = content.getPlainStem();
        Iterable answers = content.getAnswers();
        ArrayList options = new ArrayList<>(CollectionUtils.sizeOrDefault(answers, 10));
        for (AnswerChoice choice : (Iterable<AnswerChoice>) answers) {
            options.add(new Option(choice.getId(), choice.getText().getRawText(), choice.getContentBlocks()));
        }
        List<String> correctAnswerIds = content.getCorrectAnswerIds();
        boolean multiple = content.isMultiple();
        String plainExplanation = content.getPlainExplanation();
        FormattedText educationalObjective = content.getEducationalObjective();
        String rawText;
        if (educationalObjective != null) {
            rawText = educationalObjective.getRawText();
        } else {
            rawText = null;
        }
        // A missing educational objective becomes "".
        String objective = rawText == null ? "" : rawText;
        Subject subject = content.getSubject();
        String metadataTopic = (String) content.getMetadata().get("topic");
        if (metadataTopic != null) {
            topic = metadataTopic;
        }
        // The topic takes precedence; only a blank or missing topic falls back to
        // content.getSystem().
        String system = TextUtils2.isBlank(topic) ? content.getSystem() : topic;
        ContentImage firstImage = (ContentImage) IterableHelpers.firstOrNull(content.getQuestionImages());
        // The first question image's local file, which may be null even when images exist.
        String imagePath = firstImage != null ? firstImage.getLocalFile() : null;
        Iterable questionImages = content.getQuestionImages();
        ArrayList imagePaths = new ArrayList<>();
        for (ContentImage image : (Iterable<ContentImage>) questionImages) {
            String localFile = image.getLocalFile();
            if (localFile != null) {
                imagePaths.add(localFile);
            }
        }
        return new Question(questionId, plainStem, content, options, correctId, correctAnswerIds, multiple, plainExplanation,
                objective, null, subject, system, imagePath, imagePaths, null, qbankId, 16896, null);
    }

    /**
     * Returns true only when the question_taxonomy table exists and holds at least one
     * source_subject row with a non-blank group name; loadSubjectRows uses this to choose the
     * grouped subject query.
     */
    public static boolean hasTaxonomySubjects(DatabaseHandle db) throws IOException {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'question_taxonomy' LIMIT 1",
                null);
        boolean tableExists;
        try {
            // moveToFirst is true when sqlite_master returned the table's row.
            tableExists = cursor.moveToFirst();
        } catch (Throwable e) {
            CloseUtils.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        if (tableExists) {
            Cursor subjectCursor = db.rawQuery("SELECT 1 FROM question_taxonomy WHERE dimension = 'source_subject' AND trim(COALESCE(group_name, '')) <> '' LIMIT 1",
                    null);
            boolean hasSubjects;
            try {
                hasSubjects = subjectCursor.moveToFirst();
            } catch (Throwable e) {
                CloseUtils.closeFinally(subjectCursor, e);
                throw e;
            }
            subjectCursor.close();
            if (hasSubjects) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds an EXISTS clause that requires a correct answer of the question to match either one of
     * the given answer texts exactly or, when none are given, the search text as a
     * case-insensitive substring. It adds nothing when both are empty or blank.
     */
    public static void appendAnswerFilter(ArrayList clauses, ArrayList args, QuerySpec spec, QueryBundle bundle,
            String searchText, List answerTexts) {
        ArrayList nonBlank = new ArrayList<>();
        Iterator iterator = answerTexts.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (!TextUtils2.isBlank((String) value)) {
                nonBlank.add(value);
            }
        }
        // Blank texts are dropped and duplicates removed, keeping first-seen order.
        List values = IterableHelpers.toList(IterableHelpers.toMutableSet(nonBlank));
        String query = TextUtils2.trim(searchText).toString();
        if (values.isEmpty() && TextUtils2.isBlank(query)) {
            return;
        }
        // The shared alias "caf" ties the correct-answer test to the same answer row that the text
        // test checks.
        ArrayList conditions = ListFactory.mutableListOf(new String[]{correctAnswerCondition(spec, bundle, "caf")});
        boolean empty = values.isEmpty();
        String textColumn = spec.answerTextColumn;
        // Exact texts take precedence; the search text is used only when no exact text remains.
        if (!empty) {
            conditions.add(TextJoin.concat("caf.", textColumn, " IN (",
                    IterableHelpers.joinToString(values, ",", null, null, new LambdaSwitch(21), 30), ")"));
            CollectionsKt.addAll(args, values);
        } else {
            conditions.add("lower(CAST(caf." + textColumn + " AS TEXT)) LIKE ? ESCAPE '\\'");
            String lowered = query.toLowerCase(Locale.ROOT);
            // The search text is lower-cased with Locale.ROOT and its LIKE wildcards are escaped,
            // so "10%" becomes the pattern "%10\%%" and matches a literal percent sign.
            args.add("%" + escapeLike(lowered) + "%");
        }
        String answerTable = spec.answerTable;
        String answerQuestionId = spec.answerQuestionIdColumn;
        String table = bundle.table;
        String idColumn = bundle.idColumn;
        String joined = IterableHelpers.joinToString(conditions, " AND ", null, null, null, 62);
        // Correlated subquery: the answer row's question-id column must equal the outer
        // "<table>.<id>" of the row being filtered.
        StringBuilder builder = TextJoin.builder("EXISTS (SELECT 1 FROM ", answerTable, " caf WHERE caf.", answerQuestionId, " = ");
        TextJoin.appendAll(builder, table, ".", idColumn, " AND ");
        clauses.add(builder.append(joined).append(")").toString());
    }

    /**
     * Appends "lower(column) IN (...)" with one bound argument per distinct non-blank value, each
     * lower-cased with Locale.ROOT, so matching ignores case. An empty or all-blank list adds
     * nothing.
     */
    public static void appendLowercaseInFilter(ArrayList clauses, ArrayList args, String column, List values) {
        ArrayList nonBlank = new ArrayList<>();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (!TextUtils2.isBlank((String) value)) {
                nonBlank.add(value);
            }
        }
        // Duplicates are removed case-sensitively, before lower-casing, so "A" and "a" both bind;
        // the matched rows are the same either way.
        List distinct = IterableHelpers.toList(IterableHelpers.toMutableSet(nonBlank));
        if (distinct.isEmpty()) {
            return;
        }
        clauses.add(TextJoin.concat("lower(", column, ") IN (",
                IterableHelpers.joinToString(distinct, ",", null, null, new LambdaSwitch(24), 30), ")"));
        ArrayList lowered = new ArrayList<>(CollectionUtils.sizeOrDefault(distinct, 10));
        Iterator distinctIterator = distinct.iterator();
        while (distinctIterator.hasNext()) {
            lowered.add(((String) distinctIterator.next()).toLowerCase(Locale.ROOT));
        }
        CollectionsKt.addAll(args, lowered);
    }

    /**
     * Returns true when there is nothing to filter or the filter was added, and false when values
     * were given but the schema lacks the column; queryQuestionRows treats false as "no rows".
     */
    public static boolean appendOptionalInFilter(ArrayList clauses, ArrayList args, String column, List values) {
        ArrayList nonBlank = new ArrayList<>();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (!TextUtils2.isBlank((String) value)) {
                nonBlank.add(value);
            }
        }
        List distinct = IterableHelpers.toList(IterableHelpers.toMutableSet(nonBlank));
        if (distinct.isEmpty()) {
            return true;
        }
        if (column == null) {
            return false;
        }
        appendLowercaseInFilter(clauses, args, column, distinct);
        return true;
    }

    /**
     * Adds the subject restriction using the first strategy that applies: taxonomy tag mappings,
     * then question_taxonomy source_subject values, then the plain subject column. Returns false
     * only when subjects were requested and none of these is available.
     */
    public static boolean appendSubjectFilter(ArrayList clauses, ArrayList args, QueryBundle bundle, ArrayList subjects,
            boolean sourceSubjects) {
        ArrayList nonBlank = new ArrayList<>();
        for (Object value : subjects) {
            if (!TextUtils2.isBlank((String) value)) {
                nonBlank.add(value);
            }
        }
        List distinct = IterableHelpers.toList(IterableHelpers.toMutableSet(nonBlank));
        if (distinct.isEmpty()) {
            return true;
        }
        boolean usesTagMappings = bundle.usesTagMappings;
        String idColumn = bundle.idColumn;
        String table = bundle.table;
        if (usesTagMappings) {
            // The qualified "table.id" is handed to TaxonomyQueries so that its subquery can
            // correlate with the outer row.
            TaxonomyQueries.addTaxonomyFilter(clauses, args, HtmlTemplate.join(table, ".", idColumn), "subject", distinct);
            return true;
        }
        if (sourceSubjects) {
            // Source-subject values are bound as given and compared with COLLATE NOCASE in SQL,
            // rather than lower-cased here.
            clauses.add(table + "." + idColumn
                    + " IN (SELECT qts.question_id FROM question_taxonomy qts WHERE qts.dimension = 'source_subject' AND qts.value COLLATE NOCASE IN ("
                    + IterableHelpers.joinToString(distinct, ",", null, null, new LambdaSwitch(25), 30) + "))");
            CollectionsKt.addAll(args, distinct);
            return true;
        }
        String subjectColumn = bundle.subjectColumn;
        if (subjectColumn == null) {
            return false;
        }
        appendLowercaseInFilter(clauses, args, subjectColumn, distinct);
        return true;
    }

    /**
     * With tag mappings the system list goes to TaxonomyQueries unchanged; otherwise the plain
     * system-column filter applies, and it returns false when that column is missing.
     */
    public static boolean appendSystemFilter(ArrayList clauses, ArrayList args, QueryBundle bundle, List systems) {
        if (bundle.usesTagMappings) {
            TaxonomyQueries.addTaxonomyFilter(clauses, args, HtmlTemplate.join(bundle.table, ".", bundle.idColumn), "system",
                    systems);
            return true;
        }
        return appendOptionalInFilter(clauses, args, bundle.systemColumn, systems);
    }

    /**
     * Builds a lookup from lower-cased reference strings to a ContentImage for each media row that
     * resolves to an image file in the assets. Each image is registered under its id, filename,
     * local file, source URL and resolved file name, and each of those keys also under its base
     * name, so "Img/Fig1.PNG" is found as "img/fig1.png" and as "fig1.png". Later rows overwrite
     * earlier ones that share a key, and zoom icons are never registered.
     */
    public static Map buildImageMap(InstalledPackage request, List mediaRows, ImageContext context) {
        MapBuilder images = new MapBuilder();
        Iterator iterator = mediaRows.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guard against overflow of the running position; index is the row's position in
            // mediaRows and becomes the image's order.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            // Resolution candidates in order: local file, filename, source URL.
            String[] candidates = new String[3];
            ImageRow media = (ImageRow) next;
            candidates[0] = media.localFile;
            String imageId = media.imageId;
            String sourceUrl = media.sourceUrl;
            String filename = media.filename;
            candidates[1] = filename;
            candidates[2] = sourceUrl;
            File file = resolveAssetFile(request, candidates);
            if (file != null) {
                String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
                if (imageExtensions.contains(extension)) {
                    String id;
                    // The image id falls back to the media filename, then to the resolved file's
                    // name.
                    if (TextUtils2.isBlank(imageId)) {
                        id = filename == null ? file.getName() : filename;
                    } else {
                        id = imageId;
                    }
                    String absolutePath = file.getAbsolutePath();
                    String sourceReference = media.sourceUrl;
                    String caption = media.alt;
                    // The caption is the alt text, else the title.
                    if (caption == null) {
                        caption = media.title;
                    }
                    ContentImage image = new ContentImage(id, absolutePath, sourceReference, context, index, caption, true);
                    if (!isZoomIcon(image)) {
                        ArrayList keys = ArrayHelpers.filterNotNull(new String[]{imageId, filename, media.localFile, sourceUrl,
                                file.getName()});
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object key : keys) {
                            if (!TextUtils2.isBlank((String) key)) {
                                nonBlank.add(key);
                            }
                        }
                        // register both the full key and its file name
                        for (String key : (ArrayList<String>) nonBlank) {
                            Locale locale = Locale.ROOT;
                            images.put(key.toLowerCase(locale), image);
                            String slashed = key.replace('\\', '/');
                            String baseName = TextUtils2.substringAfterLast('/', slashed, slashed).toLowerCase(locale);
                            images.put(baseName, image);
                        }
                    }
                }
            }
            index = nextIndex;
        }
        return images.build();
    }

    /**
     * Turns one section's block rows into ContentBlocks in sorted block order, choosing by the
     * lower-cased block type. HTML and table blocks go through the HTML parser with the image map
     * so that inline images resolve. Lists, math, audio, video and image blocks map to their own
     * block kinds. Exhibit links are classified by the extension of the file they resolve to, and
     * unknown types are skipped.
     */
    public static ArrayList buildContentBlocks(PackageQuestionReader reader, InstalledPackage request, ArrayList blocks,
            ImageContext context, LinkedHashMap imagesByKey, LinkedHashMap mediaById, Map mediaBySource) {
        HtmlContentParser parser = new HtmlContentParser(context, false);
        ArrayList contentBlocks = new ArrayList<>();
        for (BlockRow block : (List<BlockRow>) IterableHelpers.sortedWith(blocks, new RowSortKey(27))) {
            String blockType = block.blockType;
            String html = block.html;
            String alt = block.alt;
            String linkText = block.linkText;
            String title = block.title;
            Locale locale = Locale.ROOT;
            String type = blockType.toLowerCase(locale);
            switch (type) {
                case "html":
                case "table":
                    CollectionsKt.addAll(contentBlocks, parser.toContentBlocks(imagesByKey, html));
                    break;
                case "list": {
                    // List items come from items_json; an empty or malformed array produces no
                    // block.
                    Iterable items = parseStringList(block.itemsJson);
                    ArrayList<FormattedText> formattedItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                    for (String item : (Iterable<String>) items) {
                        formattedItems.add(parser.convertInlineHtml(item));
                    }
                    if (!formattedItems.isEmpty()) {
                        // Only a list_type equal to "ordered", in any case, gives a numbered list;
                        // any other value, including null, gives a bulleted one.
                        contentBlocks.add(StringSearch.equalsText(block.listType, "ordered", true)
                                ? new ContentBlock.OrderedList(formattedItems)
                                : new ContentBlock.BulletList(formattedItems));
                    }
                    break;
                }
                case "math":
                    // A math block needs non-blank html, which is kept exactly as given.
                    if (html == null) {
                        break;
                    }
                    if (TextUtils2.isBlank(html)) {
                        html = null;
                    }
                    if (html != null) {
                        contentBlocks.add(new ContentBlock.MathBlock(html));
                    }
                    break;
                case "audio": {
                    String path = resolveMediaPath(request, block, mediaBySource, audioExtensions);
                    if (path != null) {
                        // The audio caption is the title, else the link text.
                        contentBlocks.add(new ContentBlock.AudioBlock(path, title == null ? linkText : title));
                    }
                    break;
                }
                case "image": {
                    ContentImage image = toContentImage(request, block, context, mediaById);
                    if (image != null) {
                        contentBlocks.add(new ContentBlock.ImageBlock(image));
                    }
                    break;
                }
                case "video": {
                    String path = resolveMediaPath(request, block, mediaBySource, videoExtensions);
                    if (path != null) {
                        contentBlocks.add(new ContentBlock.VideoBlock(path, title));
                    }
                    break;
                }
                case "exhibit_link": {
                    // The resolved file decides the exhibit's kind; an unresolved exhibit has a
                    // null extension and matches none of the cases below.
                    File file = resolveAssetFile(request, block.linkedLocalFile, block.localFile, block.filename, block.href,
                            block.sourceUrl);
                    String extension;
                    if (file != null) {
                        extension = FileUtils.extension(file).toLowerCase(locale);
                    } else {
                        extension = null;
                    }
                    if (IterableHelpers.contains((Iterable) imageExtensions, extension)) {
                        // Image exhibits go through toContentImage, which resolves again from the
                        // block's own path fields and can fail on its own.
                        ContentImage image = toContentImage(request, block, context, mediaById);
                        if (image != null) {
                            contentBlocks.add(new ContentBlock.ImageBlock(image));
                        }
                        break;
                    }
                    if (IterableHelpers.contains((Iterable) audioExtensions, extension)) {
                        if (file != null) {
                            // Audio and video exhibits take their caption from the link text, then
                            // the title, then the alt text.
                            contentBlocks.add(new ContentBlock.AudioBlock(file.getAbsolutePath(),
                                    linkText == null ? title == null ? alt : title : linkText));
                            break;
                        }
                        Errors.illegalState("Required value was null.");
                        return null;
                    }
                    if (IterableHelpers.contains((Iterable) videoExtensions, extension)) {
                        if (file != null) {
                            contentBlocks.add(new ContentBlock.VideoBlock(file.getAbsolutePath(),
                                    linkText == null ? title == null ? alt : title : linkText));
                            break;
                        }
                        Errors.illegalState("Required value was null.");
                        return null;
                    }
                    // Exhibits whose file is neither audio, video, image nor .html/.htm are
                    // dropped.
                    if (!Equality.areEqual(extension, "html") && !Equality.areEqual(extension, "htm")) {
                        break;
                    }
                    // linked HTML exhibits are inlined when small enough
                    boolean isFile = file.isFile();
                    List parsedBlocks = CollectionsKt.emptyList();
                    Object fallback = parsedBlocks;
                    // Files over 2 MiB (2,097,152 bytes), and files that fail to read or parse,
                    // add no blocks.
                    if (isFile && file.length() <= 2097152L) {
                        Object parsed;
                        try {
                            parsed = parser.toContentBlocks(imagesByKey, FileUtils.readText(file));
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        if (!(parsed instanceof Result.Failure)) {
                            fallback = parsed;
                        }
                        parsedBlocks = (List) fallback;
                    }
                    CollectionsKt.addAll(contentBlocks, parsedBlocks);
                    break;
                }
                default:
                    break;
            }
        }
        return contentBlocks;
    }

    /**
     * Gathers the distinct images shown by the image and exhibit_link blocks of one section.
     * Blocks that give no image are dropped, and so are zoom icons and repeats of the same (id,
     * local file) pair, keeping first occurrences in block order.
     */
    public static ArrayList collectImages(InstalledPackage request, ArrayList blocks, ImageContext context,
            LinkedHashMap mediaById) {
        ArrayList imageBlocks = new ArrayList<>();
        for (Object value : blocks) {
            BlockRow block = (BlockRow) value;
            if (!block.blockType.equalsIgnoreCase("image") && !block.blockType.equalsIgnoreCase("exhibit_link")) {
                continue;
            }
            imageBlocks.add(value);
        }
        ArrayList images = new ArrayList<>();
        for (BlockRow block : (ArrayList<BlockRow>) imageBlocks) {
            ContentImage image = toContentImage(request, block, context, mediaById);
            if (image != null) {
                images.add(image);
            }
        }
        ArrayList withoutIcons = new ArrayList<>();
        for (Object value : images) {
            if (!isZoomIcon((ContentImage) value)) {
                withoutIcons.add(value);
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object value : withoutIcons) {
            ContentImage image = (ContentImage) value;
            String id = image.getId();
            String localFile = image.getLocalFile();
            // Unresolved images have a null local file, so two unresolved images with the same id
            // count as one.
            if (seen.add(new Pair(id, localFile))) {
                unique.add(value);
            }
        }
        return unique;
    }

    /**
     * Builds an SQL condition that is true for a correct answer row under the given alias. A
     * per-answer correct flag is used when the schema has one; otherwise the answer id is looked
     * up in the question's correct-id list; with neither it returns "0", so the enclosing EXISTS
     * never matches.
     */
    public static String correctAnswerCondition(QuerySpec spec, QueryBundle bundle, String alias) {
        String correctColumn = spec.answerCorrectColumn;
        if (correctColumn != null) {
            // A NULL flag counts as incorrect.
            return TextJoin.concat("COALESCE(", alias, ".", correctColumn, ", 0) <> 0");
        }
        String correctIdsColumn = spec.correctAnswerIdsColumn;
        if (correctIdsColumn != null) {
            String answerIdColumn = spec.answerIdColumn;
            if (answerIdColumn != null) {
                // match the answer id inside the comma separated list of correct ids
                return HtmlTemplate.finish(TextJoin.builder("instr(',' || ",
                        TextJoin.concat("replace(replace(replace(replace(COALESCE(", bundle.table, ".", correctIdsColumn,
                        ", ''), '[', ''), ']', ''), char(34), ''), ' ', '')"), " || ',', ',' || replace(CAST(", alias, "."),
                        answerIdColumn, " AS TEXT), ' ', '') || ',') > 0");
            }
        }
        return "0";
    }

    /**
     * Escapes LIKE wildcards for a pattern with ESCAPE '\'. Backslashes are doubled first so that
     * the escapes added for % and _ are not escaped again: "a_b%" becomes "a\_b\%".
     */
    public static String escapeLike(String value) {
        return StringSearch.replace(StringSearch.replace(StringSearch.replace(value, "\\", "\\\\", false), "%", "\\%", false),
                "_", "\\_", false);
    }

    /**
     * Replaces each tag, and each non-breaking-space entity, with a space and collapses whitespace
     * runs. The result is not trimmed, so "<p>Item 1</p>" gives " Item 1 ". This only feeds the
     * item-marker regex, whose word boundaries ignore the outer spaces.
     */
    public static String stripTags(String html) {
        Pattern tags = Pattern.compile("<[^>]+>");
        String withoutTags = tags.matcher(html).replaceAll(" ");
        String withoutSpaces = StringSearch.replace(StringSearch.replace(withoutTags, "&nbsp;", " ", true), "&#160;", " ", true);
        Pattern whitespace = Pattern.compile("\\s+");
        return whitespace.matcher(withoutSpaces).replaceAll(" ");
    }

    /**
     * Builds a ContentImage for an image or exhibit_link block. Returns null when the block has no
     * identifier, or when an exhibit does not resolve to an image file. A plain image block is
     * still returned when its file is unresolved, with a null path and the final flag set to
     * false.
     */
    public static ContentImage toContentImage(InstalledPackage request, BlockRow block, ImageContext context,
            LinkedHashMap mediaById) {
        String id = block.imageId;
        String sourceUrl = block.sourceUrl;
        String href = block.href;
        String pathCandidate = block.linkedLocalFile;
        String filename = block.filename;
        // Id order: image_id, linked image id, filename, linked local file.
        if (id == null) {
            id = block.linkedImageId;
            if (id == null) {
                if (filename == null) {
                    if (pathCandidate == null) {
                        return null;
                    }
                    id = pathCandidate;
                } else {
                    id = filename;
                }
            }
        }
        // The media row matched by id supplies fallbacks for the path, the source URL and the
        // caption.
        ImageRow media = (ImageRow) mediaById.get(id);
        // Path candidate order: block filename, block local file, linked local file, media
        // filename, media local file.
        if (filename == null && (filename = block.localFile) == null) {
            if (pathCandidate == null) {
                if (media != null) {
                    pathCandidate = media.filename;
                } else {
                    pathCandidate = null;
                }
                if (pathCandidate == null) {
                    if (media != null) {
                        pathCandidate = media.localFile;
                    } else {
                        pathCandidate = null;
                    }
                }
            }
        } else {
            pathCandidate = filename;
        }
        // href and the source URL are tried as asset paths after the file candidate.
        File file = resolveAssetFile(request, pathCandidate, href, sourceUrl);
        if (block.blockType.equalsIgnoreCase("exhibit_link")) {
            Iterable extensions = (Iterable) imageExtensions;
            String extension;
            if (file != null) {
                extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
            } else {
                extension = null;
            }
            if (!IterableHelpers.contains(extensions, extension)) {
                return null;
            }
        }
        String absolutePath = file != null ? file.getAbsolutePath() : null;
        // Source reference order: block source URL, href, media source URL.
        if (sourceUrl == null) {
            if (href == null) {
                if (media != null) {
                    sourceUrl = media.sourceUrl;
                } else {
                    sourceUrl = null;
                }
            } else {
                sourceUrl = href;
            }
        }
        int blockOrder = block.blockOrder;
        // Caption order: alt text, title, link text, media alt text, media title.
        String caption = block.alt;
        if (caption == null) {
            caption = block.title;
            if (caption == null) {
                caption = block.linkText;
                if (caption == null) {
                    if (media != null) {
                        caption = media.alt;
                    } else {
                        caption = null;
                    }
                    if (caption == null) {
                        caption = media != null ? media.title : null;
                    }
                }
            }
        }
        return new ContentImage(id, absolutePath, sourceUrl, context, blockOrder, caption, file != null);
    }

    /**
     * Indexes images by lower-cased id and by the lower-cased base name of their local file, with
     * later images replacing earlier ones on the same key. loadQuestions merges this into the
     * package-wide image map for each section.
     */
    public static LinkedHashMap indexImagesById(ArrayList images) {
        LinkedHashMap byKey = new LinkedHashMap<>();
        for (ContentImage image : (ArrayList<ContentImage>) images) {
            String id = image.getId();
            Locale locale = Locale.ROOT;
            byKey.put(id.toLowerCase(locale), image);
            String localFile = image.getLocalFile();
            if (localFile != null) {
                String slashed = localFile.replace('\\', '/');
                // Backslashes were already turned into slashes, so "dir\Fig.png" gives "fig.png".
                String baseName = TextUtils2.substringAfterLast('/', slashed, slashed).toLowerCase(locale);
                byKey.put(baseName, image);
            }
        }
        return byKey;
    }

    /**
     * A missing column and an SQL NULL both read as 0.
     */
    public static int getIntOrZero(Cursor cursor, String column) {
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getInt(columnIndex);
        }
        return 0;
    }

    /**
     * Detects magnifier or zoom button images by keyword so that they are left out of the content.
     * The id, the local file's base name, the source reference and the caption are joined and
     * lower-cased, and any keyword appearing as a substring counts. An image named "zoom_icon.png"
     * or captioned "Loupe" is therefore treated as an icon.
     */
    public static boolean isZoomIcon(ContentImage image) {
        String id = image.getId();
        String localFile = image.getLocalFile();
        String fileName;
        if (localFile != null) {
            String afterSlash = TextUtils2.substringAfterLast('/', localFile, localFile);
            fileName = TextUtils2.substringAfterLast('\\', afterSlash, afterSlash);
        } else {
            fileName = null;
        }
        String text = IterableHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{id, fileName,
                image.getSourceReference(), image.getCaption()}), " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        Iterable keywords = (Iterable) zoomIconKeywords;
        // The scan is skipped for an empty collection; otherwise each keyword is tested in turn
        // until one matches.
        if (!(keywords instanceof Collection) || !((Collection) keywords).isEmpty()) {
            for (CharSequence keyword : (Iterable<CharSequence>) keywords) {
                if (TextUtils2.contains(text, keyword, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * SELECT fragment that turns NULL into '' for an existing column, or selects the given literal
     * under the alias when the column is absent.
     */
    public static final String selectTextColumn(String column, String alias, String fallback) {
        if (column != null) {
            return "COALESCE(" + column + ", '') AS " + alias;
        }
        return HtmlTemplate.join(fallback, " AS ", alias);
    }

    /**
     * The first candidate present in the column set, in argument order, or null.
     */
    public static final String firstPresentColumn(Set columns, String... candidates) {
        for (String candidate : candidates) {
            if (columns.contains(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * SELECT fragment for the column or for NULL under the alias, so the cursor always has that
     * alias to read.
     */
    public static final String selectColumnOrNull(String column, String alias) {
        if (column != null) {
            return HtmlTemplate.join(column, " AS ", alias);
        }
        return "NULL AS ".concat(alias);
    }

    /**
     * Reads from the content-block alias cb only when the block table has the column.
     */
    public static final String selectBlockColumn(Set blockColumns, String column, String alias) {
        if (blockColumns.contains(column)) {
            return "cb." + column + " AS " + alias;
        }
        return "NULL AS ".concat(alias);
    }

    /**
     * Uses the block value with the joined link row (el) as fallback when both sides have the
     * column; otherwise whichever side has it, else NULL. The link side counts only when the link
     * table is joined.
     */
    public static final String selectBlockOrLinkColumn(Set blockColumns, boolean joinLinks, Set linkColumns, String blockColumn,
            String linkColumn, String alias) {
        if (blockColumns.contains(blockColumn) && joinLinks && linkColumns.contains(linkColumn)) {
            return TextJoin.builder("COALESCE(cb.", blockColumn, ", el.", linkColumn, ") AS ").append(alias).toString();
        }
        if (blockColumns.contains(blockColumn)) {
            return "cb." + blockColumn + " AS " + alias;
        }
        if (joinLinks && linkColumns.contains(linkColumn)) {
            return "el." + linkColumn + " AS " + alias;
        }
        return "NULL AS ".concat(alias);
    }

    /**
     * Aliases the first candidate present in the column set, else selects NULL under the alias.
     */
    public static final String firstPresentAliased(Set columns, String[] candidates, String alias) {
        int length = candidates.length;
        int i = 0;
        String column;
        while (true) {
            if (i >= length) {
                column = null;
                break;
            }
            column = candidates[i];
            if (columns.contains(column)) {
                break;
            }
            i++;
        }
        if (column != null) {
            return HtmlTemplate.join(column, " AS ", alias);
        }
        return "NULL AS ".concat(alias);
    }

    /**
     * Maps free text to a Subject through an upper-case key: each run of non-alphanumerics becomes
     * "_" and leading and trailing underscores are trimmed, so " Cardio-vascular " becomes
     * "CARDIO_VASCULAR". The key is compared with each constant's name and with its display name
     * normalized the same way. Text that matches nothing, including "", maps to Subject.PATHOLOGY.
     */
    public static Subject toSubject(String name) {
        Pattern separators = Pattern.compile("[^A-Za-z0-9]+");
        String underscored = separators.matcher(name).replaceAll("_");
        String key = TextUtils2.trimChar(underscored, '_').toUpperCase(Locale.ROOT);
        Iterator iterator = Subject.getEntries().iterator();
        Object found;
        String displayKey;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            Subject subject = (Subject) found;
            if (Equality.areEqual(subject.name(), key)) {
                break;
            }
            String displayName = subject.getDisplayName();
            Pattern displaySeparators = Pattern.compile("[^A-Za-z0-9]+");
            String displayUnderscored = displaySeparators.matcher(displayName).replaceAll("_");
            displayKey = TextUtils2.trimChar(displayUnderscored, '_').toUpperCase(Locale.ROOT);
        } while (!displayKey.equals(key));
        Subject subject = (Subject) found;
        if (subject == null) {
            return Subject.PATHOLOGY;
        }
        return subject;
    }

    /**
     * Opens the package database and wraps it in a DatabaseHandle. An encrypted package is opened
     * through SQLCipher with the key the key provider returns for the qbank id; with no provider
     * the call fails with QBANK_KEY_STORAGE_MISSING.
     */
    public final DatabaseHandle openDatabase(InstalledPackage request) {
        File file = new File(request.getDatabasePath());
        if (request.isEncrypted()) {
            KeyProvider keyProvider = this.keyProvider;
            if (keyProvider != null) {
                byte[] key = keyProvider.getOrCreateKey(request.getQbankId());
                return new DatabaseHandle(SQLiteDatabase.openDatabase(file.getAbsolutePath(), key, null, 17, null, null), 1);
            }
            Errors.illegalState("QBANK_KEY_STORAGE_MISSING");
            return null;
        }
        return new DatabaseHandle(android.database.sqlite.SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17), 0);
    }

    /**
     * Reports whether the package database file exists and its schema loads for the declared
     * version. A schema error gives false and the database is closed in either case, while errors
     * raised when opening it propagate.
     */
    public final boolean isValidPackage(InstalledPackage request) {
        try {
            if (!new File(request.getDatabasePath()).isFile()) {
                return false;
            }
            DatabaseHandle db = openDatabase(request);
            try {
                SchemaVersions.loadSchema(db, request.getSchemaVersion());
            } catch (Exception e) {
                return false;
            } finally {
                db.close();
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns up to count ids from the given list. Without keepGroups it returns the first count
     * ids. With keepGroups the ids are packed into units: single ids, or whole multi-part item
     * groups whose members were all requested. The units are shuffled, and a subset is chosen
     * whose total size comes as close to count as possible without going over. Group positions
     * come from the schema's item-group columns or from "item N of M" text markers, and are cached
     * per qbank.
     */
    public final List selectQuestionIds(InstalledPackage request, List ids, int count, boolean keepGroups, DatabaseHandle db,
            QuerySpec spec) {
        try {
            // The signature covers the database path, size and modification time, the manifest's
            // size and time, and the schema version; any change invalidates the cached positions.
            Object[] signatureParts = new Object[6];
            File file = new File(request.getDatabasePath());
            File manifest = new File(file.getParentFile(), "manifest.json");
            signatureParts[0] = file.getAbsolutePath();
            signatureParts[1] = file.length();
            signatureParts[2] = file.lastModified();
            signatureParts[3] = manifest.length();
            signatureParts[4] = manifest.lastModified();
            signatureParts[5] = request.getSchemaVersion();
            String signature = IterableHelpers.joinToString(ListFactory.listOf(signatureParts), ":", null, null, null, 62);
            String qbankId = request.getQbankId();
            ConcurrentHashMap<String, CachedIndex> cache = this.indexCache;
            CachedIndex cached = cache.get(qbankId);
            Map positions;
            lookup: {
                if (cached != null) {
                    // A stale entry is ignored and rebuilt rather than removed; the new entry
                    // replaces it at the end.
                    if (!cached.signature.equals(signature)) {
                        cached = null;
                    }
                    if (cached != null) {
                        positions = cached.positions;
                        break lookup;
                    }
                }
                String[] orderColumns = new String[2];
                String idColumn = spec.idColumn;
                String table = spec.questionTable;
                orderColumns[0] = spec.sequenceColumn;
                orderColumns[1] = idColumn;
                // Questions are ordered by the sequence column, then the id; the id alone is used
                // when there is no sequence column or when that column is the id column.
                String orderBy = IterableHelpers.joinToString(IterableHelpers.toList(IterableHelpers.toMutableSet(
                        ArrayHelpers.filterNotNull(orderColumns))), ", ", null, null, null, 62);
                Cursor cursor = db.rawQuery(TextJoin.builder("SELECT ", idColumn, " FROM ", table, " ORDER BY ").append(orderBy)
                        .toString(), new String[0]);
                ListBuilder orderedIds;
                try {
                    ListBuilder idBuilder = ListFactory.newBuilder();
                    while (cursor.moveToNext()) {
                        idBuilder.add(cursor.getString(0));
                    }
                    orderedIds = ListFactory.build(idBuilder);
                } catch (Throwable e) {
                    CloseUtils.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
                Iterable indexedIds = IterableHelpers.withIndex(orderedIds);
                // orderById maps each id to its place in that ordering; a group member missing
                // from it gets Integer.MAX_VALUE as its order.
                int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(indexedIds, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap orderById = new LinkedHashMap<>(initialCapacity);
                Iterator indexedIterator = indexedIds.iterator();
                while (indexedIterator.hasNext()) {
                    IndexedValue entry = (IndexedValue) indexedIterator.next();
                    orderById.put(entry.getValue(), entry.getIndex());
                }
                HashMap result = new HashMap<>();
                // explicit item groups from the schema
                String groupColumn = spec.itemGroupColumn;
                if (groupColumn != null) {
                    String positionColumn = spec.itemPositionColumn;
                    String positionSelect = positionColumn != null ? HtmlTemplate.wrap("CAST(", positionColumn, " AS INTEGER)")
                            : "NULL";
                    String countColumn = spec.itemCountColumn;
                    String countSelect = countColumn != null ? HtmlTemplate.wrap("CAST(", countColumn, " AS INTEGER)") : "NULL";
                    StringBuilder builder = TextJoin.builder("SELECT ", idColumn, ", CAST(", groupColumn, " AS TEXT), ");
                    TextJoin.appendAll(builder, positionSelect, ", ", countSelect, " FROM ");
                    // Only rows with a non-blank group value are read; position and count are cast
                    // to integers and may be NULL.
                    Cursor groupCursor = db.rawQuery(builder.append(table).append(" WHERE trim(COALESCE(CAST(").append(groupColumn)
                            .append(" AS TEXT), '')) <> ''").toString(), new String[0]);
                    ListBuilder groupRows;
                    try {
                        ListBuilder rowBuilder = ListFactory.newBuilder();
                        while (groupCursor.moveToNext()) {
                            String questionId = groupCursor.getString(0);
                            Integer order;
                            rowBuilder.add(new TaxonomyRow(questionId,
                                    groupCursor.getString(1),
                                    groupCursor.isNull(2) ? null : Integer.valueOf(groupCursor.getInt(2)),
                                    groupCursor.isNull(3) ? null : Integer.valueOf(groupCursor.getInt(3)),
                                    (order = (Integer) orderById.get(questionId)) != null ? order.intValue()
                                    : Integer.MAX_VALUE));
                        }
                        groupRows = ListFactory.build(rowBuilder);
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(groupCursor, e);
                        throw e;
                    }
                    groupCursor.close();
                    LinkedHashMap rowsByGroup = new LinkedHashMap<>();
                    ListIterator rowIterator = groupRows.listIterator(0);
                    while (rowIterator.hasNext()) {
                        Object row = rowIterator.next();
                        String group = ((TaxonomyRow) row).group;
                        Object members = rowsByGroup.get(group);
                        if (members == null) {
                            members = new ArrayList<>();
                            rowsByGroup.put(group, members);
                        }
                        ((List) members).add(row);
                    }
                    // Each group's rows are sorted with the comparator. The group size is then the
                    // largest declared count above 1, or else the number of rows found.
                    for (Map.Entry entry : (Set<Map.Entry>) rowsByGroup.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        OrderSortKey byOrder = new OrderSortKey(1);
                        List sorted = IterableHelpers.sortedWith(value, new SortKeyComparator(6, byOrder));
                        ArrayList counts = new ArrayList<>();
                        Iterator sortedIterator = sorted.iterator();
                        while (sortedIterator.hasNext()) {
                            Integer rowCount = ((TaxonomyRow) sortedIterator.next()).count;
                            if (rowCount != null) {
                                counts.add(rowCount);
                            }
                        }
                        Integer maxCount = (Integer) IterableHelpers.maxOrNull(counts);
                        int size;
                        if (maxCount != null) {
                            if (maxCount.intValue() <= 1) {
                                maxCount = null;
                            }
                            if (maxCount != null) {
                                size = maxCount;
                            } else {
                                size = sorted.size();
                            }
                        } else {
                            size = sorted.size();
                        }
                        // only complete groups are kept
                        if (size > 1 && sorted.size() == size) {
                            // Example: three rows that each declare count 3 give size 3 and are
                            // kept; two rows declaring count 3 are incomplete and ignored; a lone
                            // row never forms a group.
                            ArrayList rowPositions = new ArrayList<>();
                            Iterator positionIterator = sorted.iterator();
                            while (positionIterator.hasNext()) {
                                Integer position = ((TaxonomyRow) positionIterator.next()).position;
                                if (position != null) {
                                    rowPositions.add(position);
                                }
                            }
                            // Positions that are exactly 0..size-1 are treated as zero-based and
                            // shifted by one, so [0,1,2] becomes 1,2,3. Other positions are kept
                            // as stored, and a member with no position gets its 1-based place in
                            // sorted order.
                            boolean zeroBased = rowPositions.equals(IterableHelpers.toList(RangesKt.until(0, size)));
                            Iterator memberIterator = sorted.iterator();
                            int index = 0;
                            while (memberIterator.hasNext()) {
                                Object next = memberIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListFactory.throwIndexOverflow();
                                    throw null;
                                }
                                TaxonomyRow row = (TaxonomyRow) next;
                                Integer position = row.position;
                                int resolvedPosition = position == null ? nextIndex
                                        : zeroBased ? position.intValue() + 1 : position.intValue();
                                result.put(row.questionId, new OrderEntry(resolvedPosition, size, key));
                                index = nextIndex;
                            }
                        }
                    }
                }
                // legacy "item N of M" markers in the question text
                String questionTextColumn = spec.questionTextColumn;
                // Text markers are checked only when the schema has a question-text column; the
                // LIKE prefilter narrows the rows before the regex runs.
                if (questionTextColumn != null) {
                    Cursor textCursor = db.rawQuery(TextJoin.builder("SELECT ", idColumn, ", ", questionTextColumn, " FROM ")
                            .append(table).append(" WHERE lower(COALESCE(").append(questionTextColumn)
                            .append(", '')) LIKE '%item%of%'").toString(), new String[0]);
                    Map markers;
                    try {
                        MapBuilder markerBuilder = new MapBuilder();
                        while (textCursor.moveToNext()) {
                            String text = textCursor.getString(1);
                            MatchResult match = ParserConfig.find(ITEM_OF_PATTERN, stripTags(text));
                            if (match == null) {
                                continue;
                            }
                            Integer item = StringSearch.toIntOrNull((String) match.getGroupValues().get(1));
                            if (item != null) {
                                int itemValue = item;
                                Integer total = StringSearch.toIntOrNull((String) match.getGroupValues().get(2));
                                if (total != null) {
                                    int totalValue = total;
                                    // A marker counts only when 1 <= item <= total and total > 1,
                                    // as in "Item 2 of 3"; "Item 4 of 3" and "Item 1 of 1" are
                                    // ignored.
                                    if (1 <= itemValue && itemValue <= totalValue && totalValue > 1) {
                                        markerBuilder.put(textCursor.getString(0), new Pair(item, total));
                                    }
                                }
                            }
                        }
                        markers = markerBuilder.build();
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(textCursor, e);
                        throw e;
                    }
                    textCursor.close();
                    int index = 0;
                    // Walks the questions in sequence order. A run that starts at an "item 1 of M"
                    // marker becomes a group only if the next M questions carry markers 1..M with
                    // the same total, and none of them already belongs to an explicit group.
                    while (index < orderedIds.getSize()) {
                        String questionId = (String) orderedIds.get(index);
                        Pair marker = (Pair) markers.get(questionId);
                        check: {
                            if (marker != null && ((Number) marker.getFirst()).intValue() == 1) {
                                Object total = marker.getSecond();
                                Number totalNumber = (Number) total;
                                // The run must fit within the ids that remain.
                                if (totalNumber.intValue() > 1 && totalNumber.intValue() + index <= orderedIds.getSize()) {
                                    List run = orderedIds.subList(index, totalNumber.intValue() + index);
                                    Iterable indexedRun = IterableHelpers.withIndex(run);
                                    if (!((Object) indexedRun instanceof Collection) || !((Collection) (Object) indexedRun).isEmpty()) {
                                        Iterator runIterator = indexedRun.iterator();
                                        while (runIterator.hasNext()) {
                                            IndexedValue entry = (IndexedValue) runIterator.next();
                                            int position = entry.getIndex();
                                            String runId = (String) entry.getValue();
                                            Object runMarker = markers.get(runId);
                                            Integer expected = position + 1;
                                            if (!Equality.areEqual(runMarker, new Pair(expected, total))
                                                    || result.containsKey(runId)) {
                                                break check;
                                            }
                                        }
                                    }
                                    // The legacy group key joins the first id and the total: ids
                                    // A, B and C with markers 1..3 of 3 get positions 1, 2 and 3
                                    // in group "legacy:A:3", and the walk resumes after C.
                                    String group = "legacy:" + questionId + ":" + total;
                                    ListIterator runIds = run.listIterator(0);
                                    int runIndex = 0;
                                    while (runIds.hasNext()) {
                                        Object runId = runIds.next();
                                        int nextIndex = runIndex + 1;
                                        if (runIndex < 0) {
                                            ListFactory.throwIndexOverflow();
                                            throw null;
                                        }
                                        result.put((String) runId, new OrderEntry(nextIndex, totalNumber.intValue(), group));
                                        runIndex = nextIndex;
                                    }
                                    index += totalNumber.intValue();
                                    continue;
                                }
                            }
                        }
                        // An id that does not start a valid run moves the walk on by one, so a
                        // later "item 1" can still open a group.
                        index++;
                    }
                }
                // The positions are cached with the signature; concurrent first calls may each
                // compute them, and the later put wins.
                positions = MapFactory.copyOf(result);
                cache.put(qbankId, new CachedIndex(positions, signature));
            }
            // A non-positive count or an empty id list gives an empty list, but only after the
            // cache has been filled.
            if (count > 0 && !ids.isEmpty()) {
                if (!keepGroups) {
                    return IterableHelpers.take(ids, count);
                }
                HashSet idSet = IterableHelpers.toHashSet(ids);
                // Keeps only the positions of requested ids and groups them by group key, in the
                // map's iteration order.
                Iterable entries = (Iterable) positions.entrySet();
                ArrayList requested = new ArrayList<>();
                for (Object value : entries) {
                    if (idSet.contains(((Map.Entry) value).getKey())) {
                        requested.add(value);
                    }
                }
                LinkedHashMap byGroup = new LinkedHashMap<>();
                for (Map.Entry entry : (ArrayList<Map.Entry>) requested) {
                    String group = ((OrderEntry) entry.getValue()).group;
                    Object members = byGroup.get(group);
                    if (members == null) {
                        members = new ArrayList<>();
                        byGroup.put(group, members);
                    }
                    List memberList = (List) members;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    memberList.add(new Pair(key, value));
                }
                ArrayList completeGroups = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) byGroup.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Pair first = (Pair) IterableHelpers.firstOrNull(value);
                    Pair complete = null;
                    if (first != null) {
                        OrderEntry firstEntry = (OrderEntry) first.getSecond();
                        if (firstEntry != null) {
                            int size = firstEntry.size;
                            List sorted = IterableHelpers.sortedWith(value, new OrderSortKey(12));
                            // A group is complete only when all of its size members were requested
                            // and their sorted positions are exactly 1..size; its member ids are
                            // then in position order.
                            if (size > 1 && sorted.size() == size) {
                                ArrayList memberPositions = new ArrayList<>(CollectionUtils.sizeOrDefault(sorted, 10));
                                Iterator sortedIterator = sorted.iterator();
                                while (sortedIterator.hasNext()) {
                                    memberPositions.add(Integer.valueOf(((OrderEntry) ((Pair) sortedIterator.next()).getSecond()).position));
                                }
                                if (memberPositions.equals(IterableHelpers.toList(new IntRange(1, size)))) {
                                    ArrayList memberIds = new ArrayList<>(CollectionUtils.sizeOrDefault(sorted, 10));
                                    Iterator memberIterator = sorted.iterator();
                                    while (memberIterator.hasNext()) {
                                        memberIds.add((String) ((Pair) memberIterator.next()).getFirst());
                                    }
                                    complete = new Pair(key, memberIds);
                                }
                            }
                        }
                    }
                    if (complete != null) {
                        completeGroups.add(complete);
                    }
                }
                Map membersByGroup = MapFactory.fromPairs(completeGroups);
                HashSet usedGroups = new HashSet<>();
                ArrayList units = new ArrayList<>(ids.size());
                // Units follow the requested order. An id with no group becomes its own unit, the
                // first requested member of a complete group brings in the whole group, and later
                // members add nothing. Ids whose group is not complete within the request are
                // dropped.
                for (String id : (List<String>) ids) {
                    OrderEntry entry = (OrderEntry) positions.get(id);
                    if (entry == null) {
                        units.add(ListFactory.singletonList(id));
                        continue;
                    }
                    String group = entry.group;
                    List members = (List) membersByGroup.get(group);
                    if (members != null && usedGroups.add(group)) {
                        units.add(members);
                    }
                }
                // shuffle the units, keeping each group together
                for (int i = units.size() - 1; i > 0; i--) {
                    int swap = Random.Default.nextInt(i + 1);
                    units.set(swap, units.set(i, units.get(swap)));
                }
                // subset sum over unit sizes to reach the requested count
                int slots = count + 1;
                // reachable[t] marks that some set of the units seen so far sums to t. previous[t]
                // and unitAt[t] record the total before and the unit that first reached t, so the
                // choice can be walked back.
                boolean[] reachable = new boolean[slots];
                int[] previous = new int[slots];
                for (int i = 0; i < slots; i++) {
                    previous[i] = -1;
                }
                int[] unitAt = new int[slots];
                for (int i = 0; i < slots; i++) {
                    unitAt[i] = -1;
                }
                reachable[0] = true;
                int usedUnits = units.size();
                int unitCount = units.size();
                for (int unit = 0; unit < unitCount; unit++) {
                    int unitSize = ((List) units.get(unit)).size();
                    // A unit larger than count cannot be used; totals run downward so each unit is
                    // counted at most once.
                    if (unitSize <= count && unitSize <= count) {
                        int total = count;
                        while (true) {
                            if (!reachable[total]) {
                                int from = total - unitSize;
                                if (reachable[from]) {
                                    reachable[total] = true;
                                    previous[total] = from;
                                    unitAt[total] = unit;
                                }
                            }
                            if (total == unitSize) {
                                break;
                            }
                            total--;
                        }
                    }
                    // Stops as soon as count itself is reachable; later units are never chosen.
                    if (reachable[count]) {
                        usedUnits = unit + 1;
                        break;
                    }
                }
                // Scans totals from count down to 0 and takes the largest reachable one. Example
                // with count 5 and units of sizes 1, 3 and 2: the third unit reaches 5 from 3,
                // which the second unit reached from 0. The result is the 3-id unit followed by
                // the 2-id unit.
                int last = ProgressionUtilKt.getProgressionLastElement(count, 0, -1);
                IntProgressionIterator totals = new IntProgressionIterator(count, last, -1);
                while (totals.hasNext()) {
                    int total = totals.nextInt();
                    if (reachable[total]) {
                        HashSet chosen = new HashSet<>();
                        // Follows the previous links down to 0, collecting the indexes of the
                        // units that built this total.
                        for (; total > 0; total = previous[total]) {
                            int unit = unitAt[total];
                            if (unit < 0 || unit >= usedUnits) {
                                break;
                            }
                            chosen.add(unit);
                        }
                        ArrayList picked = new ArrayList<>();
                        int index = 0;
                        // Chosen units are emitted in their shuffled order and flattened into one
                        // id list.
                        for (Object unit : units) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            if (chosen.contains(index)) {
                                picked.add(unit);
                            }
                            index = nextIndex;
                        }
                        return CollectionUtils.flatten(picked);
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            return CollectionsKt.emptyList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads full QuestionContent for the given rows and returns it in row order. Answers and
     * content blocks are fetched in batches of at most 800 question ids, and media rows are loaded
     * once for the whole package. Each question's blocks are split into question and explanation
     * sections and their images are collected. Content is built from the blocks, falling back to
     * the row's HTML when a section produces no blocks.
     */
    public final List loadQuestions(DatabaseHandle db, InstalledPackage request, QuerySpec spec, List rows) throws IOException {
        boolean empty = rows.isEmpty();
        List none = CollectionsKt.emptyList();
        if (empty) {
            return none;
        }
        int idCapacity = CollectionUtils.sizeOrDefault(rows, 10);
        ArrayList questionIds = new ArrayList<>(idCapacity);
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            questionIds.add(((QuestionRow) rowIterator.next()).id);
        }
        ArrayList answers = new ArrayList<>();
        Set answerColumns = spec.answerColumns;
        String answerQuestionId = spec.answerQuestionIdColumn;
        String answerText = spec.answerTextColumn;
        String answerOrder = spec.answerOrderColumn;
        // The answer order falls back to SQLite's rowid.
        if (answerOrder == null) {
            answerOrder = "rowid";
        }
        String answerId = spec.answerIdColumn;
        // When the text column is answer_text and an answer_html column exists, non-empty HTML is
        // preferred over the plain text.
        String textSelect = answerText.equals("answer_text") && answerColumns.contains("answer_html")
                ? "COALESCE(NULLIF(answer_html, ''), answer_text, '') AS answer_text"
                : selectTextColumn(answerText, "answer_text", "''");
        // Chunks of 800 keep the number of bound parameters per statement bounded; each chunk's
        // ids are the bind arguments for its IN list.
        Iterator answerChunks = IterableHelpers.chunked(800, questionIds).iterator();
        while (answerChunks.hasNext()) {
            Collection chunk = (List) answerChunks.next();
            String placeholders = IterableHelpers.joinToString(chunk, ",", null, null, new LambdaSwitch(23), 30);
            String idSelect = selectTextColumn(answerId, "answer_id", "NULL");
            // The first of label and answer_label that exists.
            String[] labelColumns = {"label", "answer_label"};
            int labelIndex = 0;
            String labelColumn;
            while (true) {
                if (labelIndex >= 2) {
                    labelColumn = null;
                    break;
                }
                labelColumn = labelColumns[labelIndex];
                if (answerColumns.contains(labelColumn)) {
                    break;
                }
                labelIndex++;
            }
            String labelSelect = selectTextColumn(labelColumn, "label", "NULL");
            String correctColumn = spec.answerCorrectColumn;
            String correctSelect = correctColumn != null ? HtmlTemplate.wrap("COALESCE(", correctColumn, ", 0) AS is_correct")
                    : "0 AS is_correct";
            // The first existing percent column, in this order.
            String[] percentColumns = {"respondents_percent", "respondents_percentage", "global_percent"};
            int percentIndex = 0;
            String percentColumn;
            while (true) {
                if (percentIndex >= 3) {
                    percentColumn = null;
                    break;
                }
                percentColumn = percentColumns[percentIndex];
                if (answerColumns.contains(percentColumn)) {
                    break;
                }
                percentIndex++;
            }
            String percentSelect = percentColumn != null ? percentColumn.concat(" AS respondents_percent")
                    : "NULL AS respondents_percent";
            String answerTable = spec.answerTable;
            StringBuilder builder = TextJoin.builder("\n                SELECT ", answerQuestionId, " AS question_id, ", answerOrder,
                    " AS answer_index,\n                       ");
            TextJoin.appendAll(builder, idSelect, ",\n                       ", labelSelect, ",\n                       ");
            TextJoin.appendAll(builder, textSelect, ",\n                       ", correctSelect, ",\n                       ");
            TextJoin.appendAll(builder, percentSelect, "\n                FROM ", answerTable, " WHERE ");
            TextJoin.appendAll(builder, answerQuestionId, " IN (", placeholders, ")\n                ORDER BY ");
            Cursor cursor = db.rawQuery(StringsKt.trimIndent(builder.append(answerQuestionId).append(", ").append(answerOrder)
                    .append("\n                ").toString()), (String[]) chunk.toArray(new String[0]));
            try {
                while (cursor.moveToNext()) {
                    String questionId = getStringOrNull(cursor, "question_id");
                    if (questionId == null) {
                        questionId = "";
                    }
                    int index = getIntOrZero(cursor, "answer_index");
                    String choiceId = getStringOrNull(cursor, "answer_id");
                    if (choiceId == null) {
                        // A missing answer id is made from the question id and the order value,
                        // e.g. "q7_2".
                        choiceId = questionId + "_" + index;
                    }
                    String label = getStringOrNull(cursor, "label");
                    if (label != null) {
                        if (TextUtils2.isBlank(label)) {
                            label = null;
                        }
                        if (label == null) {
                            // A missing or blank label becomes the letter for the order value: 0
                            // gives "A", 1 gives "B", 2 gives "C".
                            label = String.valueOf((char) (index + 65));
                        }
                    } else {
                        label = String.valueOf((char) (index + 65));
                    }
                    String text = getStringOrNull(cursor, "answer_text");
                    String choiceText = text == null ? "" : text;
                    boolean correct = getIntOrZero(cursor, "is_correct") != 0;
                    int columnIndex = cursor.getColumnIndex("respondents_percent");
                    Double percent = columnIndex >= 0 && !cursor.isNull(columnIndex)
                            ? Double.valueOf(cursor.getDouble(columnIndex)) : null;
                    answers.add(new AnswerRow(questionId, index, choiceId, label, choiceText, correct, percent));
                }
            } catch (Throwable e) {
                CloseUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        }
        // Groups the answers by question id, keeping each group's rows in query order.
        LinkedHashMap answersByQuestion = new LinkedHashMap<>();
        for (Object value : answers) {
            String questionId = ((AnswerRow) value).questionId;
            Object group = answersByQuestion.get(questionId);
            if (group == null) {
                group = new ArrayList<>();
                answersByQuestion.put(questionId, group);
            }
            ((List) group).add(value);
        }
        ArrayList blocks = new ArrayList<>();
        String blockTable = spec.blockTable;
        String linkTable = spec.linkTable;
        Set linkColumns = spec.linkColumns;
        Iterable blockRows;
        String blockQuestionId;
        // Blocks are read only when the schema has a block table with a question-id column;
        // otherwise each question has no blocks and falls back to its row HTML.
        if (blockTable != null && (blockQuestionId = spec.blockQuestionIdColumn) != null) {
            Set blockColumns = spec.blockColumns;
            boolean joinLinks;
            // The link table is joined per block only when it has a block_id column.
            if (linkTable != null && linkColumns.contains("block_id")) {
                joinLinks = true;
            } else {
                joinLinks = false;
            }
            // HTML preference: block html, then joined link html; else block html alone, else
            // source_html, else NULL.
            String htmlSelect = blockColumns.contains("html") && joinLinks && linkColumns.contains("html")
                    ? "COALESCE(cb.html, el.html) AS resolved_html"
                    : blockColumns.contains("html") ? "cb.html AS resolved_html"
                    : blockColumns.contains("source_html") ? "cb.source_html AS resolved_html" : "NULL AS resolved_html";
            // The link's file column is linked_local_file if present, else local_file.
            String linkLocalFile = linkColumns.contains("linked_local_file") ? "linked_local_file" : "local_file";
            String joinClause;
            if (joinLinks) {
                joinClause = HtmlTemplate.wrap("LEFT JOIN ", linkTable, " el ON el.block_id = cb.id");
            } else {
                joinClause = "";
            }
            Iterator blockChunks = IterableHelpers.chunked(800, questionIds).iterator();
            while (blockChunks.hasNext()) {
                Collection chunk = (List) blockChunks.next();
                String placeholders = IterableHelpers.joinToString(chunk, ",", null, null, new LambdaSwitch(26), 30);
                String listType = selectBlockColumn(blockColumns, "list_type", "list_type");
                String itemsJson = selectBlockColumn(blockColumns, "items_json", "items_json");
                String sourceUrl = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "source_url", "source_url",
                        "source_url");
                String imageId = selectBlockColumn(blockColumns, "image_id", "image_id");
                String filename = selectBlockColumn(blockColumns, "filename", "filename");
                String localFile = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "local_file", "local_file",
                        "local_file");
                String alt = selectBlockColumn(blockColumns, "alt", "alt");
                String title = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "title", "title", "title");
                // Aliases that begin with "resolved_" hold values that may come from either the
                // block or its joined link.
                String href = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "href", "href", "resolved_href");
                String linkText = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "link_text", "text",
                        "resolved_link_text");
                String linkedImageId = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "linked_image_id",
                        "linked_image_id", "resolved_linked_image_id");
                String linkedLocalFile = selectBlockOrLinkColumn(blockColumns, joinLinks, linkColumns, "linked_local_file",
                        linkLocalFile, "resolved_linked_local_file");
                String sourcesJson = selectBlockColumn(blockColumns, "sources_json", "sources_json");
                String poster = selectBlockColumn(blockColumns, "poster", "poster");
                StringBuilder builder = TextJoin.builder("\n                SELECT cb.", blockQuestionId,
                        " AS question_id, cb.section, cb.block_order, cb.block_type,\n                       ", htmlSelect,
                        ",\n                       ");
                TextJoin.appendAll(builder, listType, ",\n                       ", itemsJson, ",\n                       ");
                TextJoin.appendAll(builder, sourceUrl, ",\n                       ", imageId, ",\n                       ");
                TextJoin.appendAll(builder, filename, ",\n                       ", localFile, ",\n                       ");
                TextJoin.appendAll(builder, alt, ",\n                       ", title, ",\n                       ");
                TextJoin.appendAll(builder, href, ",\n                       ", linkText, ",\n                       ");
                TextJoin.appendAll(builder, linkedImageId, ",\n                       ", linkedLocalFile, ",\n                       ");
                TextJoin.appendAll(builder, sourcesJson, ",\n                       ", poster, "\n                FROM ");
                TextJoin.appendAll(builder, blockTable, " cb\n                ", joinClause, "\n                WHERE cb.");
                TextJoin.appendAll(builder, blockQuestionId, " IN (", placeholders, ")\n                ORDER BY cb.");
                // Rows come back ordered by question, section and block order; each BlockRow field
                // is read by alias, and absent columns are selected as NULL.
                Cursor cursor = db.rawQuery(StringsKt.trimIndent(builder.append(blockQuestionId)
                        .append(", cb.section, cb.block_order\n                ").toString()),
                        (String[]) chunk.toArray(new String[0]));
                try {
                    while (cursor.moveToNext()) {
                        String questionId = getStringOrNull(cursor, "question_id");
                        String rowQuestionId = questionId == null ? "" : questionId;
                        String section = getStringOrNull(cursor, "section");
                        String rowSection = section == null ? "" : section;
                        int blockOrder = getIntOrZero(cursor, "block_order");
                        String blockType = getStringOrNull(cursor, "block_type");
                        String rowBlockType = blockType == null ? "" : blockType;
                        String rowHtml = getStringOrNull(cursor, "resolved_html");
                        String rowListType = getStringOrNull(cursor, "list_type");
                        String rowItemsJson = getStringOrNull(cursor, "items_json");
                        String rowSourceUrl = getStringOrNull(cursor, "source_url");
                        String rowImageId = getStringOrNull(cursor, "image_id");
                        String rowFilename = getStringOrNull(cursor, "filename");
                        String rowLocalFile = getStringOrNull(cursor, "local_file");
                        String rowAlt = getStringOrNull(cursor, "alt");
                        String rowTitle = getStringOrNull(cursor, "title");
                        String rowHref = getStringOrNull(cursor, "resolved_href");
                        String rowLinkText = getStringOrNull(cursor, "resolved_link_text");
                        String rowLinkedImageId = getStringOrNull(cursor, "resolved_linked_image_id");
                        String rowLinkedLocalFile = getStringOrNull(cursor, "resolved_linked_local_file");
                        String rowSourcesJson = getStringOrNull(cursor, "sources_json");
                        String rowPoster = getStringOrNull(cursor, "poster");
                        blocks.add(new BlockRow(rowQuestionId, rowSection, blockOrder, rowBlockType, rowHtml, rowListType,
                                rowItemsJson, rowSourceUrl, rowImageId, rowFilename, rowLocalFile, rowAlt, rowTitle, rowHref,
                                rowLinkText, rowLinkedImageId, rowLinkedLocalFile, rowSourcesJson, rowPoster));
                    }
                } catch (Throwable e) {
                    CloseUtils.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
            // exhibit links stored apart from the content blocks
            if (!joinLinks && linkTable != null) {
                // Unjoined links are read as extra exhibit_link blocks in the "question" section,
                // so they join that question's images and content.
                String linkQuestionId = spec.linkQuestionIdColumn;
                if (linkQuestionId != null) {
                    // The order column is the first of media_order, link_order, sort_order and
                    // position that exists, else rowid.
                    Iterator orderCandidates = ListFactory.listOf(new String[]{"media_order", "link_order", "sort_order",
                            "position"}).iterator();
                    Object found;
                    do {
                        if (!orderCandidates.hasNext()) {
                            found = null;
                            break;
                        }
                        found = orderCandidates.next();
                    } while (!linkColumns.contains((String) found));
                    String linkOrder = (String) found;
                    if (linkOrder == null) {
                        linkOrder = "rowid";
                    }
                    Iterator linkChunks = IterableHelpers.chunked(800, questionIds).iterator();
                    while (linkChunks.hasNext()) {
                        Collection chunk = (List) linkChunks.next();
                        String placeholders = IterableHelpers.joinToString(chunk, ",", null, null, new LambdaSwitch(28), 30);
                        // The source URL prefers source_url over href, the local file prefers
                        // linked_local_file over local_file, and the title prefers title over
                        // text.
                        String sourceUrl = firstPresentAliased(linkColumns, new String[]{"source_url", "href"}, "source_url");
                        String linkedLocalFile = firstPresentAliased(linkColumns, new String[]{"linked_local_file", "local_file"},
                                "linked_local_file");
                        String title = firstPresentAliased(linkColumns, new String[]{"title", "text"}, "title");
                        StringBuilder builder = TextJoin.builder("SELECT ", linkQuestionId, " AS question_id, ", linkOrder,
                                " AS block_order, ");
                        TextJoin.appendAll(builder, sourceUrl, ", ", linkedLocalFile, ", ");
                        TextJoin.appendAll(builder, title, " FROM ", linkTable, " WHERE ");
                        TextJoin.appendAll(builder, linkQuestionId, " IN (", placeholders, ") ORDER BY ");
                        Cursor cursor = db.rawQuery(builder.append(linkQuestionId).append(", ").append(linkOrder).toString(),
                                (String[]) chunk.toArray(new String[0]));
                        try {
                            while (cursor.moveToNext()) {
                                String questionId = getStringOrNull(cursor, "question_id");
                                String rowQuestionId = questionId == null ? "" : questionId;
                                int blockOrder = getIntOrZero(cursor, "block_order");
                                String rowSourceUrl = getStringOrNull(cursor, "source_url");
                                String rowTitle = getStringOrNull(cursor, "title");
                                String rowLinkedLocalFile = getStringOrNull(cursor, "linked_local_file");
                                blocks.add(new BlockRow(rowQuestionId, "question", blockOrder, "exhibit_link", null, null, null,
                                        rowSourceUrl, null, null, null, null, rowTitle, null, null, null, rowLinkedLocalFile,
                                        null, null));
                            }
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                }
            }
            blockRows = blocks;
        } else {
            blockRows = none;
        }
        // Groups block rows by question id in fetch order, so link-table rows follow the
        // block-table rows.
        LinkedHashMap blocksByQuestion = new LinkedHashMap<>();
        for (Object value : blockRows) {
            String questionId = ((BlockRow) value).questionId;
            Object group = blocksByQuestion.get(questionId);
            if (group == null) {
                group = new ArrayList<>();
                blocksByQuestion.put(questionId, group);
            }
            ((List) group).add(value);
        }
        String mediaTable = spec.mediaTable;
        List mediaRows;
        if (mediaTable == null) {
            mediaRows = none;
        } else {
            Set mediaColumns = spec.mediaColumns;
            // When both columns exist, a non-empty final_url beats absolute_url; otherwise the
            // first of source_url, final_url, absolute_url and url that exists.
            String sourceSelect = mediaColumns.contains("absolute_url") && mediaColumns.contains("final_url")
                    ? "COALESCE(NULLIF(final_url, ''), absolute_url) AS source_url"
                    : selectColumnOrNull(firstPresentColumn(mediaColumns, "source_url", "final_url", "absolute_url", "url"),
                    "source_url");
            ArrayList loaded = new ArrayList<>();
            String idSelect = selectColumnOrNull(firstPresentColumn(mediaColumns, "image_id", "id"), "image_id");
            String filenameSelect = selectColumnOrNull(firstPresentColumn(mediaColumns, "filename", "file_name"), "filename");
            String localFileSelect = selectColumnOrNull(firstPresentColumn(mediaColumns, "local_file", "local_path"),
                    "local_file");
            String altSelect = selectColumnOrNull(firstPresentColumn(mediaColumns, "alt", "alt_text"), "alt");
            String titleSelect = selectColumnOrNull(firstPresentColumn(mediaColumns, "title", "caption"), "title");
            String kindSelect = selectColumnOrNull(firstPresentColumn(mediaColumns, "kind", "content_type", "type"), "kind");
            StringBuilder builder = TextJoin.builder("SELECT ", idSelect, ", ", filenameSelect, ", ");
            TextJoin.appendAll(builder, sourceSelect, ", ", localFileSelect, ", ");
            TextJoin.appendAll(builder, altSelect, ", ", titleSelect, ", ");
            // The whole media table is read in one query, not per question.
            Cursor cursor = db.rawQuery(builder.append(kindSelect).append(" FROM ").append(mediaTable).toString(), null);
            try {
                while (cursor.moveToNext()) {
                    String imageId = getStringOrNull(cursor, "image_id");
                    String rowImageId = imageId == null ? "" : imageId;
                    String filename = getStringOrNull(cursor, "filename");
                    String sourceUrl = getStringOrNull(cursor, "source_url");
                    String localFile = getStringOrNull(cursor, "local_file");
                    String alt = getStringOrNull(cursor, "alt");
                    String title = getStringOrNull(cursor, "title");
                    String kind = getStringOrNull(cursor, "kind");
                    loaded.add(new ImageRow(rowImageId, filename, sourceUrl, localFile, alt, title, kind));
                }
            } catch (Throwable e) {
                CloseUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            mediaRows = loaded;
        }
        // Only media with a non-blank id go into mediaById; a later row replaces an earlier one
        // with the same id.
        ArrayList withIds = new ArrayList<>();
        Iterator mediaIterator = mediaRows.iterator();
        while (mediaIterator.hasNext()) {
            Object value = mediaIterator.next();
            if (!TextUtils2.isBlank(((ImageRow) value).imageId)) {
                withIds.add(value);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(withIds, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap mediaById = new LinkedHashMap<>(initialCapacity);
        for (Object value : withIds) {
            mediaById.put(((ImageRow) value).imageId, value);
        }
        // Media without a source URL cannot be looked up by source.
        ArrayList sourcePairs = new ArrayList<>();
        for (ImageRow media : (List<ImageRow>) mediaRows) {
            String sourceUrl = media.sourceUrl;
            Pair pair;
            if (sourceUrl != null) {
                pair = new Pair(sourceUrl, media);
            } else {
                pair = null;
            }
            if (pair != null) {
                sourcePairs.add(pair);
            }
        }
        Map mediaBySource = MapFactory.fromPairs(sourcePairs);
        // Two image maps are built because each ContentImage carries its context.
        Map questionImageIndex = buildImageMap(request, mediaRows, ImageContext.QUESTION);
        Map explanationImageIndex = buildImageMap(request, mediaRows, ImageContext.EXPLANATION);
        int resultCapacity = CollectionUtils.sizeOrDefault(rows, 10);
        ArrayList contents = new ArrayList<>(resultCapacity);
        for (QuestionRow row : (List<QuestionRow>) rows) {
            String questionId = row.id;
            List rowAnswers = (List) answersByQuestion.get(questionId);
            if (rowAnswers == null) {
                rowAnswers = none;
            }
            // Answers and blocks are sorted per question with the row comparators before use.
            Iterable sortedAnswers = IterableHelpers.sortedWith(rowAnswers, new RowSortKey(29));
            List rowBlocks = (List) blocksByQuestion.get(questionId);
            if (rowBlocks == null) {
                rowBlocks = none;
            }
            RowSortKey blockOrder = new RowSortKey(28);
            Iterable sortedBlocks = IterableHelpers.sortedWith(rowBlocks, new SortKeyComparator(4, blockOrder));
            List correctIds = row.correctAnswerIds;
            String topic = row.topic;
            // With no stored correct ids, the ids of answers flagged correct are used, in answer
            // order.
            if (correctIds.isEmpty()) {
                ArrayList correctAnswers = new ArrayList<>();
                for (Object value : sortedAnswers) {
                    if (((AnswerRow) value).correct) {
                        correctAnswers.add(value);
                    }
                }
                int idsCapacity = CollectionUtils.sizeOrDefault(correctAnswers, 10);
                ArrayList derivedIds = new ArrayList<>(idsCapacity);
                for (AnswerRow answer : (ArrayList<AnswerRow>) correctAnswers) {
                    derivedIds.add(answer.answerId);
                }
                correctIds = derivedIds;
            }
            Set correctSet = IterableHelpers.toSet(correctIds);
            int choiceCapacity = CollectionUtils.sizeOrDefault(sortedAnswers, 10);
            ArrayList choices = new ArrayList<>(choiceCapacity);
            for (AnswerRow answer : (Iterable<AnswerRow>) sortedAnswers) {
                // A new parser is made per answer; the choice's blocks are parsed with an empty
                // image map, so images in choices are not matched against package media.
                HtmlContentParser parser = new HtmlContentParser(ImageContext.QUESTION, false);
                String choiceId = answer.answerId;
                String text = answer.text;
                String label = answer.label;
                FormattedText formatted = parser.convertInlineHtml(text);
                boolean correct = correctSet.contains(answer.answerId);
                Double percent = answer.respondentsPercent;
                List contentBlocks = parser.toContentBlocks(MapsKt.emptyMap(), text);
                choices.add(new AnswerChoice(choiceId, label, formatted, correct, percent, null, contentBlocks));
            }
            ArrayList questionBlocks = new ArrayList<>();
            for (Object value : sortedBlocks) {
                String section = ((BlockRow) value).section;
                // Question blocks have a blank section or question, stem or prompt; explanation
                // blocks have explanation, rationale or answer. Blocks in any other section are
                // used by neither.
                if (!TextUtils2.isBlank(section) && !section.equalsIgnoreCase("question") && !section.equalsIgnoreCase("stem")
                        && !section.equalsIgnoreCase("prompt")) {
                    continue;
                }
                questionBlocks.add(value);
            }
            ArrayList explanationBlocks = new ArrayList<>();
            for (Object value : sortedBlocks) {
                String section = ((BlockRow) value).section;
                if (section.equalsIgnoreCase("explanation") || section.equalsIgnoreCase("rationale")
                        || section.equalsIgnoreCase("answer")) {
                    explanationBlocks.add(value);
                }
            }
            ImageContext questionContext = ImageContext.QUESTION;
            ArrayList questionImages = collectImages(request, questionBlocks, questionContext, mediaById);
            ImageContext explanationContext = ImageContext.EXPLANATION;
            ArrayList explanationImages = collectImages(request, explanationBlocks, explanationContext, mediaById);
            // The section's block images are merged onto the package-wide index so that both kinds
            // of reference resolve while the HTML is parsed.
            LinkedHashMap questionImageMap = MapFactory.plus(questionImageIndex, indexImagesById(questionImages));
            LinkedHashMap explanationImageMap = MapFactory.plus(explanationImageIndex, indexImagesById(explanationImages));
            ArrayList builtQuestion = buildContentBlocks(this, request, questionBlocks, questionContext, questionImageMap,
                    mediaById, mediaBySource);
            List questionContent;
            // An empty result, whether from no blocks or from blocks that produced nothing, falls
            // back to the row's question HTML.
            if (builtQuestion.isEmpty()) {
                questionContent = new HtmlContentParser(questionContext, false).toContentBlocks(questionImageMap, row.questionHtml);
            } else {
                questionContent = builtQuestion;
            }
            ArrayList builtExplanation = buildContentBlocks(this, request, explanationBlocks, explanationContext,
                    explanationImageMap, mediaById, mediaBySource);
            List explanationContent = builtExplanation;
            if (builtExplanation.isEmpty()) {
                explanationContent = new HtmlContentParser(explanationContext, false).toContentBlocks(explanationImageMap,
                        row.explanationHtml);
            }
            // Subject text that matches no Subject maps to PATHOLOGY, and a blank system falls
            // back to the topic.
            Subject subject = toSubject(row.subject);
            String system = row.system;
            String systemOrTopic = TextUtils2.isBlank(system) ? topic : system;
            boolean multiple = row.multiple;
            Pair[] metadataPairs = new Pair[3];
            String qbankId = request.getQbankId();
            metadataPairs[0] = new Pair("qbank_id", qbankId);
            metadataPairs[1] = new Pair("topic", topic);
            String difficulty = row.difficulty;
            metadataPairs[2] = new Pair("difficulty", difficulty);
            // The qbank id, topic and difficulty go into metadata; toQuestion later reads the
            // topic back from here.
            Map metadata = MapFactory.mapOf(metadataPairs);
            contents.add(new QuestionContent(questionId, subject, systemOrTopic, questionContent, choices, correctIds, multiple,
                    explanationContent, null, questionImages, explanationImages, metadata));
        }
        return contents;
    }

    /**
     * Lists the distinct subject, system and topic combinations in the package, opening and
     * closing its own database. The query comes from the first source that applies: taxonomy tag
     * mappings, then question_taxonomy source subjects with their groups, then the plain columns.
     */
    public final ArrayList loadSubjectRows(InstalledPackage request) {
        try {
            DatabaseHandle db = openDatabase(request);
            try {
                QuerySpec spec = loadManifestSchema(request, db);
                boolean tagMappings = TaxonomyQueries.hasTaxonomyTable(request, db);
                String table = spec.questionTable;
                String idColumn = spec.idColumn;
                String subjectColumn = spec.subjectColumn;
                String systemColumn = spec.systemColumn;
                String systemDetailColumn = spec.systemDetailColumn;
                String topicColumn = spec.topicColumn;
                // With both columns the system reads "System (Detail)" when the detail is
                // non-blank, so "Cardio" and "Valves" give "Cardio (Valves)"; with only the detail
                // column, that column is used.
                if (systemColumn != null && systemDetailColumn != null) {
                    systemColumn = "CASE WHEN trim(COALESCE(" + systemDetailColumn + ", '')) <> '' THEN COALESCE(" + systemColumn
                            + ", '') || ' (' || " + systemDetailColumn + " || ')' ELSE COALESCE(" + systemColumn + ", '') END";
                } else if (systemColumn == null) {
                    if (systemDetailColumn != null) {
                        systemColumn = systemDetailColumn;
                    } else {
                        systemColumn = null;
                    }
                }
                String subjectSelect = QueryBundle.selectAs(subjectColumn, "subject");
                String systemSelect = QueryBundle.selectAs(systemColumn, "system");
                String topicSelect = QueryBundle.selectAs(topicColumn, "topic");
                QueryBundle.selectAs(spec.questionTextColumn, "question_text_html");
                QueryBundle.selectAs(spec.explanationColumn, "explanation_html");
                QueryBundle.selectAs(spec.correctAnswerIdsColumn, "correct_answer_ids");
                QueryBundle.selectAs(spec.difficultyColumn, "difficulty");
                ListBuilder orderColumns = ListFactory.newBuilder();
                String sequenceColumn = spec.sequenceColumn;
                if (sequenceColumn != null) {
                    orderColumns.add(sequenceColumn);
                }
                orderColumns.add(idColumn);
                IterableHelpers.joinToString(IterableHelpers.distinct(ListFactory.build(orderColumns)), ", ", null, null, null, 62);
                ArrayList subjectRows = new ArrayList<>();
                boolean taxonomySubjects = hasTaxonomySubjects(db);
                Cursor cursor = db.rawQuery(tagMappings
                        ? "SELECT DISTINCT ms.label AS subject, '' AS subject_group, my.label AS system, " + topicSelect + " "
                        + TaxonomyQueries.buildTaxonomyJoin(table, idColumn)
                        + "ORDER BY subject COLLATE NOCASE, system COLLATE NOCASE, topic"
                        : taxonomySubjects
                        ? "SELECT DISTINCT COALESCE(qt.value, '') AS subject, COALESCE(qt.group_name, '') AS subject_group, "
                        + systemSelect + ", " + topicSelect + " FROM " + table + " JOIN question_taxonomy qt ON qt.question_id = "
                        + table + "." + idColumn
                        + " WHERE qt.dimension = 'source_subject' AND trim(COALESCE(qt.value, '')) <> '' ORDER BY subject_group COLLATE NOCASE, subject COLLATE NOCASE, system, topic"
                        : "SELECT DISTINCT " + subjectSelect + ", '' AS subject_group, " + systemSelect + ", " + topicSelect
                        + " FROM " + table + " ORDER BY subject, system, topic", null);
                try {
                    while (cursor.moveToNext()) {
                        String subjectValue = getStringOrNull(cursor, "subject");
                        if (subjectValue == null) {
                            subjectValue = "";
                        }
                        Subject subject = toSubject(subjectValue);
                        // The subject name and the source subject are both the raw subject text;
                        // only the Subject enum value is normalized.
                        String name = getStringOrNull(cursor, "subject");
                        String subjectName = name == null ? "" : name;
                        String source = getStringOrNull(cursor, "subject");
                        String sourceSubject = source == null ? "" : source;
                        String group = getStringOrNull(cursor, "subject_group");
                        // Blank group names become null.
                        String subjectGroup = group != null && !TextUtils2.isBlank(group) ? group : null;
                        String system = getStringOrNull(cursor, "system");
                        String systemName = system == null ? "" : system;
                        String topic = getStringOrNull(cursor, "topic");
                        String topicName = topic == null ? "" : topic;
                        subjectRows.add(new SubjectRow(subject, subjectName, sourceSubject, subjectGroup, systemName, topicName));
                    }
                } catch (Throwable e) {
                    CloseUtils.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
                return subjectRows;
            } finally {
                db.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the test filter index from taxonomy tags, or returns null unless the taxonomy_tags
     * and question_tag_memberships tables are both present. Questions are added in source_sequence
     * order before any tags. Each tag row carries one question id, or null for a tag with no
     * memberships.
     */
    public final EmediciTestFilterIndex buildTestFilterIndex(InstalledPackage request) {
        try {
            DatabaseHandle db = openDatabase(request);
            try {
                Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN ('taxonomy_tags','question_tag_memberships')",
                        null);
                boolean hasTables;
                try {
                    // The count is 2 only when both named tables exist.
                    hasTables = cursor.moveToFirst() && cursor.getInt(0) == 2;
                } catch (Throwable e) {
                    CloseUtils.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
                if (!hasTables) {
                    return null;
                }
                EmediciTestFilterIndex.Builder builder = new EmediciTestFilterIndex.Builder();
                Cursor questionCursor = db.rawQuery("SELECT id, topic, system FROM questions ORDER BY source_sequence", null);
                try {
                    while (questionCursor.moveToNext()) {
                        String id = questionCursor.getString(0);
                        String topic = questionCursor.getString(1);
                        String system = questionCursor.getString(2);
                        builder.addQuestion(id, topic, system);
                    }
                } catch (Throwable e) {
                    CloseUtils.closeFinally(questionCursor, e);
                    throw e;
                }
                questionCursor.close();
                Collection hiddenGroups = IterableHelpers.toMutableList((Iterable) EmediciTestFiltersKt.getEMEDICI_HIDDEN_TEST_GROUPS());
                // Hidden group ids are bound as arguments, and tags with a NULL group are always
                // kept.
                Cursor tagCursor = db.rawQuery("SELECT t.source_tag_id,t.name,t.group_id,t.group_name,t.synonyms_json,m.question_id FROM taxonomy_tags t LEFT JOIN question_tag_memberships m ON m.source_tag_id=t.source_tag_id WHERE t.group_id IS NULL OR t.group_id NOT IN ("
                        + IterableHelpers.joinToString(hiddenGroups, ",", null, null, new LambdaSwitch(22), 30)
                        + ") ORDER BY t.source_tag_id", (String[]) hiddenGroups.toArray(new String[0]));
                try {
                    HashMap synonymsByTag = new HashMap<>();
                    while (tagCursor.moveToNext()) {
                        String tagId = tagCursor.getString(0);
                        // Synonyms are parsed once per tag id and reused for that tag's other
                        // membership rows. A NULL synonyms cell gives an empty list, while
                        // malformed JSON throws and ends the build.
                        Object cached = synonymsByTag.get(tagId);
                        if (cached == null) {
                            String synonymsJson = tagCursor.getString(4);
                            JSONArray array = synonymsJson == null ? new JSONArray() : new JSONArray(synonymsJson);
                            int length = array.length();
                            ArrayList parsed = new ArrayList<>(length);
                            for (int i = 0; i < length; i++) {
                                parsed.add(array.optString(i));
                            }
                            synonymsByTag.put(tagId, parsed);
                            cached = parsed;
                        }
                        List synonyms = (List) cached;
                        String name = tagCursor.getString(1);
                        String groupId = tagCursor.getString(2);
                        String groupName = "";
                        // A NULL group id or group name becomes "".
                        if (groupId == null) {
                            groupId = "";
                        }
                        String groupNameValue = tagCursor.getString(3);
                        if (groupNameValue != null) {
                            groupName = groupNameValue;
                        }
                        builder.addTag(tagId, name, groupId, groupName, synonyms,
                                tagCursor.isNull(5) ? null : tagCursor.getString(5));
                    }
                } catch (Throwable e) {
                    CloseUtils.closeFinally(tagCursor, e);
                    throw e;
                }
                tagCursor.close();
                return builder.build();
            } finally {
                db.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it: the generic cast lets a
     * checked exception pass as T. Callers write "throw sneakyThrow(e)" so that their own control
     * flow ends there, although this method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
