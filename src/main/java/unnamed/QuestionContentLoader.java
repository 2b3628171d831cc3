package unnamed;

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
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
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
    public static final vt3 SCRIPT_TAGS = new vt3("(?is)<\\s*(script|iframe|object|embed)\\b[^>]*>.*?<\\s*/\\s*\\1\\s*>|<\\s*(script|iframe|object|embed)\\b[^>]*/?\\s*>");
    public static final vt3 EVENT_HANDLERS = new vt3("(?is)\\s+on[a-z]+\\s*=\\s*([\"']).*?\\1");
    public static final vt3 MEDIA_SOURCES = new vt3("(?is)(\\b(?:src|poster)\\s*=\\s*)([\"'])(.*?)\\2");
    public static final vt3 HREF_ATTRIBUTE = new vt3("(?is)(\\bhref\\s*=\\s*)([\"'])(.*?)\\2");
    public static final vt3 SRC_ATTRIBUTE = new vt3("(?is)(\\bsrc\\s*=\\s*)([\"'])(.*?)\\2");
    public static final vt3 MEDIA_ELEMENTS = new vt3("(?is)<\\s*(video|audio|svg|canvas|math|picture)\\b[^>]*>.*?<\\s*/\\s*\\1\\s*>");
    public static final vt3 ANCHOR_LINKS = new vt3("(?is)<a\\b[^>]*href\\s*=\\s*([\"']).*?\\1[^>]*>.*?</a\\s*>");
    public static final vt3 BULB_ICON = new vt3("(?is)<svg\\b(?=[^>]*\\bclass\\s*=\\s*([\"'])[^\"']*\\btabler-icon-bulb\\b[^\"']*\\1)[^>]*>.*?</svg\\s*>");
    public static final vt3 ANGLE_BRACKET_URL = new vt3("(?i)<\\s*(https?://[^<>\\s]+)\\s*>");
    public volatile v43 cache;
    public final Context context;
    public final KeyProvider keyProvider;

    public QuestionContentLoader(Context context, KeyProvider keyProvider) {
        this.context = context;
        this.keyProvider = keyProvider;
    }

    public final boolean isAvailable(BreakdownRequest request) {
        // A LEGACY_ONLY mode disables source-fidelity loading entirely.
        if (LookupMode.valueOf("AUTO") == LookupMode.LEGACY_ONLY) return false;
        File db = new File(request.path);
        File root = db.getParentFile();
        if (root == null) return false;
        if (!new File(root, "candidate_manifest.json").isFile()) return false;
        if (!new File(root, "source_fidelity").isDirectory()) return false;
        if (!new File(root, "source_assets").isDirectory()) return false;
        if (!db.isFile()) return false;
        DatabaseHandle database = openDatabase(request);
        try {
            QuerySpec schema = QuestionSchemaResolver.loadSchema(database, request.schemaVersion);
            if (!schema.columns.contains("source_question_json")) return false;
            // Availability needs at least one row with non-blank source JSON, not just the column.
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

    public final ArrayList<QuestionContent> loadQuestions(BreakdownRequest request, List<String> subjects, List<String> systems, List<String> topics, List<String> customIds, int count, boolean random) throws Exception {
        File qbank = new File(request.path);
        File packageRoot = qbank.getParentFile();
        if (packageRoot == null) { Preconditions.report("SOURCE_PACKAGE_ROOT_MISSING"); return null; }
        SourceContext source = cachedSourceContext(request, packageRoot.getCanonicalFile());
        // Any asset target that the resolver could not find aborts the whole load, before the
        // database is opened.
        if (!source.resolver.missingTargets().isEmpty()) { Preconditions.reportError("SOURCE_ASSET_LOOKUP_MISSING_TARGETS:" + source.resolver.missingTargets().size()); return null; }
        DatabaseHandle database = openDatabase(request);
        try {
            QuerySpec schema = QuestionSchemaResolver.loadSchema(database, request.schemaVersion);
            if (schema.columns.contains("source_question_json") == false) throw new IllegalArgumentException("SOURCE_QUESTION_JSON_COLUMN_MISSING");
            pe2 rows = queryQuestionRows(database, schema, subjects, systems, topics, customIds, count, random, TaxonomyQueries.hasTaxonomyTable(request, database));
            ArrayList<QuestionContent> parsed = new ArrayList<QuestionContent>(l50.V(rows, 10));
            for (Object row : rows) {
                parsed.add(parseQuestion((SourceRow) row, source));
            }
            return parsed;
        } finally {
            database.close();
        }
    }

    private SourceContext cachedSourceContext(BreakdownRequest request, File root) throws Exception {
        File lookup = new File(root, "source_fidelity/source_asset_lookup.json");
        File semantic = new File(root, "source_fidelity/FINAL_GALLERY_SEMANTIC_MAP.json");
        File manifest = new File(root, "candidate_manifest.json");
        // The cache key joins the canonical root path with the modification time and length of the
        // lookup map, the semantic map and the manifest, so editing any of these three files
        // builds a new context. Other files under the root, such as provider_static, are not part
        // of the key and are read only when the context is built.
        String signature = root.getPath() + ':' + lookup.lastModified() + ':' + lookup.length() + ':' + semantic.lastModified() + ':' + semantic.length() + ':' + manifest.lastModified() + ':' + manifest.length();
        v43 current = cache;
        // Fast path without the lock: cache is volatile and always replaced by a new holder, so a
        // reader sees a signature and context that belong together.
        if (current != null && Objects.equals(current.j, signature)) {
            return (SourceContext) current.k;
        }
        synchronized (this) {
            v43 locked = cache;
            // Checked again under the lock because another thread may have built the same context
            // while this one waited.
            if (locked != null && Objects.equals(locked.j, signature) && locked.k != null) {
                return (SourceContext) locked.k;
            }
            AssetResolver encryptedResolver;
            if (request.encrypted && request.keyName != null) {
                if (keyProvider == null) throw new IllegalArgumentException("QBPKG_KEY_STORAGE_MISSING");
                encryptedResolver = new AssetResolver(context, request, keyProvider);
            } else {
                encryptedResolver = null;
            }
            AssetResolver resolver = new AssetResolver(root, encryptedResolver);
            String profile;
            try {
                profile = xj4.M0(new JSONObject(h61.x0(manifest)).optString("provider_profile")).toString();
            } catch (Throwable ignored) { profile = ""; }
            AssetIndex index = new AssetIndex(root, resolver);
            String staticContent = readStaticFiles(root);
            File parent = root.getParentFile();
            String ambossDir = parent == null ? null : parent.getName();
            boolean isAmboss = ambossDir != null && xj4.g0(ambossDir, "amboss", true);
            boolean isStepTable = TaxonomyQueries.isStepTable(request.packageName);
            SourceContext built = new SourceContext(root, resolver, index, staticContent, isAmboss, profile, isStepTable);
            // Publishes the signature and context together in one volatile write, which keeps the
            // unlocked read above consistent.
            cache = new v43(signature, built);
            return built;
        }
    }

    public static pe2 queryQuestionRows(DatabaseHandle database, QuerySpec schema, List<String> subjects, List<String> systems, List<String> topics, List<String> customIds, int count, boolean random, boolean hasTaxonomy) throws IOException {
        ArrayList<String> clauses = new ArrayList<String>();
        ArrayList<String> args = new ArrayList<String>();
        String idColumn = schema.idColumn;
        String systemColumn = schema.systemColumn;
        String subjectColumn = schema.subjectColumn;
        String topicColumn = schema.topicColumn;
        if (!customIds.isEmpty()) {
            // Ids are bound as query arguments. Only the placeholder list is built into the SQL
            // text.
            clauses.add(idColumn + " IN (" + k50.u0(customIds, ",", null, null, new TypeDispatcher(24), 30) + ")");
            p50.Z(args, customIds);
        }
        if (hasTaxonomy) {
            TaxonomyQueries.addTaxonomyFilter(clauses, args, idColumn, "subject", subjects);
            TaxonomyQueries.addTaxonomyFilter(clauses, args, idColumn, "system", systems);
        } else {
            appendValuesFilter(clauses, args, subjectColumn, subjects);
            // Without a system column, the system filter is applied to the topic column instead.
            appendValuesFilter(clauses, args, systemColumn == null ? topicColumn : systemColumn, systems);
        }
        appendValuesFilter(clauses, args, topicColumn, topics);
        clauses.add("source_question_json IS NOT NULL AND trim(source_question_json) <> ''");
        String where = " WHERE " + k50.u0(clauses, " AND ", null, null, null, 62);
        // A random order uses RANDOM(). Otherwise rows are ordered by the order column, then the
        // id column, with duplicates removed.
        String order = random ? "RANDOM()" : k50.u0(k50.P0(k50.T0(vk.G0(new String[]{schema.orderColumn, idColumn}))), ",", null, null, null, 62);
        int safeLimit = kk1.G(count, 1, 100000);
        String subjectExpr = subjectColumn == null ? "''" : "COALESCE(" + subjectColumn + ", '')";
        String systemExpr = systemColumn == null ? "''" : "COALESCE(" + systemColumn + ", '')";
        String topicExpr = topicColumn == null ? "''" : "COALESCE(" + topicColumn + ", '')";
        StringBuilder query = new StringBuilder();
        // The column order here is what the cursor reads below: id, subject, system, topic, then
        // JSON.
        query.append("SELECT ").append(idColumn).append(", ").append(subjectExpr).append(", ").append(systemExpr).append(", ").append(topicExpr).append(", source_question_json");
        query.append(" FROM ").append(schema.table).append(where).append(" ORDER BY ").append(order).append(" LIMIT ").append(safeLimit);
        pe2 rows = e42.p();
        Cursor cursor = database.rawQuery(query.toString(), args.toArray(new String[args.size()]));
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String subject = cursor.getString(1); if (subject == null) subject = "";
                String system = cursor.getString(2); if (system == null) system = "";
                String topic = cursor.getString(3); if (topic == null) topic = "";
                String json = cursor.getString(4);
                rows.add(new SourceRow(id, subject, system, topic, json));
            }
        } finally { cursor.close(); }
        return e42.j(rows);
    }

    public static void appendValuesFilter(ArrayList<String> clauses, ArrayList<String> args, String column, List<String> values) {
        if (values.isEmpty()) return;
        // A missing column with a non-empty filter adds a clause that is always false, so the
        // query returns no rows rather than ignoring the filter.
        if (column == null) { clauses.add("0"); return; }
        ArrayList<String> expanded = new ArrayList<String>();
        for (String value : values) {
            // Each value is also matched with underscores swapped for spaces, then lowercased.
            // Duplicates are removed before binding.
            p50.Z(expanded, e42.A(new String[]{value, ek4.b0(value, '_', ' ')}));
        }
        ArrayList<String> normalized = new ArrayList<String>(l50.V(expanded, 10));
        for (String value : expanded) {
            normalized.add(xj4.M0(value).toString().toLowerCase(Locale.ROOT));
        }
        List normalizedList = k50.P0(k50.T0(normalized));
        clauses.add("lower(trim(COALESCE(" + column + ", ''))) IN (" + k50.u0(normalizedList, ",", null, null, new TypeDispatcher(26), 30) + ")");
        p50.Z(args, normalizedList);
    }

    public final DatabaseHandle openDatabase(BreakdownRequest request) {
        File source = new File(request.path);
        if (request.encrypted) {
            if (keyProvider == null) { Preconditions.report("QBANK_KEY_STORAGE_MISSING"); return null; }
            byte[] key = keyProvider.getKey(request.packageName);
            return new DatabaseHandle(SQLiteDatabase.openDatabase(source.getAbsolutePath(), key, null, 17, null, null), 1);
        }
        return new DatabaseHandle(Objects.requireNonNull(android.database.sqlite.SQLiteDatabase.openDatabase(source.getAbsolutePath(), null, 17)), 0);
    }

    public static QuestionContent parseQuestion(SourceRow row, SourceContext context) {
        String profile = context.providerProfile;
        try {
            JSONObject root = new JSONObject(row.sourceJson);
            JSONObject question = root.optJSONObject("question");
            // A document without a nested question object is read as the question itself.
            if (question == null) question = root;
            JSONObject grading = root.optJSONObject("grading");
            if (grading == null) throw new SourceException(row.id, "grading", "grading object missing");
            String rawStem = firstString(question, "question_text", "question_html", "stem_html");
            if (rawStem == null) throw new SourceException(row.id, "question.question_text", "question HTML missing");
            String stem = SharedUtils.resolveLocalizedName(rawStem, profile);
            String rawExplanation = firstString(question, "explanation_text", "explanation_html");
            String explanation = SharedUtils.resolveLocalizedName(rawExplanation == null ? "" : rawExplanation, profile);
            JSONArray answers = root.optJSONArray("answers");
            // Answers at the top level take priority over answers nested in the question object.
            if (answers == null) { answers = question.optJSONArray("answers"); if (answers == null) throw new SourceException(row.id, "answers", "answers array missing"); }
            List correctIds = parseCorrectAnswerIds(grading);
            if (correctIds.isEmpty()) throw new SourceException(row.id, "grading.correct_src_answer_ids", "correct answer ids missing");
            Set correctSet = k50.U0(correctIds);
            List stemBlocks = parseHtmlBlocks(stem, row.id, ImageContext.QUESTION, context);
            rp0 anchorMatches = vt3.c(ANCHOR_LINKS, stem);
            // Linked anchors from the stem are mapped and joined onto the explanation before it is
            // parsed, so they appear among the explanation blocks.
            List explanationBlocks = parseHtmlBlocks(e42.K(explanation, d84.Y0(new e61(anchorMatches, new AnchorMapper(7, context, row), g84.j))), row.id, ImageContext.EXPLANATION, context);
            HtmlContentParser parser = new HtmlContentParser(ImageContext.QUESTION, 2);
            pe2 answerChoices = e42.p();
            int length = answers.length();
            for (int index = 0; index < length; index++) {
                JSONObject answer = answers.optJSONObject(index);
                if (answer == null) throw new SourceException(row.id, "answers[" + index + "]", "answer is not an object");
                String answerId = firstString(answer, "src_answer_id", "src_id", "source_answer_id", "answer_id", "id");
                if (answerId == null) throw new SourceException(row.id, "answers[" + index + "].src_answer_id", "answer id missing");
                String answerHtml = firstString(answer, "answer_text", "answer_html", "text"); if (answerHtml == null) answerHtml = "";
                // The default label is a letter for the first 26 answers. From the 27th answer on,
                // it is the 1-based number, for example index 26 gives "27".
                String label = firstString(answer, "label", "answer_label"); if (label == null) label = index < 26 ? String.valueOf((char) ('A' + index)) : String.valueOf(index + 1);
                FormattedText formatted = parser.convertInlineHtml(answerHtml);
                boolean correct = correctSet.contains(answerId);
                Double percent = firstDouble(answer, "respondents_percent", "respondents_percentage", "percent");
                List answerBlocks = parseHtmlBlocks(answerHtml, row.id, ImageContext.QUESTION, context);
                answerChoices.add(new AnswerChoice(answerId, label, formatted, correct, percent, null, answerBlocks, 32, null));
            }
            pe2 builtChoices = e42.j(answerChoices);
            // Every correct id must name a built answer. A correct id that no answer carries fails
            // the row instead of leaving a question nobody can answer.
            for (Object correct : correctSet) {
                boolean found = false;
                for (Object choice : builtChoices) if (Objects.equals(((AnswerChoice) choice).getId(), correct)) { found = true; break; }
                if (!found) throw new IllegalArgumentException("SOURCE_CORRECT_ANSWER_NOT_FOUND:" + row.id);
            }
            JSONObject meta = root.optJSONObject("meta");
            String sourceSubject = meta != null ? firstString(meta, "subject", "discipline") : null; if (sourceSubject == null) sourceSubject = "";
            String sourceSystem = meta != null ? firstString(meta, "system", "organ_system") : null; if (sourceSystem == null) sourceSystem = "";
            String sourceTopic = meta != null ? firstString(meta, "topic", "category") : null; if (sourceTopic == null) sourceTopic = "";
            String subject = SharedUtils.pickByPrefix(profile, row.subject, sourceSubject);
            String system = SharedUtils.pickByPrefix(profile, row.system, sourceSystem);
            String topic = SharedUtils.pickByPrefix(profile, row.topic, sourceTopic);
            zj2 metadata = new zj2();
            metadata.put("topic", topic); metadata.put("source_fidelity", "true"); metadata.put("plain_stem", new HtmlContentParser(ImageContext.QUESTION, 2).convertInlineHtml(stem).getRawText()); metadata.put("plain_explanation", new HtmlContentParser(ImageContext.EXPLANATION, 2).convertInlineHtml(explanation).getRawText());
            // For emedici_ profiles, the subject, system and topic from the source metadata are
            // kept next to the chosen values, and the default subject becomes INTERNAL_MEDICINE
            // instead of PATHOLOGY.
            if (ek4.d0(profile, "emedici_", true)) { metadata.put("source_subject", sourceSubject); metadata.put("source_system", sourceSystem); metadata.put("source_topic", sourceTopic); }
            Iterator<String> keys = root.keys();
            metadata.put("source_keys", k50.u0(k50.J0(d84.X0(d84.K0(keys))), ",", null, null, null, 62));
            Number global = firstDouble(grading, "global_correct_percent", "global_correct_percentage");
            if (global != null) metadata.put("global_correct_percent", String.valueOf(global.doubleValue()));
            zj2 builtMetadata = metadata.b();
            Subject matchedSubject = matchSubject(subject, ek4.d0(profile, "emedici_", true) ? Subject.INTERNAL_MEDICINE : Subject.PATHOLOGY);
            // A blank system falls back to the topic.
            String systemOrTopic = xj4.r0(system) ? topic : system;
            Boolean multiple = firstBoolean(grading, "is_multiple");
            // An explicit is_multiple value wins. Without one, the question counts as multiple
            // only when more than one correct id is listed.
            boolean isMultiple = multiple != null ? multiple.booleanValue() : correctIds.size() > 1;
            return new QuestionContent(row.id, matchedSubject, systemOrTopic, stemBlocks, builtChoices, correctIds, isMultiple, explanationBlocks, null, null, null, builtMetadata, 1792, null);
        } catch (SourceException sourceException) {
            throw sourceException;
        } catch (Exception failure) {
            String message = failure.getMessage();
            throw new SourceException(row.id, "source_question_json", message == null ? failure.getClass().getSimpleName() : message);
        }
    }

    public static List parseHtmlBlocks(String html, String questionId, ImageContext imageContext, SourceContext context) {
        AssetResolver resolver = context.resolver;
        // Blank input yields no blocks instead of an empty HTML block.
        if (xj4.r0(html)) return vy0.j;
        ArrayList mediaRanges = new ArrayList<>();
        cg1 mediaIterator = new cg1(vt3.c(MEDIA_ELEMENTS, html));
        while (mediaIterator.hasNext()) {
            mediaRanges.add(((nk2) mediaIterator.next()).b());
        }
        cg1 anchorIterator = new cg1(vt3.c(ANCHOR_LINKS, html));
        while (anchorIterator.hasNext()) {
            nk2 anchor = (nk2) anchorIterator.next();
            nk2 hrefMatch = vt3.b(HREF_ATTRIBUTE, anchor.c());
            if (hrefMatch == null) continue;
            String href = (String) ((mk2) hrefMatch.a()).get(3);
            // Anchors whose href matches neither an index entry nor a resolvable image are left
            // for the ordinary image parse and do not become a range.
            if (href == null || (context.index.lookup(questionId, href, imageContext).isEmpty() && AssetResolver.resolveImage(resolver, href, imageContext, 0, 12) == null)) continue;
            dt1 anchorRange = anchor.b();
            int anchorEnd = anchorRange.k;
            int anchorStart = anchorRange.j;
            // Pair open block tags with their closing tags and keep the blocks that enclose the anchor.
            ArrayList openTags = new ArrayList<>();
            ArrayList enclosing = new ArrayList<>();
            // Block tags are paired by name. A closing tag matches the most recent open tag with
            // the same name, and every open tag above that one is dropped as unclosed.
            cg1 tagIterator = new cg1(vt3.c(new vt3("(?is)<(/?)(p|li|ul|ol|td|th|table|blockquote|div)\\b[^>]*>"), html));
            while (tagIterator.hasNext()) {
                nk2 tag = (nk2) tagIterator.next();
                String tagName = ((String) ((mk2) tag.a()).get(2)).toLowerCase(Locale.ROOT);
                if (((CharSequence) ((mk2) tag.a()).get(1)).length() != 0) {
                    int openIndex = -1;
                    ListIterator openIterator = openTags.listIterator(openTags.size());
                    while (openIterator.hasPrevious()) {
                        // Searching from the end finds the innermost open tag with this name, so
                        // nested blocks of the same kind pair up correctly.
                        if (Objects.equals(((v43) openIterator.previous()).j, tagName)) {
                            openIndex = openIterator.nextIndex();
                            break;
                        }
                    }
                    if (openIndex >= 0) {
                        int openStart = ((Number) ((v43) openTags.get(openIndex)).k).intValue();
                        // Only blocks that fully contain the anchor are kept. The range ends at
                        // the last character of the closing tag, so it is inclusive.
                        if (openStart <= anchorStart && tag.b().k >= anchorEnd) {
                            enclosing.add(new v43(tagName, new ft1(openStart, tag.b().k, 1)));
                        }
                        while (openTags.size() > openIndex) {
                            openTags.remove(openTags.size() - 1);
                        }
                    }
                } else {
                    openTags.add(new v43(tagName, tag.b().j));
                }
            }
            // Prefer the smallest enclosing table, then the smallest list, then the smallest block.
            ft1 container = null;
            int containerSize = 0;
            for (Object item : enclosing) {
                v43 pair = (v43) item;
                // Tables are tried first, so a linked asset inside a table cell takes the whole
                // smallest table rather than just its cell or row.
                if (!Objects.equals(pair.j, "table")) continue;
                ft1 range = (ft1) pair.k;
                int size = range.k - range.j;
                if (container == null || containerSize > size) { container = range; containerSize = size; }
            }
            if (container == null) {
                for (Object item : enclosing) {
                    v43 pair = (v43) item;
                    if (!Objects.equals(pair.j, "ul") && !Objects.equals(pair.j, "ol")) continue;
                    ft1 range = (ft1) pair.k;
                    int size = range.k - range.j;
                    if (container == null || containerSize > size) { container = range; containerSize = size; }
                }
            }
            if (container == null) {
                for (Object item : enclosing) {
                    ft1 range = (ft1) ((v43) item).k;
                    int size = range.k - range.j;
                    if (container == null || containerSize > size) { container = range; containerSize = size; }
                }
            }
            // With no enclosing block, the range starts just after the nearest boundary tag that
            // ends before the anchor, or at 0. It ends just before the first boundary that starts
            // after the anchor, or at the end of the text.
            if (container == null) {
                // No enclosing block: span from the previous block boundary to the next one.
                List boundaries = d84.X0(vt3.c(new vt3("(?is)</?(?:p|li|table|blockquote|div|video|audio|h[1-6])\\b[^>]*>|<br\\b[^>]*>"), html));
                nk2 before = null;
                ListIterator backwards = boundaries.listIterator(boundaries.size());
                while (backwards.hasPrevious()) {
                    nk2 candidate = (nk2) backwards.previous();
                    if (candidate.b().k < anchorStart) { before = candidate; break; }
                }
                int start = before != null && before.b() != null ? before.b().k + 1 : 0;
                nk2 after = null;
                for (Object candidate : boundaries) {
                    if (((nk2) candidate).b().j > anchorEnd) { after = (nk2) candidate; break; }
                }
                int end = after != null && after.b() != null ? after.b().j : html.length();
                // The end is stored inclusive, so one is taken off the exclusive boundary start.
                // For example, a boundary at offset 40 gives a last index of 39.
                container = new ft1(start, end - 1, 1);
            }
            mediaRanges.add(container);
        }
        Iterable sortedRanges = k50.K0(mediaRanges, new RangeOrdering(18));
        ArrayList merged = new ArrayList<>();
        for (Object item : sortedRanges) {
            ft1 range = (ft1) item;
            ft1 last = (ft1) k50.x0(merged);
            // Ranges are inclusive. A range that starts at or before last.k + 1 touches or
            // overlaps the previous one and is merged into it. For example, 10..19 and 20..30
            // become 10..30.
            if (last == null || range.j > last.k + 1) merged.add(range);
            else merged.set(merged.size() - 1, new ft1(last.j, Math.max(last.k, range.k), 1));
        }
        if (merged.isEmpty()) return parseImages(html, imageContext, context);
        pe2 blocks = e42.p();
        int cursor = 0;
        for (Object item : merged) {
            ft1 range = (ft1) item;
            int start = range.j;
            int end = range.k;
            // Text between merged ranges is still parsed for plain images, so no content outside
            // media or anchor ranges is lost.
            if (start > cursor) blocks.addAll(parseImages(html.substring(cursor, start), imageContext, context));
            String media = html.substring(range.j, end + 1);
            File audio = null;
            // Audio is turned into a native block only for step-table packages, and only when one
            // of its src or poster values resolves to a file. Otherwise the whole range is kept as
            // source HTML.
            if (context.stepTable && ek4.d0(xj4.P0(media).toString(), "<audio", true)) {
                cg1 srcIterator = new cg1(vt3.c(MEDIA_SOURCES, media));
                while (srcIterator.hasNext()) {
                    audio = resolver.resolveFile((String) ((mk2) ((nk2) srcIterator.next()).a()).get(3));
                    if (audio != null) break;
                }
            }
            blocks.add(audio != null ? new ContentBlock.AudioBlock(Objects.requireNonNull(audio.getAbsolutePath()), null) : buildSourceHtml(media, questionId, imageContext, context));
            // end is inclusive, so the next gap starts one past it.
            cursor = end + 1;
        }
        if (cursor < html.length()) blocks.addAll(parseImages(html.substring(cursor), imageContext, context));
        pe2 filtered = e42.j(blocks);
        // If splitting produced no blocks at all, the full input is kept as one source HTML block,
        // so the content does not vanish.
        return filtered.isEmpty() ? e42.z(buildSourceHtml(html, questionId, imageContext, context)) : filtered;
    }

    public static List parseImages(String html, ImageContext context, SourceContext sourceContext) {
        AssetResolver resolver = sourceContext.resolver;
        if (xj4.r0(html)) return vy0.j;
        zj2 sourceImages = new zj2();
        cg1 matches = new cg1(vt3.c(SRC_ATTRIBUTE, html));
        int index = 0;
        while (matches.hasNext()) {
            Object match = matches.next();
            // The position counts every src attribute, including those that fail to resolve, so
            // asset indexes stay aligned with the order in the HTML.
            int assetIndex = index++;
            String value = (String) ((mk2) ((nk2) match).a()).get(3);
            ContentImage image = AssetResolver.resolveImage(resolver, value, context, assetIndex, 8);
            if (image == null) continue;
            Locale locale = Locale.ROOT;
            String lowercase = value.toLowerCase(locale);
            sourceImages.put(lowercase, image);
            // The same image is registered under the raw value, its HTML-entity-decoded form and
            // its bare file name, all lowercased. This lets the parser match a src written in any
            // of these forms.
            String decoded = ek4.a0(ek4.a0(ek4.a0(ek4.a0(ek4.a0(value, "&amp;", "&", true), "&quot;", "\"", true), "&#39;", "'", true), "&lt;", "<", true), "&gt;", ">", true).toLowerCase(locale);
            sourceImages.put(decoded, image);
            // File name part of the value, taken after the last slash and before any query string.
            String fileName = xj4.J0(xj4.H0('/', value, value), '?').toLowerCase(locale);
            sourceImages.put(fileName, image);
        }
        zj2 resolvedImages = sourceImages.b();
        HtmlContentParser parser = new HtmlContentParser(context, sourceContext.amboss && context == ImageContext.EXPLANATION);
        return parser.toContentBlocks(resolvedImages, html);
    }

    public static ContentBlock.SourceHtml buildSourceHtml(String html, String questionId, ImageContext imageContext, SourceContext context) {
        LinkedHashMap links = new LinkedHashMap<>();
        // Order matters here. Script-like elements and inline event handlers are stripped before
        // src and href values are rewritten, so the rewriters never see removed markup.
        String withoutScripts = SCRIPT_TAGS.g(html, "");
        String withoutHandlers = EVENT_HANDLERS.g(withoutScripts, "");
        String withMedia = MEDIA_SOURCES.f(withoutHandlers, new SrcRewriter(26, context));
        String withLinks = HREF_ATTRIBUTE.f(withMedia, new HrefRewriter(context, questionId, imageContext, links, 7));
        AssetResolver resolver = context.resolver;
        AssetResolver inner = (AssetResolver) resolver.inner;
        File baseDir;
        // The encrypted resolver's base directory is preferred when there is one. Otherwise the
        // plain package root resolver's directory is used.
        if (inner == null || (baseDir = (File) inner.baseDir) == null) {
            baseDir = (File) resolver.baseDir;
        }
        return new ContentBlock.SourceHtml(withLinks, baseDir.getAbsolutePath(), context.staticContent, links);
    }

    public static Subject matchSubject(String raw, Subject defaultSubject) {
        String replaced = Pattern.compile("[^A-Za-z0-9]+").matcher(xj4.M0(raw).toString()).replaceAll("_");
        String wanted = xj4.N0(replaced, '_').toUpperCase(Locale.ROOT);
        for (Subject subject : Subject.getEntries()) {
            // A subject matches either by enum name, after non-alphanumeric runs become
            // underscores and the text is uppercased, or by display name ignoring case.
            if (Objects.equals(subject.name(), wanted) || ek4.W(subject.getDisplayName(), xj4.M0(raw).toString(), true)) return subject;
        }
        return defaultSubject;
    }

    public static Question toQuestion(String sourceId, QuestionContent content) {
        // The legacy question keeps only the first correct id as its single answer, or an empty
        // string when there is none. The full list is passed along too.
        String firstCorrect = (String) k50.o0(content.getCorrectAnswerIds());
        String correct = firstCorrect == null ? "" : firstCorrect;
        ArrayList<Option> options = new ArrayList<Option>(l50.V(content.getAnswers(), 10));
        for (AnswerChoice choice : content.getAnswers()) {
            options.add(new Option(choice.getId(), choice.getText().getRawText(), choice.getContentBlocks()));
        }
        FormattedText objective = content.getEducationalObjective();
        String objectiveText = objective != null ? objective.getRawText() : null;
        String topic = (String) content.getMetadata().get("topic");
        if (topic == null) topic = "";
        return new Question(content.getQuestionId(), content.getPlainStem(), content, options, correct, content.getCorrectAnswerIds(), content.isMultiple(), content.getPlainExplanation(), objectiveText == null ? "" : objectiveText, null, content.getSubject(), xj4.r0(topic) ? content.getSystem() : topic, null, null, null, sourceId, 29184, null);
    }

    public static String readStaticFiles(File root) throws IOException {
        File staticRoot = new File(root, "provider_static").getCanonicalFile();
        if (staticRoot.isDirectory() == false) return "";
        StringBuilder built = new StringBuilder();
        e61 walker = new e61(staticRoot, f61.TOP_DOWN, null);
        TypeDispatcher filter = new TypeDispatcher(23);
        m61 files = new m61(walker, true, filter);
        FileComparator comparator = new FileComparator(10, staticRoot);
        ArrayList<File> list = new ArrayList<File>();
        Iterator fileIterator = files.iterator();
        while (fileIterator.hasNext()) {
            list.add((File) fileIterator.next());
        }
        // Files are sorted with a comparator tied to the static root, so the concatenated order
        // does not depend on the order of the directory walk.
        o50.X(list, comparator);
        long limit = 512L * 1024L;
        long totalWritten = 0L;
        for (File file : list) {
            // provider_static content is capped at 512 KiB of characters in total. Each file is
            // cut to what remains of that budget, and files after the cap is reached are skipped.
            long remaining = limit - totalWritten;
            if (remaining <= 0) break;
            String content = xj4.L0((int) remaining, h61.x0(file));
            built.append(content).append('\n');
            // Only the content length counts toward the cap, not the newline added after each
            // file, so the output can run a few characters over the limit.
            totalWritten += content.length();
        }
        return built.toString();
    }

    public static Boolean firstBoolean(JSONObject object, String... names) {
        for (String name : names) {
            // Keys that are absent or null are skipped, so a later alias can still supply the
            // value.
            if (!object.has(name) || object.isNull(name)) continue;
            Object value = object.opt(name);
            if (value instanceof Boolean) return (Boolean) value;
            // Any non-zero number counts as true. Unrecognised strings fall through to the next
            // name.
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

    public static Double firstDouble(JSONObject object, String... names) {
        for (String name : names) {
            if (!object.has(name) || object.isNull(name)) continue;
            Object value = object.opt(name);
            if (value instanceof Number) return ((Number) value).doubleValue();
            if (value instanceof String) {
                Double parsed = dk4.S((String) value);
                if (parsed != null) return parsed;
            }
        }
        return null;
    }

    public static String firstString(JSONObject object, String... names) {
        for (String name : names) {
            if (!object.has(name) || object.isNull(name)) continue;
            Object value = object.opt(name);
            if (value instanceof String) {
                // Blank strings are skipped like missing ones, while numbers and booleans are
                // returned as their text.
                if (!xj4.r0((String) value)) return (String) value;
            } else if (value instanceof Number || value instanceof Boolean) {
                return value.toString();
            }
        }
        return null;
    }

    public static List parseCorrectAnswerIds(JSONObject grading) {
        if (!grading.has("correct_src_answer_ids") || grading.isNull("correct_src_answer_ids")) return vy0.j;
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
            if (value == null) return vy0.j;
            String text = value.toString();
            if (text == null || xj4.r0(text)) return vy0.j;
            return e42.z(text);
        }
        pe2 ids = e42.p();
        for (int index = 0; index < array.length(); index++) {
            Object raw = array.opt(index);
            // Null and blank entries are dropped, and the remaining entries keep their order.
            if (raw != null) { String text = raw.toString(); if (text != null && xj4.r0(text) == false) ids.add(text); }
        }
        return e42.j(ids);
    }
}
