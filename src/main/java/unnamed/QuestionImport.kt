package unnamed

import com.example.data.local.entity.OptionEntity
import com.example.data.local.entity.QuestionEntity
import com.example.data.local.entity.SubjectEntity
import com.example.data.local.entity.TopicEntity

/** What one import of the bundled question bank found, counted as DatabaseInitializer counts it. */
data class ImportStats(
    val parsedQuestions: Int,
    val optionsImported: Int,
    val subjectsImported: Int,
    val topicsImported: Int,
    val imagesWithPaths: Int,
    val missingImages: Int,
    val multipleImageQuestions: Int,
    val questionsWithExplanations: Int,
    val singleAnswerQuestions: Int,
    val multipleAnswerQuestions: Int,
    val skippedInvalidQuestions: Int,
    val duplicateIdsSkipped: Int,
    val malformedEntrySkipped: Int,
    val errorMessages: List<String>,
)

/** The rows one import of the bundled question bank inserts, with its counts. */
data class ImportResult(
    val questions: List<QuestionEntity>,
    val options: List<OptionEntity>,
    val subjects: List<SubjectEntity>,
    val topics: List<TopicEntity>,
    val stats: ImportStats,
)

/** Handed to DatabaseInitializer, which keeps it and calls nothing on it. */
class QuestionImportUseCase

/** Handed to DatabaseInitializer, which keeps it and calls nothing on it. */
class QuestionParser
