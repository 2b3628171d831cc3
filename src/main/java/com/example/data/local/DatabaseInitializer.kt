/*
 * Seeds the Room database with a bundled question bank, but only when it holds no questions yet.
 * The question JSON comes from a fetcher, with the loader as a fallback. It is parsed into DTOs,
 * and each entry is checked in turn. Valid entries become subject, topic, question and option
 * entities, and counters record what was kept, skipped or missing. finishImport then writes the
 * four entity lists in one transaction, and only when at least one question survived.
 */
package com.example.data.local

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.example.data.local.dto.LocalQuestionDto
import com.example.data.local.entity.OptionEntity
import com.example.data.local.entity.QuestionEntity
import com.example.data.local.entity.SubjectEntity
import com.example.data.local.entity.TopicEntity
import unnamed.AssetSource
import unnamed.ImportResult
import unnamed.ImportStats
import unnamed.LocalQuestionSource as LocalQuestionImporter
import unnamed.QuestionBankLoader
import unnamed.StringFetcher
import com.example.domain.model.Subject
import unnamed.QuestionImportUseCase
import unnamed.QuestionParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class DatabaseInitializer(
    private val context: Context,
    private val importUseCase: QuestionImportUseCase,
    private val parser: QuestionParser,
    private val database: AppDatabase
) {
    /**
     * Runs on the IO dispatcher. Any existing question row ends the call before assets are read,
     * so it can be called on every start and will only seed an empty table.
     */
    suspend fun prepopulateIfEmpty() = withContext(Dispatchers.IO) {
        println("prepopulateIfEmpty() called!")
        val dao = database.questionDao()
        val count = dao.getQuestionCount()
        if (count > 0) {
            return@withContext // Already populated
        }
        
        val assetSource = AssetSource(context)
        val questionBankLoader = QuestionBankLoader(context, 0)
        val importer = LocalQuestionImporter(assetSource, questionBankLoader)
        println("importer.parseAndImport() starting...")
        
        val questionsFetcher = StringFetcher(importer, null, 0)
        // The question text comes from the fetcher first. If that yields null, the loader's
        // readQuestionsJson result is used instead.
        val result = runBlocking(EmptyCoroutineContext, questionsFetcher) ?: questionBankLoader.readQuestionsJson()
        
        // With no content, stats are built with one skipped entry and an error message.
        // finishImport then inserts nothing, because the question list is empty.
        if (result.isNullOrBlank()) {
            Log.e("LocalQuestionImporter", "Local question content unavailable.")
            val stats = ImportStats(
                parsedQuestions = 0,
                optionsImported = 0,
                subjectsImported = 0,
                topicsImported = 0,
                imagesWithPaths = 0,
                missingImages = 0,
                multipleImageQuestions = 0,
                questionsWithExplanations = 0,
                singleAnswerQuestions = 0,
                multipleAnswerQuestions = 0,
                skippedInvalidQuestions = 1,
                duplicateIdsSkipped = 0,
                malformedEntrySkipped = 0,
                errorMessages = listOf("Local question content unavailable.")
            )
            finishImport(ImportResult(emptyList(), emptyList(), emptyList(), emptyList(), stats))
            return@withContext
        }

        // A second fetch, differing only in its last argument, supplies the id index, with the
        // loader's readQuestionIdsJson as the fallback.
        val idsJson: String? = runBlocking(EmptyCoroutineContext, StringFetcher(importer, null, 1)) ?: questionBankLoader.readQuestionIdsJson()
        
        if (idsJson != null) {
            // A malformed index only logs a warning, and the import carries on.
            try {
                val ids = mutableListOf<String>()
                val arr = org.json.JSONArray(idsJson)
                for (j in 0 until arr.length()) {
                    val id = arr.optString(j)
                    if (id.isNotBlank()) ids.add(id)
                }
            } catch (e: Exception) {
                Log.w("LocalQuestionImporter", "Could not parse question_ids.json index", e)
            }
        }

        // Entries parsed before a failure are kept
        val bankWrapper = mutableListOf<LocalQuestionDto>()
        try {
            val trimmed = result.trim()
            // Two shapes are accepted: a bare array, or an object whose "questions" key holds the
            // array. A missing key gives an empty array, and so zero questions. Elements that are
            // not objects are skipped by optJSONObject.
            if (trimmed.startsWith("[")) {
                val arr = org.json.JSONArray(trimmed)
                for (k in 0 until arr.length()) {
                    val o = arr.optJSONObject(k) ?: continue
                    bankWrapper.add(LocalQuestionImporter.parseQuestion(o))
                }
            } else {
                val root = org.json.JSONObject(trimmed)
                val qArray = root.optJSONArray("questions") ?: org.json.JSONArray()
                for (k in 0 until qArray.length()) {
                    val o = qArray.optJSONObject(k) ?: continue
                    bankWrapper.add(LocalQuestionImporter.parseQuestion(o))
                }
            }
        } catch (e: Exception) {
            Log.e("LocalQuestionImporter", "Failed to parse questions.json", e)
        }

        val seenIds = mutableSetOf<String>()
        val errorMessages = mutableListOf<String>()
        val subjectMap = linkedMapOf<String, SubjectEntity>()
        // Every Subject value is inserted up front, so subjects with no questions are still
        // written. The linked map keeps enum order, and subjectsImported is never lower than the
        // number of enum values.
        Subject.values().forEach { subject ->
            subjectMap[subject.name] = SubjectEntity(subject.name, subject.displayName, subject.ordinal)
        }
        val topicMap = mutableMapOf<String, TopicEntity>()
        val imported = mutableListOf<QuestionEntity>()
        val importedOptions = mutableListOf<OptionEntity>()
        // Upper-casing with Locale.ROOT keeps the name lookup from depending on the device
        // locale's case rules.
        val subjectsByUpperName = Subject.values().associateBy { it.name.uppercase(Locale.ROOT) }
        
        var optionsImported = 0
        var imagesWithPaths = 0
        var missingImages = 0
        var multipleImages = 0
        var explanationsPresent = 0
        var singleAnswerCount = 0
        var multipleAnswerCount = 0
        var skipped = 0
        var duplicates = 0
        // Image paths given but not found by the importer
        var missingImageFiles = 0

        // Checks run in a fixed order: id, duplicate, text, options, correct ids. The first one
        // that fails counts the entry and skips it. Because the duplicate check comes before the
        // text check, an id whose entry has blank text is still recorded, and a later valid entry
        // with that id is counted as a duplicate.
        bankWrapper.forEachIndexed { index, q ->
            val questionId = q.question_id?.trim()
            
            if (questionId.isNullOrBlank()) {
                skipped++
                errorMessages.add("Question at index $index missing valid question_id")
                return@forEachIndexed
            }
            // Set.add returns false when the id is already present, so only the first occurrence
            // of an id is imported.
            if (!seenIds.add(questionId)) {
                duplicates++
                errorMessages.add("Duplicate question ID detected and skipped: $questionId")
                return@forEachIndexed
            }

            val text = q.question_text?.trim()
            if (text.isNullOrBlank()) {
                skipped++
                errorMessages.add("Question $questionId has missing or blank question_text")
                return@forEachIndexed
            }

            val options = q.answers ?: emptyList()
            // A question with a single answer, or with a null answers list, is skipped here.
            if (options.size < 2) {
                skipped++
                errorMessages.add("Question $questionId has fewer than 2 answer options")
                return@forEachIndexed
            }

            val correctAnswerIds = q.correct_answer_ids ?: emptyList()
            if (correctAnswerIds.isEmpty()) {
                skipped++
                errorMessages.add("Question $questionId missing correct_answer_ids")
                return@forEachIndexed
            }

            // One correct id with is_multiple = true still counts as a multiple-answer question,
            // and so does any entry with two or more correct ids.
            if (correctAnswerIds.size > 1 || q.is_multiple == true) {
                multipleAnswerCount++
            } else {
                singleAnswerCount++
            }

            // The subject comes from subject, then subject_id, else "Anatomy". It is matched to an
            // enum name case-insensitively, then to a displayName, and falls back to ANATOMY. For
            // example, "anatomy" matches ANATOMY by name, and an unknown string also ends as
            // ANATOMY.
            val subjectStr = q.subject ?: q.subject_id ?: "Anatomy"
            val parsedSubject = subjectsByUpperName[subjectStr.uppercase(Locale.ROOT)]
                ?: Subject.values().firstOrNull { it.displayName.equals(subjectStr, ignoreCase = true) }
                ?: Subject.ANATOMY
            
            subjectMap[parsedSubject.name] = SubjectEntity(parsedSubject.name, parsedSubject.displayName, parsedSubject.ordinal)

            val system = q.system?.trim() ?: "General"
            // Topics are keyed by the system text alone. If "Cardio" appears under subject A and
            // later under B, the single topic row ends up pointing at B.
            topicMap[system] = TopicEntity(system, parsedSubject.name, system, 1)

            val explanation = q.explanation_html?.trim() ?: ""
            if (!explanation.isNullOrBlank()) explanationsPresent++

            val images = q.images ?: emptyList()
            if (images.size > 1) multipleImages++
            
            var imagePathStr: String? = null
            if (images.isNotEmpty()) {
                // A path counts as valid when, after backslashes are turned into forward slashes,
                // it is non-blank and importer.hasImage accepts it. Valid paths are joined with
                // "||", so two found files a.png and b.png give "a.png||b.png".
                val validPaths = images.mapNotNull { img ->
                    val pathStr = img.local_path?.replace("\\", "/") ?: ""
                    if (!pathStr.isNullOrBlank() && importer.hasImage(pathStr)) pathStr else null
                }
                if (validPaths.isNotEmpty()) {
                    imagePathStr = validPaths.joinToString("||")
                    imagesWithPaths++
                } else {
                    // When no path is found, the first image's path is stored anyway and still
                    // counts toward imagesWithPaths. Only a null or blank first path counts as
                    // missing.
                    imagePathStr = images.firstOrNull()?.local_path?.replace("\\", "/")
                    if (imagePathStr != null && !imagePathStr.isBlank()) {
                        imagesWithPaths++
                    } else {
                        missingImages++
                        imagePathStr = null
                    }
                }
                // Each non-blank path that hasImage rejects is counted here, separately from the
                // per-question counters above.
                images.forEach { img ->
                    val pathStr = img.local_path?.replace("\\", "/") ?: ""
                    if (!pathStr.isNullOrBlank() && !importer.hasImage(pathStr)) {
                        missingImageFiles++
                    }
                }
            } else {
                // A question without images also counts toward missingImages.
                missingImages++
            }

            val correctAnswerTextJson = "[]"
            val firstCorrectId = correctAnswerIds.first()

            // correctOptionId keeps only the first correct id; the others are still marked through
            // each option's isCorrect flag. keyLearningPoint takes the untrimmed explanation_html,
            // while explanation holds the trimmed text.
            val entity = QuestionEntity(
                id = questionId,
                stem = text,
                subjectId = parsedSubject.name,
                topicId = system,
                subtopicId = q.internal_question_id,
                correctOptionId = firstCorrectId,
                explanation = explanation,
                keyLearningPoint = q.explanation_html ?: "",
                referencesJson = correctAnswerTextJson,
                imageReference = imagePathStr
            )
            imported.add(entity)
            
            // Each option id falls back from id to label to "OPT_<index>". An option at index 2
            // with neither id nor label becomes "OPT_2", and is correct only if correct_answer_ids
            // contains "OPT_2". optIndex is stored as the option's position.
            options.forEachIndexed { optIndex, opt ->
                optionsImported++
                val optId = opt.id ?: opt.label ?: "OPT_$optIndex"
                val isCorrect = correctAnswerIds.contains(optId)
                importedOptions.add(OptionEntity(
                    0L,
                    questionId,
                    optId,
                    opt.text ?: "",
                    isCorrect,
                    null,
                    null,
                    optIndex
                ))
            }
        }
        
        // parsedQuestions counts only the entries that passed every check. Skipped and duplicate
        // entries are reported in their own fields.
        val stats = ImportStats(
            parsedQuestions = imported.size,
            optionsImported = optionsImported,
            subjectsImported = subjectMap.size,
            topicsImported = topicMap.size,
            imagesWithPaths = imagesWithPaths,
            missingImages = missingImages,
            multipleImageQuestions = multipleImages,
            questionsWithExplanations = explanationsPresent,
            singleAnswerQuestions = singleAnswerCount,
            multipleAnswerQuestions = multipleAnswerCount,
            skippedInvalidQuestions = skipped,
            duplicateIdsSkipped = duplicates,
            malformedEntrySkipped = missingImageFiles,
            errorMessages = errorMessages
        )
        val result3 = ImportResult(
            questions = imported,
            options = importedOptions,
            subjects = subjectMap.values.toList(),
            topics = topicMap.values.toList(),
            stats = stats
        )
        
        finishImport(result3)
    }

    /**
     * Inserts subjects, topics, questions and options in that order inside one Room transaction. A
     * failure in any insert rolls back all four, and rows are written after the rows they name by
     * id. When there are no questions, nothing is written, not even the prefilled subjects.
     */
    private suspend fun finishImport(result: ImportResult) {
        println("importer.parseAndImport() finished! inserted: ${result.questions.size}")
        if (result.questions.isNotEmpty()) {
            database.withTransaction {
                database.questionDao().insertSubjects(result.subjects)
                database.questionDao().insertTopics(result.topics)
                database.questionDao().insertQuestions(result.questions)
                database.questionDao().insertOptions(result.options)
            }
        }
    }
}
