/*
 * A coroutine body whose stage, fixed at construction, picks what it loads through the source's
 * QuestionBankLoader. Stage 0 builds QuestionBankStats from the question JSON and an optional
 * manifest. Stage 1 returns the question-id JSON, and stage 2 returns the raw question JSON. Each
 * run goes through create, which makes a fresh instance with the same stage and source, then
 * invokeSuspend, then loadStage. Parsing and manifest errors are absorbed into default values.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalQBankLoader extends LambdaBase2 implements Function2 {
    public final int stage;
    public final LocalQuestionSource source;

    public LocalQBankLoader(LocalQuestionSource assetResolver, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.source = assetResolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int stage = this.stage;
        LocalQuestionSource assetResolver = this.source;
        switch (stage) {
            case 0:
                return new LocalQBankLoader(assetResolver, continuation, 0);
            case 1:
                return new LocalQBankLoader(assetResolver, continuation, 1);
            default:
                return new LocalQBankLoader(assetResolver, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (stage) {
            case 0:
                // Every stage starts a fresh copy with Unit as its resume value.
                return ((LocalQBankLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((LocalQBankLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((LocalQBankLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            return loadStage(obj);
        } catch (java.io.IOException thrown) {
            // sneakyThrow never returns. The throw only lets the compiler see that this branch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast unchecked, so the loader's IOException is rethrown as it is without
     * a throws clause, as the Kotlin original did.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object loadStage(Object obj) throws java.io.IOException {
        int questionCount;
        int imageCount;
        int stage = this.stage;
        LocalQuestionSource assetResolver = this.source;
        switch (stage) {
            case 0:
                MiscUtils.throwIfFailure(obj);
                QuestionBankLoader questionBankLoader = (QuestionBankLoader) assetResolver.imageStore;
                String questionsJson = questionBankLoader.readQuestionsJson();
                if (TextUtils2.isBlank(questionsJson)) {
                    // Blank question JSON gives zero counts, version "0.0" and an empty checksum,
                    // while still reporting whether question-id JSON exists.
                    return new QuestionBankStats(0, 0, 0, "0.0", "", questionBankLoader.readQuestionIdsJson() != null);
                }
                String version = "1.0";
                String checksum = "";
                LinkedHashSet subjects = new LinkedHashSet();
                JSONArray questions;
                try {
                    // Text that starts with "[" after trimming is a bare array of questions.
                    // Otherwise it is an object with an optional "version", default "1.0", and an
                    // optional "questions" array, where a missing array counts 0. For example, "
                    // [{..},{..}]" gives questionCount 2 and keeps version "1.0".
                    if (StringUtils.startsWith(TextUtils2.trim(questionsJson).toString(), "[", false)) {
                        questions = new JSONArray(questionsJson);
                        questionCount = questions.length();
                    } else {
                        JSONObject root = new JSONObject(questionsJson);
                        version = root.optString("version", "1.0");
                        version.getClass();
                        JSONArray questionArray = root.optJSONArray("questions");
                        if (questionArray == null) {
                            questionArray = new JSONArray();
                        }
                        questionCount = questionArray.length();
                        questions = questionArray;
                    }
                } catch (Exception unused) {
                    questions = null;
                    questionCount = 0;
                }
                imageCount = 0;
                if (questions != null) {
                    // A failure part-way keeps the counts gathered so far
                    try {
                        // questionCount is the full array length, so entries that are not objects
                        // are counted there but skipped here.
                        for (int index = 0; index < questions.length(); index++) {
                            JSONObject question = questions.optJSONObject(index);
                            if (question != null) {
                                // The subject comes from "subject", falling back to "subject_id".
                                // Blank subjects are dropped, and the set removes duplicates, so
                                // two questions tagged "math" count as one subject.
                                String subject = question.optString("subject", question.optString("subject_id", ""));
                                subject.getClass();
                                if (!TextUtils2.isBlank(subject)) {
                                    subjects.add(subject);
                                }
                                JSONArray images = question.optJSONArray("images");
                                if (images != null) {
                                    // Image counts add up across questions: image arrays of length
                                    // 2 and 3 give 5.
                                    imageCount += images.length();
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                try {
                    String manifest = "";
                    // The manifest under qbank/ is tried first, and the root-level manifest is
                    // read only when the first one is missing or empty.
                    InputStream stream = questionBankLoader.openAssetOrResource("qbank/manifest.json");
                    if (stream != null) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                        try {
                            manifest = IoUtils.readText(reader);
                        } catch (Throwable t) {
                            // On a read failure the reader is closed together with the error and
                            // the error is rethrown. On success it is closed right below.
                            CloseUtils.closeFinally(reader, t);
                            throw t;
                        }
                        reader.close();
                    }
                    if (manifest.length() == 0 && (stream = questionBankLoader.openAssetOrResource("manifest.json")) != null) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                        try {
                            manifest = IoUtils.readText(reader);
                        } catch (Throwable t) {
                            CloseUtils.closeFinally(reader, t);
                            throw t;
                        }
                        reader.close();
                    }
                    // The manifest always supplies the checksum when present. It replaces the
                    // version only when it has a contentVersion key. Any exception in this block
                    // is swallowed and keeps whatever values were already set.
                    if (manifest.length() > 0) {
                        JSONObject manifestJson = new JSONObject(manifest);
                        checksum = manifestJson.optString("contentChecksum", "");
                        checksum.getClass();
                        if (manifestJson.has("contentVersion")) {
                            version = manifestJson.optString("contentVersion", version);
                            version.getClass();
                        }
                    }
                } catch (Exception unused2) {
                }
                Log.d("LocalQBank", "CONTENT SOURCE");
                Log.d("LocalQBank", "Questions loaded: " + questionCount);
                Log.d("LocalQBank", "Subjects: " + subjects.size());
                // The ID JSON is read a second time here, and only whether it exists is kept.
                return new QuestionBankStats(questionCount, imageCount, subjects.size(), version, checksum, questionBankLoader.readQuestionIdsJson() != null);
            case 1:
                MiscUtils.throwIfFailure(obj);
                return ((QuestionBankLoader) assetResolver.imageStore).readQuestionIdsJson();
            default:
                MiscUtils.throwIfFailure(obj);
                // Any stage other than 0 and 1 lands here.
                return ((QuestionBankLoader) assetResolver.imageStore).readQuestionsJson();
        }
    }
}
