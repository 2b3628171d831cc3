/*
 * Loads one question's content either through the repository's fallback runner, when a package
 * exists for the question, or from a database opened for it. In the database path, a question row
 * and its option rows are queried and assembled into a QuestionContent.
 */
package unnamed

import androidx.room.util.performBlocking
import com.example.domain.model.Subject
import com.example.domain.model.content.AnswerChoice
import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.FormattedText
import com.example.domain.model.content.QuestionContent

/**
 * Loads complete question content (stem, choices, explanation).
 */
class QuestionContentLoader2(
    private val repository: QBankPackageRepository,
    private val questionId: String,
    private val locale: String
) {

    suspend fun load(): QuestionContent? {
        // Packaged content is served through the repository's fallback runner
        val pkg = repository.findLocalPackage(questionId)
        // The package path is taken only when isPackageAvailable accepts the found package; its
        // first element is the key both callbacks use.
        if (repository.isPackageAvailable(pkg)) {
            val key = pkg!!.first
            // Both callbacks ask only for the configured locale and keep the first result, so an
            // empty result gives null; the runner's result is cast to QuestionContent?.
            return repository.runWithFallback(
                key,
                locale,
                "load_question",
                Callback { repository.questionLoader.loadQuestions(key, emptyList(), emptyList(), emptyList(), listOf(locale), 1, false).firstOrNull() },
                Callback { repository.loadContentFromPackage(key, listOf(locale)).firstOrNull() }
            ) as QuestionContent?
        }
        
        // Open database
        val handle = repository.openDatabase(questionId) ?: return null
        
        // Query question row
        val questionRow = performBlocking(handle.database, true, false, DaoQueryTask(locale, 21)) as QBankQuestionEntity? ?: return null
        
        // Query option rows (choices)
        @Suppress("UNCHECKED_CAST")
        val optionRows = performBlocking(handle.database, true, false, DaoQueryTask(locale, 19)) as List<OptionRecord>
        
        // Reached only when a handle and a question row were both found; the option list may be
        // empty, giving no choices and no correct keys.
        return buildQuestionContent(questionRow, optionRows)
    }

    private fun buildQuestionContent(
        question: QBankQuestionEntity,
        options: List<OptionRecord>
    ): QuestionContent {
        val questionId = question.questionId
        
        // Parse subject
        val subject = try {
            // The subject id is matched to an enum name after upper-casing; if that throws, the
            // subject name is compared case-insensitively, and PATHOLOGY is used when neither
            // matches.
            Subject.valueOf(question.subjectId.uppercase())
        } catch (e: Exception) {
            Subject.entries.find { it.name.equals(question.subjectName, ignoreCase = true) } 
                ?: Subject.PATHOLOGY
        }
        
        // Build stem content
        val stem = listOf(ContentBlock.Paragraph(FormattedText.of(question.stemText)))
        
        // Build choices
        val choices = options.map { option ->
            val optionId = option.optionLetter
            val optionHtml = option.explanation
            // Choice ids join question id and option letter, so "q1" and "B" give "q1_B", the same
            // form used for the correct keys; a null or blank explanation leaves
            // distractorExplanation null.
            AnswerChoice(
                id = "${questionId}_${optionId}",
                label = optionId,
                text = FormattedText.of(option.text),
                isCorrect = option.isCorrect,
                distractorExplanation = optionHtml?.takeIf { !it.isBlank() }?.let { FormattedText.of(it) }
            )
        }
        
        // Build correct answer keys
        val correctKeys = options
            .filter { it.isCorrect }
            .map { "${questionId}_${it.optionLetter}" }
        
        // Build explanation
        val explanation = listOf(ContentBlock.Paragraph(FormattedText.of(question.explanationText)))
        
        // isMultiSelect is true when more than one option is marked correct.
        return QuestionContent(
            questionId = questionId,
            subject = subject,
            system = question.topicName,
            questionBlocks = stem,
            answers = choices,
            correctAnswerIds = correctKeys,
            isMultiple = correctKeys.size > 1,
            explanationBlocks = explanation,
            educationalObjective = null
        )
    }
}
