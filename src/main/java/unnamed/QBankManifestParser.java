/*
 * Parses a question-bank package manifest from JSON text and vets the ZIP entry names it lists.
 * parseManifest reads the id, question count, schema version, size, name, checksum, database and
 * asset paths, trying snake_case keys before camelCase ones for most fields. Whenever a check
 * fails it reports a code to ErrorReporter and returns null. The opt helpers share one rule: a
 * missing or JSON-null key gives null, numbers are narrowed, and strings are trimmed and parsed.
 * parseTableMapping turns the optional tables and columns objects into a ManifestDefaults of
 * nullable names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class QBankManifestParser {
    /**
     * Dotted numeric versions only, such as "2" or "2.1.0"; "v2" or "2." do not match.
     */
    public static final FilePattern VERSION_PATTERN = new FilePattern("^\\d+(?:\\.\\d+)*$");

    /**
     * Tries the keys in the given order and returns the first non-blank string. A null object or
     * no hit gives null, so absent sections simply produce null names.
     */
    public static String firstStringValue(JSONObject jSONObject, String... strArr) {
        if (jSONObject == null) {
            return null;
        }
        for (String str : strArr) {
            String strOptNonBlankString = optNonBlankString(jSONObject, str);
            if (strOptNonBlankString != null) {
                return strOptNonBlankString;
            }
        }
        return null;
    }

    /**
     * Turns a raw entry name into a relative, slash-separated path, or reports a code and returns
     * null. For example, "a\\b//c" becomes "a/b/c", while "../x", "/x" and "C:x" are all rejected.
     */
    public static String sanitizeZipEntryName(String str) {
        if (StringPadder.isNullOrBlank(str)) {
            ErrorReporter.report("ZIP_ENTRY_NAME_EMPTY");
            return null;
        }
        // Any character below space (a control character) rejects the whole name.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) < ' ') {
                ErrorReporter.report("ZIP_ENTRY_NAME_INVALID");
                return null;
            }
        }
        // Backslashes are normalised first, so the absolute-path and traversal checks below also
        // catch Windows-style separators.
        String strR = str.replace('\\', '/');
        if (StringPadder.startsWithChar(strR, '/')) {
            ErrorReporter.report("ZIP_ENTRY_ABSOLUTE_PATH");
            return null;
        }
        // Reject Windows drive-letter prefixes such as "C:"
        Pattern patternCompile = Pattern.compile("^[A-Za-z]:");
        if (patternCompile.matcher(strR).find()) {
            ErrorReporter.report("ZIP_ENTRY_ABSOLUTE_PATH");
            return null;
        }
        // Empty segments from repeated, leading or trailing slashes are dropped. This means
        // "assets/" comes out as "assets", and a name made only of slashes ends up empty.
        Iterable iterableSplitByChars = StringPadder.splitByChars(strR, new char[]{'/'});
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableSplitByChars) {
            String str2 = (String) obj;
            if (str2.length() > 0) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            ErrorReporter.report("ZIP_ENTRY_NAME_EMPTY");
            return null;
        }
        if (!arrayList.isEmpty()) {
            // A single "." or ".." segment anywhere rejects the name, even when it would resolve
            // inside the root.
            for (String segment : (ArrayList<String>) arrayList) {
                if (Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..")) {
                    ErrorReporter.report("ZIP_PATH_TRAVERSAL");
                    return null;
                }
            }
        }
        return CollectionsKt.joinToString(arrayList, "/", "", "", -1, "...", null);
    }

    /**
     * Accepts a JSON number or a numeric string; any other type, or an unparsable string, gives
     * null.
     */
    public static Integer optInteger(JSONObject jSONObject, String str) {
        Object objOpt;
        if (!jSONObject.has(str) || jSONObject.isNull(str) || (objOpt = jSONObject.opt(str)) == null) {
            return null;
        }
        // Non-integral numbers are truncated by intValue, so 7.9 becomes 7.
        if (objOpt instanceof Number) {
            return Integer.valueOf(((Number) objOpt).intValue());
        }
        if (!(objOpt instanceof String)) {
            return null;
        }
        return StringSearch.parseIntOrNull(StringPadder.trimmed((String) objOpt).toString());
    }

    /**
     * Same rules as optInteger but widened to long, so sizes beyond the int range survive.
     */
    public static Long optLong(JSONObject jSONObject, String str) {
        Object objOpt;
        if (!jSONObject.has(str) || jSONObject.isNull(str) || (objOpt = jSONObject.opt(str)) == null) {
            return null;
        }
        if (objOpt instanceof Number) {
            return Long.valueOf(((Number) objOpt).longValue());
        }
        if (!(objOpt instanceof String)) {
            return null;
        }
        return StringSearch.parseLongOrNull(StringPadder.trimmed((String) objOpt).toString());
    }

    /**
     * optString returns non-string values in their string form, so a numeric value also counts as
     * a string here.
     */
    public static String optNonBlankString(JSONObject jSONObject, String str) {
        if (!jSONObject.has(str) || jSONObject.isNull(str)) {
            return null;
        }
        String strOptString = jSONObject.optString(str);
        if (StringPadder.isNullOrBlank(strOptString)) {
            return null;
        }
        return strOptString;
    }

    /**
     * str is the JSON text and str2 the expected bank id. i and j are carried into the manifest,
     * with j replaced by a size found in the JSON. When z is true, an id mismatch is tolerated.
     */
    public static QBankPackageManifest parseManifest(String str, String str2, int i, long j, boolean z) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        String strOptNonBlankString = optNonBlankString(jSONObject, "qbank_id");
        // If neither id key is present, the expected id is assumed, so the comparison below
        // passes.
        if (strOptNonBlankString == null && (strOptNonBlankString = optNonBlankString(jSONObject, "qbankId")) == null) {
            strOptNonBlankString = str2;
        }
        // The comparison ignores case. The manifest is built with str2 either way, never with the
        // id read from the JSON.
        if (!strOptNonBlankString.equalsIgnoreCase(str2) && !z) {
            ErrorReporter.report("MANIFEST_QBANK_ID_MISMATCH");
            return null;
        }
        Integer numOptInteger = optInteger(jSONObject, "question_count");
        // Fallback chain: question_count, then questionCount, then counts.questions. When all are
        // missing or unparsable the count becomes 0, which the check below rejects.
        if (numOptInteger == null && (numOptInteger = optInteger(jSONObject, "questionCount")) == null) {
            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("counts");
            if (jSONObjectOptJSONObject != null) {
                numOptInteger = optInteger(jSONObjectOptJSONObject, "questions");
            }
            numOptInteger = Integer.valueOf(numOptInteger != null ? numOptInteger.intValue() : 0);
        }
        int iIntValue = numOptInteger.intValue();
        if (iIntValue <= 0) {
            ErrorReporter.report("MANIFEST_QUESTION_COUNT_INVALID");
            return null;
        }
        // Defaults to 1 when neither schema key exists. A malformed version comes back as 0 and is
        // rejected here, so only versions 1 and 2 are accepted.
        int iReadSchemaVersion = readSchemaVersion(jSONObject, 1);
        if (iReadSchemaVersion < 1 || iReadSchemaVersion >= 3) {
            ErrorReporter.report("UNSUPPORTED_PACKAGE_SCHEMA");
            return null;
        }
        Long lOptLong = optLong(jSONObject, "file_size_bytes");
        if (lOptLong == null) {
            lOptLong = optLong(jSONObject, "fileSizeBytes");
        }
        // A size in the JSON overrides the size the caller passed in.
        if (lOptLong != null) {
            j = lOptLong.longValue();
        }
        String strOptNonBlankString2 = optNonBlankString(jSONObject, "name");
        String strOptNonBlankString3 = optNonBlankString(jSONObject, "checksum");
        // The checksum is stored trimmed; an empty trimmed result becomes null.
        if (strOptNonBlankString3 != null) {
            String string = StringPadder.trimmed(strOptNonBlankString3).toString();
            if (string.length() > 0) {
                strOptNonBlankString3 = string;
            } else {
                strOptNonBlankString3 = null;
            }
        }
        String strOptNonBlankString4 = optNonBlankString(jSONObject, "database");
        if (strOptNonBlankString4 == null) {
            strOptNonBlankString4 = "qbank.db";
        }
        // A rejected database name is passed on as null rather than ending the parse, and the same
        // holds for the assets path below.
        String strSanitizeZipEntryName = sanitizeZipEntryName(strOptNonBlankString4);
        // assets_directory wins over images_directory, and the default "assets/" is stored after
        // sanitising as "assets".
        String strOptNonBlankString5 = optNonBlankString(jSONObject, "assets_directory");
        if (strOptNonBlankString5 == null) {
            strOptNonBlankString5 = optNonBlankString(jSONObject, "images_directory");
            if (strOptNonBlankString5 == null) {
                strOptNonBlankString5 = "assets/";
            }
        }
        return new QBankPackageManifest(str2, strOptNonBlankString2, i, iReadSchemaVersion, iIntValue, j, strOptNonBlankString3, strSanitizeZipEntryName, sanitizeZipEntryName(strOptNonBlankString5), parseTableMapping(jSONObject));
    }

    /**
     * Missing tables or columns objects are fine: firstStringValue returns null for every field
     * drawn from them.
     */
    public static ManifestDefaults parseTableMapping(JSONObject jSONObject) {
        Tables tables;
        QuestionColumns questionColumns;
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("tables");
        JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("columns");
        tables = new Tables(firstStringValue(jSONObjectOptJSONObject, "questions"), firstStringValue(jSONObjectOptJSONObject, "answers"), firstStringValue(jSONObjectOptJSONObject, "content_blocks", "contentBlocks"), firstStringValue(jSONObjectOptJSONObject, "assets"), firstStringValue(jSONObjectOptJSONObject, "exhibit_links", "exhibitLinks"));
        // Where several keys are listed, the first non-blank one wins. For example, "stem" beats
        // "question_text" for the question text column.
        questionColumns = new QuestionColumns(firstStringValue(jSONObjectOptJSONObject2, "question_id", "questionId"), firstStringValue(jSONObjectOptJSONObject2, "stem", "question_text", "questionText"), firstStringValue(jSONObjectOptJSONObject2, "explanation", "explanation_text", "explanationText"), firstStringValue(jSONObjectOptJSONObject2, "correct_answer_ids", "correctAnswerIds"), firstStringValue(jSONObjectOptJSONObject2, "is_multiple", "isMultiple"), firstStringValue(jSONObjectOptJSONObject2, "difficulty"), firstStringValue(jSONObjectOptJSONObject2, "subject"), firstStringValue(jSONObjectOptJSONObject2, "system"), firstStringValue(jSONObjectOptJSONObject2, "subsystem"), firstStringValue(jSONObjectOptJSONObject2, "topic"), firstStringValue(jSONObjectOptJSONObject2, "order", "question_order", "questionOrder"), firstStringValue(jSONObjectOptJSONObject2, "group_id", "groupId", "question_group_id", "questionGroupId"), firstStringValue(jSONObjectOptJSONObject2, "group_sequence", "groupSequence", "item_number", "itemNumber"), firstStringValue(jSONObjectOptJSONObject2, "group_size", "groupSize", "item_count", "itemCount"), firstStringValue(jSONObjectOptJSONObject2, "answer_question_id", "answerQuestionId"), firstStringValue(jSONObjectOptJSONObject2, "answer_id", "answerId"), firstStringValue(jSONObjectOptJSONObject2, "answer_text", "answerText"), firstStringValue(jSONObjectOptJSONObject2, "answer_order", "answerOrder"), firstStringValue(jSONObjectOptJSONObject2, "answer_correct", "answerCorrect", "is_correct"), firstStringValue(jSONObjectOptJSONObject2, "content_block_question_id", "contentBlockQuestionId"), firstStringValue(jSONObjectOptJSONObject2, "exhibit_question_id", "exhibitQuestionId"));
        return new ManifestDefaults(tables, questionColumns);
    }

    /**
     * i is returned only when neither schema_version nor schemaVersion exists. A present but null
     * or malformed value reports an error and yields 0.
     */
    public static int readSchemaVersion(JSONObject jSONObject, int i) {
        Object objOpt;
        String str;
        if (jSONObject.has("schema_version")) {
            str = "schema_version";
        } else {
            if (!jSONObject.has("schemaVersion")) {
                return i;
            }
            str = "schemaVersion";
        }
        Integer numValueOf = null;
        if (jSONObject.has(str) && !jSONObject.isNull(str) && (objOpt = jSONObject.opt(str)) != null) {
            if (objOpt instanceof Number) {
                numValueOf = Integer.valueOf(((Number) objOpt).intValue());
            } else if (objOpt instanceof String) {
                String strTrimmed = StringPadder.trimmed((String) objOpt).toString();
                // A string version keeps only its major part: "2.1" gives "2" and then 2. A string
                // failing the pattern falls through to the error path.
                if (!VERSION_PATTERN.matches(strTrimmed)) {
                    strTrimmed = null;
                }
                if (strTrimmed != null) {
                    numValueOf = StringSearch.parseIntOrNull(StringPadder.substringBeforeChar(strTrimmed, '.'));
                }
            }
        }
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        ErrorReporter.report("Malformed QBank schema version.");
        return 0;
    }
}
