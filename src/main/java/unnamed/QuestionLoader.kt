/*
 * Collects question ids into domain questions in two ways, picked by whether the bank's local
 * package is available. The ids are first filtered and deduplicated, and an empty result returns
 * at once. With a package, both loading strategies are handed as callbacks to the repository's
 * runWithFallback, and its untyped result is cast to a list of questions. Without a package, each
 * id's content is fetched on the repository's dispatcher and mapped field by field into a
 * Question, and ids with no content are dropped.
 */
package unnamed

import com.example.domain.model.Option
import com.example.domain.model.Question
import com.example.domain.model.content.QuestionContent
import kotlinx.coroutines.withContext

/**
 * Loads [Question] domain objects by id for one question bank. Uses the local
 * package when it is available; otherwise loads each [QuestionContent] on its
 * own and converts it into a [Question] with its correct answer ids, options,
 * images and topic.
 */
internal class QuestionLoader(
    private val ids: List<String>,
    private val qbankRepository: QBankPackageRepository,
    private val qbankId: String,
) {
    suspend fun load(): List<Question> {
        // Blank ids are removed and duplicates collapse to their first occurrence, so ["a", "",
        // "a", "b"] becomes ["a", "b"].
        val questionIds = ids.filter { it.isNotBlank() }.distinct()
        if (questionIds.isEmpty()) return emptyList()

        val localPackage = qbankRepository.findLocalPackage(qbankId)
        if (qbankRepository.isPackageAvailable(localPackage)) {
            // The first component of the local package is the repository passed to both callbacks.
            val packageRepository = localPackage!!.first
            @Suppress("UNCHECKED_CAST")
            return qbankRepository.runWithFallback(
                packageRepository,
                null,
                "load_domain_questions_by_ids",
                Callback {
                    // The limit equals the number of distinct ids, so at most one question per id
                    // is asked for.
                    qbankRepository.questionLoader.loadQuestions(
                        packageRepository,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        questionIds,
                        questionIds.size,
                        false,
                    ).map { QuestionContentLoader.toQuestion(qbankId, it) }
                },
                Callback { qbankRepository.loadQuestionsFromPackage(packageRepository, questionIds) },
            ) as List<Question>
        }

        // Fallback: load each question on its own
        return questionIds.mapNotNull { id ->
            val content = withContext(qbankRepository.dispatcher) {
                // A null result skips that id, so the returned list can be shorter than the ids.
                qbankRepository.loadFallbackQuestion(qbankId, id)
            } ?: return@mapNotNull null
            // Takes the first listed correct answer, or else the first answer's id, or else an
            // empty string when the content has no answers at all.
            val correctAnswerId = content.correctAnswerIds.firstOrNull()
                ?: content.answers.firstOrNull()?.id
                ?: ""
            // The topic is the metadata "topic" string, or content.system when that is missing or
            // blank; imageUrl keeps the first image's localFile even when it is null, while
            // imageUrls leaves out null files.
            Question(
                id = content.questionId,
                stem = content.plainStem,
                content = content,
                options = content.answers.map { answer ->
                    Option(
                        id = answer.id,
                        text = answer.text.rawText,
                        contentBlocks = answer.contentBlocks,
                    )
                },
                correctOptionId = correctAnswerId,
                correctOptionIds = content.correctAnswerIds,
                isMultiple = content.isMultiple,
                explanation = content.plainExplanation,
                educationalObjective = content.educationalObjective?.rawText.orEmpty(),
                subject = content.subject,
                topic = (content.metadata["topic"] as String?).orEmpty().ifBlank { content.system },
                imageUrl = content.questionImages.firstOrNull()?.localFile,
                imageUrls = content.questionImages.mapNotNull { it.localFile },
                qbankId = qbankId,
            )
        }
    }
}
