/*
 * Resolves which tables and columns of a SQLite package database hold questions, answers, content
 * blocks, assets and exhibit links. buildSchema first lists the tables and views. It then picks
 * each table, and each column within it, in a fixed order: an explicit mapping from
 * ManifestDefaults, then a preferred name, then a candidate list that must not match more than
 * once. Names are lowercased with Locale.ROOT throughout. Missing required items, bad mappings and
 * ambiguous matches throw IllegalStateException with a PACKAGE_INCOMPATIBLE_ code. The chosen
 * names and column sets are returned together in a QuerySpec.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SchemaVersions {
    /**
     * Applied to mapped names in validateMapping; a name must start with a letter or underscore
     * and continue with letters, digits or underscores.
     */
    public static final FilePattern IDENTIFIER_PATTERN = new FilePattern("[A-Za-z_][A-Za-z0-9_]*");

    public static NameSet readColumnNames(DatabaseHandle db, String table) throws IOException {
        NameSet columnNames = new NameSet();
        Cursor cursor = db.query("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                String string = cursor.getString(nameIndex);
                columnNames.add(string.toLowerCase(Locale.ROOT));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeWithSuppressed(cursor, th);
            }
        }
        cursor.close();
        return NameSet.seal(columnNames);
    }

    /**
     * Normalises a mapping by trimming and lowercasing it, so " Stem_HTML " becomes "stem_html",
     * then requires that it fits the identifier pattern and is one of the columns. fail always
     * throws, so only a name that passes both checks is returned; otherwise the code is
     * INVALID_<id>_MAPPING or MAPPED_<id>_NOT_FOUND_<name>.
     */
    public static String validateMapping(Set<String> columns, String mapping, String id) {
        String it = StringPadder.trim(mapping).toString().toLowerCase(Locale.ROOT);
        if (!IDENTIFIER_PATTERN.matches(it)) {
            fail("INVALID_" + id + "_MAPPING");
        }
        if (!columns.contains(it)) {
            fail("MAPPED_" + id + "_NOT_FOUND_" + it);
        }
        return it;
    }

    /**
     * Returns null only when there is no mapping, the preferred name is absent and no candidate
     * matches. A preferred name that is present wins without an ambiguity check: for QUESTION_ID
     * with both "id" and "question_id" present, "id" is returned.
     */
    public static String findColumnOrNull(Set<String> columns, String mapping, String preferred, List<String> candidates, String id) {
        if (mapping != null) {
            return validateMapping(columns, mapping, id);
        }
        if (columns.contains(preferred)) {
            return preferred;
        }
        return pickUniqueCandidate(columns, candidates, id);
    }

    /**
     * Follows the same steps as findColumnOrNull; buildSchema uses it to resolve table names from
     * the set of entity names.
     */
    public static String findColumnAlt(Set<String> columns, String mapping, String preferred, List<String> candidates, String id) {
        if (mapping != null) {
            return validateMapping(columns, mapping, id);
        }
        if (columns.contains(preferred)) {
            return preferred;
        }
        return pickUniqueCandidate(columns, candidates, id);
    }

    /**
     * A mapping can never yield null here, since validateMapping either returns a name or throws,
     * so MISSING_<id> comes only from an empty preferred-and-candidate search.
     */
    public static String findRequiredColumn(Set<String> columns, String mapping, String preferred, List<String> candidates, String id) {
        String result = findColumnOrNull(columns, mapping, preferred, candidates, id);
        if (result == null) {
            fail("MISSING_".concat(id));
        }
        return result;
    }

    /**
     * Keeps the candidates present in columns, in list order, and returns the first one or null if
     * there are none. For example, columns {stem, text} with STEM candidates [question_text, stem,
     * question, text] match two names and throw PACKAGE_INCOMPATIBLE_AMBIGUOUS_STEM_stem_text.
     */
    public static String pickUniqueCandidate(Set<String> columns, List<String> candidates, String id) {
        List matches = new ArrayList();
        for (Object candidate : candidates) {
            if (columns.contains((String) candidate)) {
                matches.add(candidate);
            }
        }
        if (matches.size() > 1) {
            fail("AMBIGUOUS_" + id + "_" + CollectionJoiner.joinToString$default(matches, "_", null, null, null, 62));
        }
        return (String) CollectionJoiner.firstOrNull(matches);
    }

    /**
     * Never returns; every incompatibility code is prefixed with PACKAGE_INCOMPATIBLE_.
     */
    public static void fail(String code) {
        throw new IllegalStateException("PACKAGE_INCOMPATIBLE_".concat(code));
    }

    public static QuerySpec buildSchema(DatabaseHandle db, int packageSchemaVersion, ManifestDefaults manifestDefaults) {
        try {
            // Only schema versions 1 and 2 pass. Any other version is reported and returns null
            // rather than throwing.
            if (!(1 <= packageSchemaVersion && packageSchemaVersion < 3)) {
                ErrorReporter.report("UNSUPPORTED_PACKAGE_SCHEMA");
                return null;
            }
            NameSet entityNames = new NameSet();
            // Collects both tables and views, lowercased, so a view can stand in any table role.
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type IN ('table', 'view')", null);
            try {
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    entityNames.add(string.toLowerCase(Locale.ROOT));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeWithSuppressed(cursor, th);
                }
            }
            cursor.close();
            NameSet frozenEntities = NameSet.seal(entityNames);
            // The questions and answers tables are required; the three tables after them may
            // resolve to null.
            String questionsTable = findColumnAlt(frozenEntities, manifestDefaults.tables.questions, "questions", ListFactory.listOf(new String[]{"question", "qbank_questions"}), "QUESTIONS_TABLE");
            if (questionsTable == null) {
                fail("MISSING_".concat("QUESTIONS_TABLE"));
            }
            String answersTable = findColumnAlt(frozenEntities, manifestDefaults.tables.answers, "answers", ListFactory.listOf(new String[]{"answer", "question_answers", "options"}), "ANSWERS_TABLE");
            if (answersTable == null) {
                fail("MISSING_".concat("ANSWERS_TABLE"));
            }
            String contentBlocksTable = findColumnAlt(frozenEntities, manifestDefaults.tables.contentBlocks, "content_blocks", ListFactory.listOf(new String[]{"contentblocks", "question_content_blocks"}), "CONTENT_BLOCKS_TABLE");
            String assetsTable = findColumnAlt(frozenEntities, manifestDefaults.tables.assets, "assets", ListFactory.listOf(new String[]{"media_assets", "media"}), "ASSETS_TABLE");
            String exhibitLinksTable = findColumnAlt(frozenEntities, manifestDefaults.tables.exhibitLinks, "exhibit_links", ListFactory.listOf(new String[]{"exhibits", "media_links"}), "EXHIBIT_LINKS_TABLE");
            NameSet questionColumns = readColumnNames(db, questionsTable);
            NameSet answerColumns = readColumnNames(db, answersTable);
            Set contentBlockColumns = contentBlocksTable != null ? readColumnNames(db, contentBlocksTable) : null;
            // exhibitColumns starts as the shared empty set and serves as the fallback for content
            // block and asset columns. It is replaced by the exhibit link columns only when that
            // table exists.
            Set exhibitColumns = EmptySet.INSTANCE;
            if (contentBlockColumns == null) {
                contentBlockColumns = exhibitColumns;
            }
            NameSet assetNames = assetsTable != null ? readColumnNames(db, assetsTable) : null;
            Set assetColumns = assetNames == null ? exhibitColumns : assetNames;
            NameSet exhibitNames = exhibitLinksTable != null ? readColumnNames(db, exhibitLinksTable) : null;
            if (exhibitNames != null) {
                exhibitColumns = exhibitNames;
            }
            // The question id is required; each other question column resolved below may be null.
            String questionIdColumn = findRequiredColumn(questionColumns, manifestDefaults.columns.questionId, "id", ListFactory.listOf(new String[]{"question_id", "qid", "questionid"}), "QUESTION_ID");
            String stemMapping = manifestDefaults.columns.stemHtml;
            String stemColumn;
            if (stemMapping == null) {
                // An HTML stem column wins over the plain-text candidates.
                String htmlColumn = null;
                // The first HTML name present in list order is taken, without the ambiguity check
                // that pickUniqueCandidate applies to the plain names.
                for (Object candidate : ListFactory.listOf(new String[]{"question_text_html", "question_html", "stem_html"})) {
                    if (questionColumns.map.containsKey((String) candidate)) {
                        htmlColumn = (String) candidate;
                        break;
                    }
                }
                // Without an HTML column, the plain-text names go through pickUniqueCandidate, so
                // the stem can come out null but never ambiguous.
                stemColumn = htmlColumn != null ? htmlColumn
                        : pickUniqueCandidate(questionColumns, ListFactory.listOf(new String[]{"question_text", "stem", "question", "text"}), "STEM");
            } else {
                stemColumn = validateMapping(questionColumns, stemMapping, "STEM");
            }
            // The answer's question link and answer text are required, while the answer id, order
            // and correctness columns may be null.
            String answerQuestionIdColumn = findRequiredColumn(answerColumns, manifestDefaults.columns.answerQuestionId, "question_id", ListFactory.listOf(new String[]{"qid", "questionid", "parent_question_id"}), "ANSWER_QUESTION_ID");
            String answerTextColumn = findRequiredColumn(answerColumns, manifestDefaults.columns.answerText, "answer_text", ListFactory.listOf(new String[]{"answer_html", "option_html", "option_text", "text", "answer"}), "ANSWER_TEXT");
            String explanationHtmlColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.explanationHtml, "explanation_html", ListFactory.listOf(new String[]{"explanation_text", "explanation", "rationale_html", "rationale"}), "EXPLANATION");
            String correctAnswerIdsColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.correctAnswerIds, "correct_answer_ids", ListFactory.listOf(new String[]{"correct_answer_ids_json", "correct_answers_json", "correct_src_answer_ids_json", "correct_answer_id"}), "CORRECT_ANSWER_IDS");
            String isMultipleColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.isMultiple, "is_multiple", ListFactory.singletonList("multiple_correct"), "IS_MULTIPLE");
            String difficultyColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.difficulty, "difficulty", ListFactory.singletonList("difficulty_level"), "DIFFICULTY");
            String subjectColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.subject, "subject", ListFactory.listOf(new String[]{"subject_name", "discipline"}), "SUBJECT");
            String systemColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.system, "system", ListFactory.listOf(new String[]{"system_name", "organ_system"}), "SYSTEM");
            String subsystemColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.subsystem, "subsystem", ListFactory.listOf(new String[]{"sub_system", "subsystem_name"}), "SUBSYSTEM");
            String topicColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.topic, "topic", ListFactory.listOf(new String[]{"topic_name", "subtopic", "category"}), "TOPIC");
            String questionOrderColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.questionOrder, "source_sequence", ListFactory.listOf(new String[]{"source_order", "question_order", "sort_order", "position", "sequence"}), "QUESTION_ORDER");
            String groupIdColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.groupId, "group_id", ListFactory.listOf(new String[]{"question_group_id", "item_set_id", "vignette_id", "case_id"}), "QUESTION_GROUP_ID");
            String groupSequenceColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.groupSequence, "group_sequence", ListFactory.listOf(new String[]{"sequence_in_group", "item_number", "part_index"}), "QUESTION_GROUP_SEQUENCE");
            String groupSizeColumn = findColumnOrNull(questionColumns, manifestDefaults.columns.groupSize, "group_size", ListFactory.listOf(new String[]{"item_count", "part_count", "items_in_group"}), "QUESTION_GROUP_SIZE");
            String answerIdMapping = manifestDefaults.columns.answerId;
            String answerIdColumn;
            // With no mapping, the answer id falls back in stages: "answer_id" if present, else
            // exactly one of src_answer_id and src_id, else "id", else null.
            if (answerIdMapping == null) {
                Object single = null;
                boolean found = false;
                // Because answerColumns is a set, "answer_id" can match at most once, so this loop
                // yields that name or null.
                for (Object column : answerColumns) {
                    if (!Intrinsics.areEqual((String) column, "answer_id")) {
                        continue;
                    }
                    if (found) {
                        single = null;
                        break;
                    }
                    single = column;
                    found = true;
                }
                answerIdColumn = (String) single;
                if (answerIdColumn == null) {
                    List sourceMatches = new ArrayList();
                    for (Object candidate : ListFactory.listOf(new String[]{"src_answer_id", "src_id"})) {
                        if (answerColumns.map.containsKey((String) candidate)) {
                            sourceMatches.add(candidate);
                        }
                    }
                    // If both source names are present this throws
                    // AMBIGUOUS_ANSWER_ID_src_answer_id_src_id.
                    if (sourceMatches.size() > 1) {
                        fail("AMBIGUOUS_ANSWER_ID_".concat(CollectionJoiner.joinToString$default(sourceMatches, "_", null, null, null, 62)));
                    }
                    if (sourceMatches.size() == 1) {
                        answerIdColumn = (String) CollectionJoiner.single(sourceMatches);
                    } else {
                        Object singleId = null;
                        boolean foundId = false;
                        for (Object column : answerColumns) {
                            if (!Intrinsics.areEqual((String) column, "id")) {
                                continue;
                            }
                            if (foundId) {
                                singleId = null;
                                break;
                            }
                            singleId = column;
                            foundId = true;
                        }
                        answerIdColumn = (String) singleId;
                    }
                }
            } else {
                answerIdColumn = validateMapping(answerColumns, answerIdMapping, "ANSWER_ID");
            }
            String answerIndexColumn = findColumnOrNull(answerColumns, manifestDefaults.columns.answerIndex, "answer_index", ListFactory.listOf(new String[]{"answer_order", "sort_order", "position"}), "ANSWER_ORDER");
            String isCorrect = findColumnOrNull(answerColumns, manifestDefaults.columns.isCorrect, "is_correct", ListFactory.listOf(new String[]{"correct", "is_answer"}), "ANSWER_CORRECT");
            // The content block question link is required only when the content blocks table was
            // found; the exhibit link question column below is optional even then.
            String cbQuestionId = contentBlocksTable != null ? findRequiredColumn(contentBlockColumns, manifestDefaults.columns.contentBlockQuestionId, "question_id", ListFactory.listOf(new String[]{"qid", "questionid", "parent_question_id"}), "CONTENT_BLOCK_QUESTION_ID") : null;
            String elQuestionId;
            if (exhibitLinksTable != null) {
                elQuestionId = findColumnOrNull(exhibitColumns, manifestDefaults.columns.exhibitQuestionId, "question_id", ListFactory.listOf(new String[]{"qid", "questionid", "parent_question_id"}), "EXHIBIT_QUESTION_ID");
            } else {
                elQuestionId = null;
            }
            // Passes every resolved table name, column set and column name in one fixed positional
            // order, with null for the optional items that were not found.
            return new QuerySpec(questionsTable, questionColumns, questionIdColumn, stemColumn, explanationHtmlColumn, correctAnswerIdsColumn, isMultipleColumn, difficultyColumn, subjectColumn, systemColumn, subsystemColumn, topicColumn, questionOrderColumn, groupIdColumn, groupSequenceColumn, groupSizeColumn, answersTable, answerColumns, answerQuestionIdColumn, answerIdColumn, answerTextColumn, answerIndexColumn, isCorrect, contentBlocksTable, contentBlockColumns, cbQuestionId, assetsTable, assetColumns, exhibitLinksTable, exhibitColumns, elQuestionId);
        } catch (IOException e) {
            // An IOException from reading column names is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same resolution with a freshly constructed ManifestDefaults.
     */
    public static QuerySpec loadSchema(DatabaseHandle db, int packageSchemaVersion) {
        return buildSchema(db, packageSchemaVersion, new ManifestDefaults());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is and
        // the method never returns normally.
        throw (T) thrown;
    }
}
