/*
 * Loads quiz questions from a package whose question table stores each question as a JSON
 * document, and turns them into content blocks with resolved images, audio and HTML. loadQuestions
 * first checks the package layout through a cached SourceContext, then queries filtered rows, and
 * hands each row to parseQuestion. parseQuestion reads stem, explanation and answers from the
 * JSON, and parseHtmlBlocks splits their HTML into raw media segments and image-aware text blocks.
 * The cache field is the only mutable shared state, and it is rebuilt whenever the package's
 * lookup, gallery map or manifest files change on disk.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.Context;
import android.database.Cursor;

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import unnamed.PackageConfig.InstalledPackage;
import java.util.regex.Pattern;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads questions from packages whose rows carry a source_question_json column,
 * resolving inline assets through the package's source_fidelity files and
 * provider_static tree.
 */
public final class QuestionContentLoader {
    /**
     * Matches a whole script, iframe, object or embed element with its body, where the
     * backreference makes the closing tag use the same name as the opening one, or else a lone
     * opening or self-closing tag of those names. buildSourceHtml removes every match.
     */
    public static final Regex SCRIPT_TAGS = new Regex("(?is)<\\s*(script|iframe|object|embed)\\b[^>]*>.*?<\\s*/\\s*\\1\\s*>|<\\s*(script|iframe|object|embed)\\b[^>]*/?\\s*>");
    /**
     * Matches an on-prefixed attribute with its leading whitespace or slash. The value is either
     * quoted, with the backreference requiring the same quote at both ends, or unquoted and
     * followed by a '>' before any '<'.
     */
    public static final Regex EVENT_HANDLERS = new Regex("(?is)[\\s/]+on[a-z]+\\s*=\\s*(?:([\"']).*?\\1|[^\\s>]+(?=[^<]*>))");
    /**
     * Group 1 is the src or poster prefix, group 2 the quote and group 3 the value.
     * parseHtmlBlocks reads group 3 to locate audio files, and buildSourceHtml rewrites the
     * matches.
     */
    public static final Regex MEDIA_SOURCES = new Regex("(?is)(\\b(?:src|poster)\\s*=\\s*)([\"'])(.*?)\\2");
    /**
     * Group 3 holds the href value. It is used to read anchor targets and to rewrite links in
     * buildSourceHtml.
     */
    public static final Regex HREF_ATTRIBUTE = new Regex("(?is)(\\bhref\\s*=\\s*)([\"'])(.*?)\\2");
    /**
     * Group 3 holds the src value. parseImages reads it to resolve every image referenced in a
     * fragment.
     */
    public static final Regex SRC_ATTRIBUTE = new Regex("(?is)(\\bsrc\\s*=\\s*)([\"'])(.*?)\\2");
    /**
     * Matches a complete video, audio, svg, canvas, math or picture element. parseHtmlBlocks keeps
     * each match as a raw HTML segment instead of parsing it as text.
     */
    public static final Regex MEDIA_ELEMENTS = new Regex("(?is)<\\s*(video|audio|svg|canvas|math|picture)\\b[^>]*>.*?<\\s*/\\s*\\1\\s*>");
    /**
     * Matches a whole anchor element that carries a quoted href, up to its closing tag.
     */
    public static final Regex ANCHOR_LINKS = new Regex("(?is)<a\\b[^>]*href\\s*=\\s*([\"']).*?\\1[^>]*>.*?</a\\s*>");
    /**
     * Matches an svg element whose class attribute contains the tabler-icon-bulb class, including
     * its body.
     */
    public static final Regex BULB_ICON = new Regex("(?is)<svg\\b(?=[^>]*\\bclass\\s*=\\s*([\"'])[^\"']*\\btabler-icon-bulb\\b[^\"']*\\1)[^>]*>.*?</svg\\s*>");
    /**
     * Matches an http or https URL wrapped in angle brackets. Group 1 holds the bare URL.
     */
    public static final Regex ANGLE_BRACKET_URL = new Regex("(?i)<\\s*(https?://[^<>\\s]+)\\s*>");
    /**
     * Holds a Pair of the signature string and the SourceContext built for it. It is volatile so
     * the lock-free read in cachedSourceContext sees a fully published pair, and it is always
     * replaced as a whole, never mutated.
     */
    public volatile Pair cache;
    public final Context context;
    /**
     * Can be null. Encrypted packages cannot be opened or resolved without it.
     */
    public final KeyProvider keyProvider;

    public QuestionContentLoader(Context context, KeyProvider keyProvider) {
        this.context = context;
        this.keyProvider = keyProvider;
    }

    /**
     * Returns true only when the package folder has the manifest and both source directories, the
     * database opens, its schema has a source_question_json column, and at least one row holds
     * non-blank JSON. The cheap filesystem checks run before the database is opened. Any exception
     * from loading the schema or running the query yields false, and the finally block closes the
     * database on every path.
     */
    public final boolean isAvailable(InstalledPackage request) {
        // Availability is refused outright when the lookup mode resolves to LEGACY_ONLY.
        if (LookupMode.valueOf("AUTO") == LookupMode.LEGACY_ONLY) return false;
        File db = new File(request.getDatabasePath());
        File root = db.getParentFile();
        if (root == null) return false;
        if (!new File(root, "candidate_manifest.json").isFile()) return false;
        if (!new File(root, "source_fidelity").isDirectory()) return false;
        if (!new File(root, "source_assets").isDirectory()) return false;
        if (!db.isFile()) return false;
        DatabaseHandle database = openDatabase(request);
        try {
            QuerySpec schema = SchemaVersions.loadSchema(database, request.getSchemaVersion());
            if (!schema.columns.contains("source_question_json")) return false;
            // LIMIT 1 turns the query into an existence probe. This is the same non-blank
            // condition that queryQuestionRows adds to every load.
            Cursor cursor = database.rawQuery("SELECT 1 FROM " + schema.table + " WHERE source_question_json IS NOT NULL AND trim(source_question_json) <> '' LIMIT 1", null);
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        } catch (Exception ignored) {
            return false;
        } finally {
            database.close();
        }
    }

    /**
     * Returns one QuestionContent per matching row, in the order of the SQL query. Parsing happens
     * inside the try block, so the database is closed even when a row throws. A single malformed
     * row aborts the whole batch with a SourceException instead of being skipped.
     */
    public final ArrayList<QuestionContent> loadQuestions(InstalledPackage request, List<String> subjects, List<String> systems, List<String> topics, List<String> customIds, int count, boolean random) throws Exception {
        File qbank = new File(request.getDatabasePath());
        File packageRoot = qbank.getParentFile();
        if (packageRoot == null) { Preconditions.report("SOURCE_PACKAGE_ROOT_MISSING"); return null; }
        // The canonical root path becomes part of the cache signature, so two spellings of the
        // same folder share one cached context.
        SourceContext source = cachedSourceContext(request, packageRoot.getCanonicalFile());
        // The load is refused when the resolver lists any lookup targets it could not find. The
        // size is reported so the count of missing targets is visible.
        if (!source.resolver.missingTargets().isEmpty()) { Preconditions.reportError("SOURCE_ASSET_LOOKUP_MISSING_TARGETS:" + source.resolver.missingTargets().size()); return null; }
        DatabaseHandle database = openDatabase(request);
        try {
            QuerySpec schema = SchemaVersions.loadSchema(database, request.getSchemaVersion());
            if (schema.columns.contains("source_question_json") == false) throw new IllegalArgumentException("SOURCE_QUESTION_JSON_COLUMN_MISSING");
            // When the package has a taxonomy table, subject and system filters go through it
            // instead of through plain columns.
            ListBuilder rows = queryQuestionRows(database, schema, subjects, systems, topics, customIds, count, random, TaxonomyQueries.hasTaxonomyTable(request, database));
            ArrayList<QuestionContent> parsed = new ArrayList<QuestionContent>(CollectionUtils.sizeOrDefault(rows, 10));
            for (Object row : rows) {
                // parseQuestion throws on the first invalid row, which aborts the whole list.
                parsed.add(parseQuestion((SourceRow) row, source));
            }
            return parsed;
        } finally {
            database.close();
        }
    }

    /**
     * Builds the signature from the root path plus the modification time and length of the lookup
     * file, the semantic map and the manifest. For example, "/x/pkg:100:2048:200:512:300:64"
     * changes whenever any of these files is rewritten. The method uses double-checked locking: an
     * unlocked read of the volatile cache, then a second check under the lock before the costly
     * rebuild.
     */
    private SourceContext cachedSourceContext(InstalledPackage request, File root) throws Exception {
        File lookup = new File(root, "source_fidelity/source_asset_lookup.json");
        File semantic = new File(root, "source_fidelity/FINAL_GALLERY_SEMANTIC_MAP.json");
        File manifest = new File(root, "candidate_manifest.json");
        String signature = root.getPath() + ':' + lookup.lastModified() + ':' + lookup.length() + ':' + semantic.lastModified() + ':' + semantic.length() + ':' + manifest.lastModified() + ':' + manifest.length();
        Pair current = cache;
        if (current != null && Objects.equals(current.getFirst(), signature)) {
            return (SourceContext) current.getSecond();
        }
        synchronized (this) {
            Pair locked = cache;
            // This re-check under the lock stops a second thread from rebuilding a context that
            // another thread has just published.
            if (locked != null && Objects.equals(locked.getFirst(), signature) && locked.getSecond() != null) {
                return (SourceContext) locked.getSecond();
            }
            AssetResolver encryptedResolver;
            // The encrypted resolver is built only for encrypted packages that have a release id.
            // A missing key provider is an error only in that case.
            if (request.isEncrypted() && request.getReleaseId() != null) {
                if (keyProvider == null) throw new IllegalArgumentException("QBPKG_KEY_STORAGE_MISSING");
                encryptedResolver = new AssetResolver(context, request, keyProvider);
            } else {
                encryptedResolver = null;
            }
            // The outer resolver works on the package root and is given the encrypted resolver,
            // which may be null.
            AssetResolver resolver = new AssetResolver(root, encryptedResolver);
            String profile;
            try {
                // Any failure reading or parsing the manifest leaves the provider profile as the
                // empty string instead of failing the load.
                profile = TextUtils2.trim(new JSONObject(FileUtils.readText(manifest)).optString("provider_profile")).toString();
            } catch (Throwable ignored) { profile = ""; }
            AssetIndex index = new AssetIndex(root, resolver);
            String staticContent = readStaticFiles(root);
            File parent = root.getParentFile();
            String ambossDir = parent == null ? null : parent.getName();
            // The name of the folder that holds the package root is matched case-insensitively
            // against a fixed provider name. The result later switches a parser option for
            // explanation HTML in parseImages.
            boolean isAmboss = ambossDir != null && TextUtils2.contains(ambossDir, "amboss", true);
            boolean isStepTable = TaxonomyQueries.isStepTable(request.getQbankId());
            SourceContext built = new SourceContext(root, resolver, index, staticContent, isAmboss, profile, isStepTable);
            // A new Pair is published in a single write, so lock-free readers never see a
            // signature paired with the wrong context.
            cache = new Pair(signature, built);
            return built;
        }
    }

    /**
     * Builds one parameterised SELECT from the filter lists and returns rows with the id, subject,
     * system, topic and JSON. Clauses and their arguments are appended in the same order, so the
     * placeholders line up with args. An empty filter list adds no clause, so it means "no
     * restriction".
     */
    public static ListBuilder queryQuestionRows(DatabaseHandle database, QuerySpec schema, List<String> subjects, List<String> systems, List<String> topics, List<String> customIds, int count, boolean random, boolean hasTaxonomy) throws IOException {
        ArrayList<String> clauses = new ArrayList<String>();
        ArrayList<String> args = new ArrayList<String>();
        String idColumn = schema.idColumn;
        String systemColumn = schema.systemColumn;
        String subjectColumn = schema.subjectColumn;
        String topicColumn = schema.topicColumn;
        // The custom ids become an IN clause, and the same ids are bound as arguments in the same
        // order.
        if (!customIds.isEmpty()) {
            clauses.add(idColumn + " IN (" + IterableHelpers.joinToString(customIds, ",", null, null, new TypeDispatcher(24), 30) + ")");
            CollectionsKt.addAll(args, customIds);
        }
        if (hasTaxonomy) {
            TaxonomyQueries.addTaxonomyFilter(clauses, args, idColumn, "subject", subjects);
            TaxonomyQueries.addTaxonomyFilter(clauses, args, idColumn, "system", systems);
        } else {
            appendValuesFilter(clauses, args, subjectColumn, subjects);
            // When the schema has no system column, system filters are matched against the topic
            // column instead.
            appendValuesFilter(clauses, args, systemColumn == null ? topicColumn : systemColumn, systems);
        }
        appendValuesFilter(clauses, args, topicColumn, topics);
        clauses.add("source_question_json IS NOT NULL AND trim(source_question_json) <> ''");
        String where = " WHERE " + IterableHelpers.joinToString(clauses, " AND ", null, null, null, 62);
        // Random order uses RANDOM(). Otherwise rows are ordered by the order column and then the
        // id column, with null names dropped and duplicates collapsed, so an order column equal to
        // the id column appears only once.
        String order = random ? "RANDOM()" : IterableHelpers.joinToString(IterableHelpers.toList(IterableHelpers.toMutableSet(ArrayHelpers.filterNotNull(new String[]{schema.orderColumn, idColumn}))), ",", null, null, null, 62);
        // Clamps the requested count to the range 1 to 100000. A count of 0 yields LIMIT 1, and a
        // count of 250000 yields LIMIT 100000.
        int safeLimit = RangesKt.coerceIn(count, 1, 100000);
        // A missing column is replaced by the literal '', so the result always has five columns in
        // fixed positions.
        String subjectExpr = subjectColumn == null ? "''" : "COALESCE(" + subjectColumn + ", '')";
        String systemExpr = systemColumn == null ? "''" : "COALESCE(" + systemColumn + ", '')";
        String topicExpr = topicColumn == null ? "''" : "COALESCE(" + topicColumn + ", '')";
        StringBuilder query = new StringBuilder();
        // The column order here must match the cursor indices 0 to 4 read below.
        query.append("SELECT ").append(idColumn).append(", ").append(subjectExpr).append(", ").append(systemExpr).append(", ").append(topicExpr).append(", source_question_json");
        query.append(" FROM ").append(schema.table).append(where).append(" ORDER BY ").append(order).append(" LIMIT ").append(safeLimit);
        ListBuilder rows = ListFactory.newBuilder();
        Cursor cursor = database.rawQuery(query.toString(), args.toArray(new String[args.size()]));
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // COALESCE already maps nulls to empty strings, and these checks keep each text
                // field non-null anyway.
                String subject = cursor.getString(1); if (subject == null) subject = "";
                String system = cursor.getString(2); if (system == null) system = "";
                String topic = cursor.getString(3); if (topic == null) topic = "";
                String json = cursor.getString(4);
                rows.add(new SourceRow(id, subject, system, topic, json));
            }
        } finally { cursor.close(); }
        return ListFactory.build(rows);
    }

    /**
     * Adds a case- and space-insensitive IN filter. Each value also contributes a variant with
     * underscores turned into spaces, and all variants are trimmed, lowercased with Locale.ROOT
     * and deduplicated. For example, "Cardio_Vascular" yields "cardio_vascular" and "cardio
     * vascular". An empty list adds nothing. A requested filter on a missing column adds the
     * clause "0", which matches no row.
     */
    public static void appendValuesFilter(ArrayList<String> clauses, ArrayList<String> args, String column, List<String> values) {
        if (values.isEmpty()) return;
        if (column == null) { clauses.add("0"); return; }
        ArrayList<String> expanded = new ArrayList<String>();
        for (String value : values) {
            CollectionsKt.addAll(expanded, ListFactory.listOf(new String[]{value, value.replace('_', ' ')}));
        }
        ArrayList<String> normalized = new ArrayList<String>(CollectionUtils.sizeOrDefault(expanded, 10));
        for (String value : expanded) {
            normalized.add(TextUtils2.trim(value).toString().toLowerCase(Locale.ROOT));
        }
        // The clause and the arguments both come from this one deduplicated list, so the
        // placeholder count always equals the number of bound values.
        List normalizedList = IterableHelpers.toList(IterableHelpers.toMutableSet(normalized));
        clauses.add("lower(trim(COALESCE(" + column + ", ''))) IN (" + IterableHelpers.joinToString(normalizedList, ",", null, null, new TypeDispatcher(26), 30) + ")");
        CollectionsKt.addAll(args, normalizedList);
    }

    /**
     * Encrypted databases open through SQLCipher with the key that keyProvider holds for the qbank
     * id, and all others open through the platform SQLite. The trailing argument to DatabaseHandle
     * is 1 for the SQLCipher handle and 0 for the platform one.
     */
    public final DatabaseHandle openDatabase(InstalledPackage request) {
        File source = new File(request.getDatabasePath());
        if (request.isEncrypted()) {
            if (keyProvider == null) { Preconditions.report("QBANK_KEY_STORAGE_MISSING"); return null; }
            byte[] key = keyProvider.getOrCreateKey(request.getQbankId());
            return new DatabaseHandle(SQLiteDatabase.openDatabase(source.getAbsolutePath(), key, null, 17, null, null), 1);
        }
        return new DatabaseHandle(Objects.requireNonNull(android.database.sqlite.SQLiteDatabase.openDatabase(source.getAbsolutePath(), null, 17)), 0);
    }

    /**
     * Turns one row's JSON into a QuestionContent. The question fields may sit under a "question"
     * object or at the top level. A grading object, a stem, an answers array and at least one
     * correct id are required. Field names are tried in fallback order through firstString and
     * firstDouble. Every failure surfaces as a SourceException that names the row id and the JSON
     * path at fault.
     */
    public static QuestionContent parseQuestion(SourceRow row, SourceContext context) {
        String profile = context.providerProfile;
        try {
            JSONObject root = new JSONObject(row.sourceJson);
            JSONObject question = root.optJSONObject("question");
            // Without a nested "question" object, the root itself is read as the question.
            if (question == null) question = root;
            JSONObject grading = root.optJSONObject("grading");
            if (grading == null) throw new SourceException(row.id, "grading", "grading object missing");
            String rawStem = firstString(question, "question_text", "question_html", "stem_html");
            if (rawStem == null) throw new SourceException(row.id, "question.question_text", "question HTML missing");
            String stem = SharedUtils.resolveLocalizedName(rawStem, profile);
            String rawExplanation = firstString(question, "explanation_text", "explanation_html");
            String explanation = SharedUtils.resolveLocalizedName(rawExplanation == null ? "" : rawExplanation, profile);
            JSONArray answers = root.optJSONArray("answers");
            // The answers array is looked up at the top level first, then inside the question
            // object.
            if (answers == null) { answers = question.optJSONArray("answers"); if (answers == null) throw new SourceException(row.id, "answers", "answers array missing"); }
            List correctIds = parseCorrectAnswerIds(grading);
            if (correctIds.isEmpty()) throw new SourceException(row.id, "grading.correct_src_answer_ids", "correct answer ids missing");
            Set correctSet = IterableHelpers.toSet(correctIds);
            List stemBlocks = parseHtmlBlocks(stem, row.id, ImageContext.QUESTION, context);
            Sequence anchorMatches = ANCHOR_LINKS.findAll(stem, 0);
            // Each anchor in the stem is mapped, with the context and row, to a set of references.
            // Those references are appended to the explanation as img tags, so they are resolved
            // as explanation images and appear in the explanation blocks.
            List explanationBlocks = parseHtmlBlocks(appendImageTags(explanation, SequencesKt.toSet(SequencesKt.flatMap(anchorMatches, new DispatchingFunction(7, context, row)))), row.id, ImageContext.EXPLANATION, context);
            // A single inline parser is reused for the plain formatted text of every answer.
            HtmlContentParser parser = new HtmlContentParser(ImageContext.QUESTION, false);
            ListBuilder answerChoices = ListFactory.newBuilder();
            int length = answers.length();
            for (int index = 0; index < length; index++) {
                JSONObject answer = answers.optJSONObject(index);
                if (answer == null) throw new SourceException(row.id, "answers[" + index + "]", "answer is not an object");
                String answerId = firstString(answer, "src_answer_id", "src_id", "source_answer_id", "answer_id", "id");
                if (answerId == null) throw new SourceException(row.id, "answers[" + index + "].src_answer_id", "answer id missing");
                String answerHtml = firstString(answer, "answer_text", "answer_html", "text"); if (answerHtml == null) answerHtml = "";
                // When no label is given, it comes from the position: index 0 gives "A" and 25
                // gives "Z", while index 26 gives "27", its one-based number.
                String label = firstString(answer, "label", "answer_label"); if (label == null) label = index < 26 ? String.valueOf((char) ('A' + index)) : String.valueOf(index + 1);
                FormattedText formatted = parser.convertInlineHtml(answerHtml);
                boolean correct = correctSet.contains(answerId);
                Double percent = firstDouble(answer, "respondents_percent", "respondents_percentage", "percent");
                // Answer HTML is also split into content blocks, using the QUESTION image context.
                List answerBlocks = parseHtmlBlocks(answerHtml, row.id, ImageContext.QUESTION, context);
                answerChoices.add(new AnswerChoice(answerId, label, formatted, correct, percent, null, answerBlocks));
            }
            ListBuilder builtChoices = ListFactory.build(answerChoices);
            // Every correct id must match some answer id. The IllegalArgumentException thrown here
            // is caught below and rewrapped as a SourceException for the source_question_json
            // field, and its message becomes the reason.
            for (Object correct : correctSet) {
                boolean found = false;
                for (Object choice : builtChoices) if (Objects.equals(((AnswerChoice) choice).getId(), correct)) { found = true; break; }
                if (!found) throw new IllegalArgumentException("SOURCE_CORRECT_ANSWER_NOT_FOUND:" + row.id);
            }
            JSONObject meta = root.optJSONObject("meta");
            // The meta object is optional. Each missing field falls back to the empty string so
            // pickByPrefix always gets two non-null values.
            String sourceSubject = meta != null ? firstString(meta, "subject", "discipline") : null; if (sourceSubject == null) sourceSubject = "";
            String sourceSystem = meta != null ? firstString(meta, "system", "organ_system") : null; if (sourceSystem == null) sourceSystem = "";
            String sourceTopic = meta != null ? firstString(meta, "topic", "category") : null; if (sourceTopic == null) sourceTopic = "";
            // The profile decides whether the database column or the JSON meta value wins for
            // subject, system and topic.
            String subject = SharedUtils.pickByPrefix(profile, row.subject, sourceSubject);
            String system = SharedUtils.pickByPrefix(profile, row.system, sourceSystem);
            String topic = SharedUtils.pickByPrefix(profile, row.topic, sourceTopic);
            MapBuilder metadata = new MapBuilder();
            metadata.put("topic", topic); metadata.put("source_fidelity", "true"); metadata.put("plain_stem", new HtmlContentParser(ImageContext.QUESTION, false).convertInlineHtml(stem).getRawText()); metadata.put("plain_explanation", new HtmlContentParser(ImageContext.EXPLANATION, false).convertInlineHtml(explanation).getRawText());
            // For profiles with this prefix, matched case-insensitively, the raw meta values are
            // also kept under source_* keys.
            if (StringsKt.startsWith(profile, "emedici_", true)) { metadata.put("source_subject", sourceSubject); metadata.put("source_system", sourceSystem); metadata.put("source_topic", sourceTopic); }
            Iterator<String> keys = root.keys();
            // Records the top-level JSON keys as a sorted, comma-separated list. For example, the
            // keys question, answers and grading give "answers,grading,question".
            metadata.put("source_keys", IterableHelpers.joinToString(CollectionsKt.sorted(SequencesKt.toList(SequencesKt.asSequence(keys))), ",", null, null, null, 62));
            Number global = firstDouble(grading, "global_correct_percent", "global_correct_percentage");
            // The percentage is stored as the string form of a double, so 72 becomes "72.0".
            if (global != null) metadata.put("global_correct_percent", String.valueOf(global.doubleValue()));
            Map builtMetadata = metadata.build();
            // An unmatched subject falls back to INTERNAL_MEDICINE for profiles with that prefix
            // and to PATHOLOGY for all others.
            Subject matchedSubject = matchSubject(subject, StringsKt.startsWith(profile, "emedici_", true) ? Subject.INTERNAL_MEDICINE : Subject.PATHOLOGY);
            String systemOrTopic = TextUtils2.isBlank(system) ? topic : system;
            Boolean multiple = firstBoolean(grading, "is_multiple");
            // An explicit is_multiple flag wins. Otherwise the question counts as multiple-answer
            // when there is more than one correct id, so ["a","c"] gives true.
            boolean isMultiple = multiple != null ? multiple.booleanValue() : correctIds.size() > 1;
            return new QuestionContent(row.id, matchedSubject, systemOrTopic, stemBlocks, builtChoices, correctIds, isMultiple, explanationBlocks, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), builtMetadata);
        } catch (SourceException sourceException) {
            throw sourceException;
        } catch (Exception failure) {
            String message = failure.getMessage();
            throw new SourceException(row.id, "source_question_json", message == null ? failure.getClass().getSimpleName() : message);
        }
    }

    /**
     * Appends one img tag per source reference to the HTML, so parseImages resolves each of them
     * like an image written in the HTML itself. Quotes in a reference are written as &quot;, which
     * parseImages decodes again.
     */
    public static String appendImageTags(String html, Iterable sources) {
        StringBuilder builder = new StringBuilder(html);
        for (Object source : sources) {
            builder.append("<img src=\"").append(StringSearch.replace((String) source, "\"", "&quot;", false)).append("\">");
        }
        return builder.toString();
    }

    /**
     * Splits HTML into content blocks. Media elements, and the blocks that enclose anchors
     * pointing to resolvable images, become raw segments, and the text between them goes through
     * parseImages. All segment ranges are inclusive character ranges into html, and overlapping or
     * touching ones are merged before the HTML is cut up.
     */
    public static List parseHtmlBlocks(String html, String questionId, ImageContext imageContext, SourceContext context) {
        AssetResolver resolver = context.resolver;
        if (TextUtils2.isBlank(html)) return CollectionsKt.emptyList();
        ArrayList mediaRanges = new ArrayList<>();
        Iterator mediaIterator = MEDIA_ELEMENTS.findAll(html, 0).iterator();
        while (mediaIterator.hasNext()) {
            mediaRanges.add(((MatchResult) mediaIterator.next()).getRange());
        }
        // Only anchors whose href resolves to an image, through the asset index or directly
        // through the resolver, cause a surrounding segment to be kept as raw HTML.
        Iterator anchorIterator = ANCHOR_LINKS.findAll(html, 0).iterator();
        while (anchorIterator.hasNext()) {
            MatchResult anchor = (MatchResult) anchorIterator.next();
            MatchResult hrefMatch = HREF_ATTRIBUTE.find(anchor.getValue(), 0);
            if (hrefMatch == null) continue;
            String href = (String) hrefMatch.getGroupValues().get(3);
            if (href == null || (context.index.resolveImages(questionId, href, imageContext).isEmpty() && AssetResolver.resolveImage(resolver, href, imageContext, 0, 12) == null)) continue;
            IntRange anchorRange = anchor.getRange();
            int anchorEnd = anchorRange.getLast();
            int anchorStart = anchorRange.getFirst();
            // Pair open block tags with their closing tags and keep the blocks that enclose the anchor.
            ArrayList openTags = new ArrayList<>();
            ArrayList enclosing = new ArrayList<>();
            Iterator tagIterator = new Regex("(?is)<(/?)(p|li|ul|ol|td|th|table|blockquote|div)\\b[^>]*>").findAll(html, 0).iterator();
            while (tagIterator.hasNext()) {
                MatchResult tag = (MatchResult) tagIterator.next();
                String tagName = ((String) tag.getGroupValues().get(2)).toLowerCase(Locale.ROOT);
                // A closing tag is paired with the most recent open tag of the same name. That
                // entry and every unclosed tag above it are popped from the stack. A closing tag
                // with no matching opener is ignored.
                if (((CharSequence) tag.getGroupValues().get(1)).length() != 0) {
                    int openIndex = -1;
                    ListIterator openIterator = openTags.listIterator(openTags.size());
                    while (openIterator.hasPrevious()) {
                        if (Objects.equals(((Pair) openIterator.previous()).getFirst(), tagName)) {
                            openIndex = openIterator.nextIndex();
                            break;
                        }
                    }
                    if (openIndex >= 0) {
                        int openStart = ((Number) ((Pair) openTags.get(openIndex)).getSecond()).intValue();
                        // The pair is kept only if it fully encloses the anchor. For example, an
                        // opening tag at 100, an anchor spanning 120 to 180 and a closing tag
                        // ending at 190 give the range 100 to 190.
                        if (openStart <= anchorStart && tag.getRange().getLast() >= anchorEnd) {
                            enclosing.add(new Pair(tagName, new IntRange(openStart, tag.getRange().getLast())));
                        }
                        while (openTags.size() > openIndex) {
                            openTags.remove(openTags.size() - 1);
                        }
                    }
                } else {
                    openTags.add(new Pair(tagName, tag.getRange().getFirst()));
                }
            }
            // Prefer the smallest enclosing table, then the smallest list, then the smallest block.
            IntRange container = null;
            int containerSize = 0;
            for (Object item : enclosing) {
                Pair pair = (Pair) item;
                if (!Objects.equals(pair.getFirst(), "table")) continue;
                IntRange range = (IntRange) pair.getSecond();
                // Size is the end minus the start of the inclusive range. Only relative sizes
                // matter when choosing the smallest.
                int size = range.getLast() - range.getFirst();
                if (container == null || containerSize > size) { container = range; containerSize = size; }
            }
            if (container == null) {
                for (Object item : enclosing) {
                    Pair pair = (Pair) item;
                    if (!Objects.equals(pair.getFirst(), "ul") && !Objects.equals(pair.getFirst(), "ol")) continue;
                    IntRange range = (IntRange) pair.getSecond();
                    int size = range.getLast() - range.getFirst();
                    if (container == null || containerSize > size) { container = range; containerSize = size; }
                }
            }
            if (container == null) {
                for (Object item : enclosing) {
                    IntRange range = (IntRange) ((Pair) item).getSecond();
                    int size = range.getLast() - range.getFirst();
                    if (container == null || containerSize > size) { container = range; containerSize = size; }
                }
            }
            if (container == null) {
                // No enclosing block: span from the previous block boundary to the next one.
                List boundaries = SequencesKt.toList(new Regex("(?is)</?(?:p|li|table|blockquote|div|video|audio|h[1-6])\\b[^>]*>|<br\\b[^>]*>").findAll(html, 0));
                MatchResult before = null;
                ListIterator backwards = boundaries.listIterator(boundaries.size());
                while (backwards.hasPrevious()) {
                    MatchResult candidate = (MatchResult) backwards.previous();
                    if (candidate.getRange().getLast() < anchorStart) { before = candidate; break; }
                }
                // The fallback segment starts just after the last boundary that ends before the
                // anchor, or at 0 when there is none.
                int start = before != null && before.getRange() != null ? before.getRange().getLast() + 1 : 0;
                MatchResult after = null;
                for (Object candidate : boundaries) {
                    if (((MatchResult) candidate).getRange().getFirst() > anchorEnd) { after = (MatchResult) candidate; break; }
                }
                // It ends just before the first boundary that starts after the anchor, or at the
                // end of the HTML. End minus 1 keeps the range inclusive.
                int end = after != null && after.getRange() != null ? after.getRange().getFirst() : html.length();
                container = new IntRange(start, end - 1);
            }
            // Anchor containers join the media ranges, so overlapping ones are merged together
            // below.
            mediaRanges.add(container);
        }
        // The merge loop compares each range only with the last merged one, so it relies on ranges
        // arriving in ascending order of start.
        Iterable sortedRanges = IterableHelpers.sortedWith(mediaRanges, new RangeOrdering(18));
        ArrayList merged = new ArrayList<>();
        for (Object item : sortedRanges) {
            IntRange range = (IntRange) item;
            IntRange last = (IntRange) CollectionsKt.lastOrNull(merged);
            // Ranges are inclusive. A range that starts at or before last.getLast() + 1 touches or
            // overlaps the previous one and is merged into it. For example, 10..19 and 20..30
            // become 10..30.
            if (last == null || range.getFirst() > last.getLast() + 1) merged.add(range);
            else merged.set(merged.size() - 1, new IntRange(last.getFirst(), Math.max(last.getLast(), range.getLast())));
        }
        // With no media and no image links, the whole fragment is parsed as text with images.
        if (merged.isEmpty()) return parseImages(html, imageContext, context);
        ListBuilder blocks = ListFactory.newBuilder();
        int cursor = 0;
        for (Object item : merged) {
            IntRange range = (IntRange) item;
            int start = range.getFirst();
            int end = range.getLast();
            // The text before each raw segment is still searched for images.
            if (start > cursor) blocks.addAll(parseImages(html.substring(cursor, start), imageContext, context));
            String media = html.substring(range.getFirst(), end + 1);
            File audio = null;
            // Audio is turned into a native block only for step-table packages. The first src or
            // poster value that resolves to a file is used. When none resolves, the segment stays
            // raw HTML.
            if (context.stepTable && StringsKt.startsWith(StringsKt.trimStart((CharSequence) media).toString(), "<audio", true)) {
                Iterator srcIterator = MEDIA_SOURCES.findAll(media, 0).iterator();
                while (srcIterator.hasNext()) {
                    audio = resolver.resolveFile((String) ((MatchResult) srcIterator.next()).getGroupValues().get(3));
                    if (audio != null) break;
                }
            }
            blocks.add(audio != null ? new ContentBlock.AudioBlock(Objects.requireNonNull(audio.getAbsolutePath()), null) : buildSourceHtml(media, questionId, imageContext, context));
            cursor = end + 1;
        }
        if (cursor < html.length()) blocks.addAll(parseImages(html.substring(cursor), imageContext, context));
        ListBuilder filtered = ListFactory.build(blocks);
        return filtered.isEmpty() ? ListFactory.singletonList(buildSourceHtml(html, questionId, imageContext, context)) : filtered;
    }

    /**
     * Resolves every src in the fragment and gives the parser a map from reference spellings to
     * images. Each image is stored under three lowercase keys: the raw value, the value with HTML
     * entities decoded, and the bare file name before any query. For example, "img/Foo.png?v=2"
     * gives "img/foo.png?v=2" twice and "foo.png". assetIndex counts every src, including ones
     * that do not resolve.
     */
    public static List parseImages(String html, ImageContext context, SourceContext sourceContext) {
        AssetResolver resolver = sourceContext.resolver;
        if (TextUtils2.isBlank(html)) return CollectionsKt.emptyList();
        MapBuilder sourceImages = new MapBuilder();
        Iterator matches = SRC_ATTRIBUTE.findAll(html, 0).iterator();
        int index = 0;
        while (matches.hasNext()) {
            Object match = matches.next();
            int assetIndex = index++;
            String value = (String) ((MatchResult) match).getGroupValues().get(3);
            ContentImage image = AssetResolver.resolveImage(resolver, value, context, assetIndex, 8);
            if (image == null) continue;
            Locale locale = Locale.ROOT;
            String lowercase = value.toLowerCase(locale);
            sourceImages.put(lowercase, image);
            String decoded = StringSearch.replace(StringSearch.replace(StringSearch.replace(StringSearch.replace(StringSearch.replace(value, "&amp;", "&", true), "&quot;", "\"", true), "&#39;", "'", true), "&lt;", "<", true), "&gt;", ">", true).toLowerCase(locale);
            sourceImages.put(decoded, image);
            String fileName = TextUtils2.substringBefore(TextUtils2.substringAfterLast('/', value, value), '?').toLowerCase(locale);
            sourceImages.put(fileName, image);
        }
        Map resolvedImages = sourceImages.build();
        // The second parser flag is true only for explanations in packages flagged from the folder
        // name.
        HtmlContentParser parser = new HtmlContentParser(context, sourceContext.amboss && context == ImageContext.EXPLANATION);
        return parser.toContentBlocks(resolvedImages, html);
    }

    /**
     * Produces a raw HTML block. Script-like elements are stripped first, then inline event
     * handlers, then media sources are rewritten through the context and href values through a
     * function that also fills the links map. The base directory is the inner resolver's directory
     * when there is one, and the outer resolver's otherwise.
     */
    public static ContentBlock.SourceHtml buildSourceHtml(String html, String questionId, ImageContext imageContext, SourceContext context) {
        LinkedHashMap links = new LinkedHashMap<>();
        String withoutScripts = SCRIPT_TAGS.replace(html, "");
        String withoutHandlers = EVENT_HANDLERS.replace(withoutScripts, "");
        String withMedia = MEDIA_SOURCES.replace(withoutHandlers, new MatchMapper(26, context));
        String withLinks = HREF_ATTRIBUTE.replace(withMedia, new ContentLambda4(context, questionId, imageContext, links, 7));
        AssetResolver resolver = context.resolver;
        AssetResolver inner = (AssetResolver) resolver.inner;
        File baseDir;
        if (inner == null || (baseDir = (File) inner.baseDir) == null) {
            baseDir = (File) resolver.baseDir;
        }
        return new ContentBlock.SourceHtml(withLinks, baseDir.getAbsolutePath(), context.staticContent, links);
    }

    /**
     * Normalises the text by trimming it, replacing each run of non-alphanumeric characters with
     * '_', trimming underscores and uppercasing, then compares it with each enum name. As a second
     * test, it compares the display name with the trimmed text, ignoring case. For example, "
     * internal medicine " becomes INTERNAL_MEDICINE. When nothing matches, the default is
     * returned.
     */
    public static Subject matchSubject(String raw, Subject defaultSubject) {
        String replaced = Pattern.compile("[^A-Za-z0-9]+").matcher(TextUtils2.trim(raw).toString()).replaceAll("_");
        String wanted = TextUtils2.trimChar(replaced, '_').toUpperCase(Locale.ROOT);
        for (Subject subject : Subject.getEntries()) {
            if (Objects.equals(subject.name(), wanted) || StringSearch.equalsText(subject.getDisplayName(), TextUtils2.trim(raw).toString(), true)) return subject;
        }
        return defaultSubject;
    }

    /**
     * Turns parsed content into a Question. The first correct id, or the empty string, is the
     * single correct answer. Each answer becomes an Option with its plain text and blocks. The
     * topic comes from the "topic" metadata and falls back to the system when it is blank.
     */
    public static Question toQuestion(String sourceId, QuestionContent content) {
        String firstCorrect = (String) IterableHelpers.firstOrNull(content.getCorrectAnswerIds());
        String correct = firstCorrect == null ? "" : firstCorrect;
        ArrayList<Option> options = new ArrayList<Option>(CollectionUtils.sizeOrDefault(content.getAnswers(), 10));
        for (AnswerChoice choice : content.getAnswers()) {
            options.add(new Option(choice.getId(), choice.getText().getRawText(), choice.getContentBlocks()));
        }
        FormattedText objective = content.getEducationalObjective();
        String objectiveText = objective != null ? objective.getRawText() : null;
        String topic = (String) content.getMetadata().get("topic");
        if (topic == null) topic = "";
        return new Question(content.getQuestionId(), content.getPlainStem(), content, options, correct, content.getCorrectAnswerIds(), content.isMultiple(), content.getPlainExplanation(), objectiveText == null ? "" : objectiveText, null, content.getSubject(), TextUtils2.isBlank(topic) ? content.getSystem() : topic, null, null, null, sourceId, 29184, null);
    }

    /**
     * Concatenates the files found under provider_static, in comparator order, each followed by a
     * newline, up to a budget of 524288 characters of file content. For example, files of 500000
     * and 40000 characters yield the first whole and the second cut to 24288. The added newlines
     * do not count against the budget. A missing directory yields the empty string.
     */
    public static String readStaticFiles(File root) throws IOException {
        File staticRoot = new File(root, "provider_static").getCanonicalFile();
        if (staticRoot.isDirectory() == false) return "";
        StringBuilder built = new StringBuilder();
        Sequence walker = FilesKt.walkTopDown(staticRoot);
        TypeDispatcher filter = new TypeDispatcher(23);
        Sequence files = SequencesKt.filter(walker, filter);
        FileComparator comparator = new FileComparator(10, staticRoot);
        ArrayList<File> list = new ArrayList<File>();
        Iterator fileIterator = files.iterator();
        while (fileIterator.hasNext()) {
            list.add((File) fileIterator.next());
        }
        CollectionsKt.sortWith(list, comparator);
        long limit = 512L * 1024L;
        long totalWritten = 0L;
        for (File file : list) {
            long remaining = limit - totalWritten;
            if (remaining <= 0) break;
            String content = TextUtils2.truncate((int) remaining, FileUtils.readText(file));
            built.append(content).append('\n');
            totalWritten += content.length();
        }
        return built.toString();
    }

    /**
     * Returns the first value under the given names that reads as a boolean. Numbers count as true
     * when non-zero, and the strings true, 1 and yes, or false, 0 and no, are matched
     * case-insensitively. An unrecognised string such as "maybe" moves on to the next name, and
     * null means none matched.
     */
    public static Boolean firstBoolean(JSONObject object, String... names) {
        for (String name : names) {
            if (!object.has(name) || object.isNull(name)) continue;
            Object value = object.opt(name);
            if (value instanceof Boolean) return (Boolean) value;
            if (value instanceof Number) return ((Number) value).intValue() != 0;
            if (value instanceof String) {
                String text = ((String) value).toLowerCase(Locale.ROOT);
                switch (text) {
                    case "true":
                    case "1":
                    case "yes":
                        return true;
                    case "false":
                    case "0":
                    case "no":
                        return false;
                    default:
                }
            }
        }
        return null;
    }

    /**
     * Returns the first numeric value, parsing strings such as "42.5". Non-numeric strings move on
     * to the next name.
     */
    public static Double firstDouble(JSONObject object, String... names) {
        for (String name : names) {
            if (!object.has(name) || object.isNull(name)) continue;
            Object value = object.opt(name);
            if (value instanceof Number) return ((Number) value).doubleValue();
            if (value instanceof String) {
                Double parsed = StringsKt.toDoubleOrNull((String) value);
                if (parsed != null) return parsed;
            }
        }
        return null;
    }

    /**
     * Returns the first non-blank string, or the text of a number or boolean, so an id of 7 gives
     * "7". Blank strings, objects and arrays are skipped in favour of later names.
     */
    public static String firstString(JSONObject object, String... names) {
        for (String name : names) {
            if (!object.has(name) || object.isNull(name)) continue;
            Object value = object.opt(name);
            if (value instanceof String) {
                if (!TextUtils2.isBlank((String) value)) return (String) value;
            } else if (value instanceof Number || value instanceof Boolean) {
                return value.toString();
            }
        }
        return null;
    }

    /**
     * Accepts a JSON array, a string that holds a JSON array, or a single scalar. For example,
     * "[\"a\",\"b\"]" gives [a, b], while "b" fails to parse as an array and gives [b], and 3
     * gives ["3"]. Blank entries are dropped, and a missing or null field yields an empty list.
     */
    public static List parseCorrectAnswerIds(JSONObject grading) {
        if (!grading.has("correct_src_answer_ids") || grading.isNull("correct_src_answer_ids")) return CollectionsKt.emptyList();
        Object value = grading.opt("correct_src_answer_ids");
        JSONArray array;
        if (value instanceof JSONArray) {
            array = (JSONArray) value;
        } else if (value instanceof String) {
            try {
                array = new JSONArray((String) value);
            } catch (Throwable ignored) {
                array = null;
            }
        } else {
            array = null;
        }
        if (array == null) {
            if (value == null) return CollectionsKt.emptyList();
            String text = value.toString();
            if (text == null || TextUtils2.isBlank(text)) return CollectionsKt.emptyList();
            return ListFactory.singletonList(text);
        }
        ListBuilder ids = ListFactory.newBuilder();
        for (int index = 0; index < array.length(); index++) {
            Object raw = array.opt(index);
            if (raw != null) { String text = raw.toString(); if (text != null && TextUtils2.isBlank(text) == false) ids.add(text); }
        }
        return ListFactory.build(ids);
    }
}
