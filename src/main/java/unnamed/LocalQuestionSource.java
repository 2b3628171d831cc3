/*
 * Turns a question JSON object into a LocalQuestionDto and checks whether an image path can be
 * found. parseQuestion accepts two key schemes for most fields, using the first key when it is
 * present and the alternate one otherwise. Its answer, correct-id and image lists are empty rather
 * than null when nothing matches. hasImage first runs a read task on the path and, if that yields
 * no bytes, tries four asset locations through imageStore. parseQuestion is static and uses
 * neither store.
 */
package unnamed;

import com.example.data.local.dto.LocalAnswerDto;
import com.example.data.local.dto.LocalImageDto;
import com.example.data.local.dto.LocalQuestionDto;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalQuestionSource {

    public final QuestionStore questionStore;
    public final QuestionBankLoader imageStore;

    public LocalQuestionSource(QuestionStore questionStore, QuestionBankLoader imageStore) {
        this.questionStore = questionStore;
        this.imageStore = imageStore;
    }

    /**
     * Returns null when the key is missing or holds JSON null, so callers can tell absence from a
     * string; optString alone returns an empty string for a missing key.
     */
    public static String optNullableString(JSONObject o, String key) {
        if (!o.has(key) || o.isNull(key)) return null;
        return o.optString(key);
    }

    public static LocalQuestionDto parseQuestion(JSONObject q) {
        // Each scalar prefers the first key and falls back to the alternate one; e.g. {"id":"q7"}
        // gives id q7, and with neither key present optString gives an empty string.
        String id = q.has("question_id") ? q.optString("question_id") : q.optString("id");

        String internalQid = optNullableString(q, "internal_question_id");
        String subject = q.has("subject") ? q.optString("subject") : q.optString("subject_id");
        String system = q.has("system") ? q.optString("system") : q.optString("topic");
        String stem = q.has("question_text") ? q.optString("question_text") : q.optString("stem");

        String rawExplanationHtml = q.has("explanation_html") ? q.optString("explanation_html") : q.optString("explanation");

        ArrayList<LocalAnswerDto> answersList = new ArrayList<>();
        // answers wins when both lists exist; a value that is not an array becomes an empty list,
        // and elements that are not objects are skipped.
        if (q.has("answers")) {
            JSONArray arr = Optional.ofNullable(q.optJSONArray("answers")).orElse(new JSONArray());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject a = arr.optJSONObject(i);
                if (a != null) {
                    // respondents_percentage is boxed only when present and is null otherwise;
                    // optDouble gives NaN for a value that is not a number.
                    answersList.add(new LocalAnswerDto(
                            optNullableString(a, "label"),
                            optNullableString(a, "id"),
                            optNullableString(a, "text"),
                            a.has("respondents_percentage") ? a.optDouble("respondents_percentage") : null
                    ));
                }
            }
        } else if (q.has("options")) {
            JSONArray arr = Optional.ofNullable(q.optJSONArray("options")).orElse(new JSONArray());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject a = arr.optJSONObject(i);
                if (a != null) {
                    // An option has no separate "label"; its "id" serves as both.
                    String idVal = optNullableString(a, "id");
                    answersList.add(new LocalAnswerDto(
                            idVal,
                            idVal,
                            optNullableString(a, "text"),
                            null
                    ));
                }
            }
        }

        ArrayList<String> correctIds = new ArrayList<>();
        // correct_answer_ids wins over correctOptionId, and its elements are added as optString
        // returns them, without any blank check.
        if (q.has("correct_answer_ids")) {
            JSONArray cArr = q.optJSONArray("correct_answer_ids");
            if (cArr != null) {
                for (int i = 0; i < cArr.length(); i++) {
                    correctIds.add(cArr.optString(i));
                }
            }
        } else if (q.has("correctOptionId")) {
            String correctId = q.optString("correctOptionId");
            // A blank correctOptionId adds nothing, so "B" gives [B] while an empty string gives
            // an empty list.
            if (!StringPadder.isBlank(correctId)){
                correctIds.add(correctId);
            }
        }

        ArrayList<LocalImageDto> imagesList = new ArrayList<>();
        if (q.has("images")) {
            JSONArray images = q.optJSONArray("images");
            if (images != null) {
                for (int i = 0; i < images.length(); i++) {
                    JSONObject image = images.optJSONObject(i);
                    if (image != null) {
                        // The local path comes from local_file, else local_path, with backslashes
                        // turned into slashes, so img\a.png becomes img/a.png. The id falls back
                        // to name, the caption to title, and the URL from absolute_url to src.
                        String localPath = optNullableString(image, "local_file");
                        if (localPath == null) localPath = optNullableString(image, "local_path");
                        if (localPath != null) localPath = StringReplacer.replace(localPath, "\\", "/", false);
                        imagesList.add(new LocalImageDto(
                                optNullableString(image, "id") != null ? optNullableString(image, "id") : optNullableString(image, "name"),
                                localPath,
                                optNullableString(image, "caption") != null ? optNullableString(image, "caption") : optNullableString(image, "title"),
                                optNullableString(image, "absolute_url") != null ? optNullableString(image, "absolute_url") : optNullableString(image, "src")
                        ));
                    }
                }
            }
        } else if (q.has("imageUrl")) {
            String imageUrl = q.optString("imageUrl");
            // A non-blank imageUrl becomes one image with the id IMG_0, the URL as its local path,
            // and no caption or absolute URL.
            if (imageUrl != null && !StringPadder.isBlank(imageUrl)) {
                imagesList.add(new LocalImageDto(
                        "IMG_0",
                        q.optString("imageUrl"),
                        null,
                        null
                ));
            }
        }

        // subject, taken from subject or subject_id, and the raw subject_id are both passed;
        // is_multiple defaults to false and global_correct_percent is null when absent.
        return new LocalQuestionDto(
                id,
                internalQid,
                subject,
                optNullableString(q, "subject_id"),
                system,
                stem,
                answersList,
                correctIds,
                q.optBoolean("is_multiple", false),
                q.has("global_correct_percent") ? q.optDouble("global_correct_percent") : null,
                rawExplanationHtml,
                imagesList, optNullableString(q, "last_updated")
        );
    }

    /**
     * Returns false for a blank path without reading anything; exceptions from the read or from
     * closing a stream are rethrown unchanged.
     */
    public final boolean hasImage(String sourcePath) {
        try {
            if (!StringPadder.isBlank(sourcePath)) {
                // The task's result is cast to byte[]; a null or zero-length array falls through
                // to the asset search.
                SuspendTask2 readTask = new SuspendTask2(this, sourcePath, null, 14);
                byte[] bytes = (byte[]) BlockingRunner.runBlocking(EmptyContext.instance, readTask);
                if (bytes != null && bytes.length != 0) {
                    return true;
                }
                if (!StringPadder.isBlank(sourcePath)) {
                    // fall back to the bundled asset locations
                    String[] candidates = new String[4];
                    // For pics/a.png the candidates are tried in this order: qbank/images/ plus
                    // fileName, qbank/pics/a.png, images/ plus fileName, and pics/a.png.
                    String normalized = StringReplacer.replace(sourcePath, "\\", "/", false);
                    String fileName = StringPadder.substringAfterLast(normalized, "/");
                    candidates[0] = "qbank/images/".concat(fileName);
                    candidates[1] = "qbank/".concat(normalized);
                    candidates[2] = "images/".concat(fileName);
                    candidates[3] = normalized;
                    for (String candidate : (List<String>) Lists.listOf(candidates)) {
                        Closeable stream = imageStore.openAssetOrResource(candidate);
                        if (stream != null) {
                            // Only existence matters, so the first stream that opens is closed at
                            // once and the remaining candidates are not tried.
                            stream.close();
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves the method
     * without a throws clause; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
