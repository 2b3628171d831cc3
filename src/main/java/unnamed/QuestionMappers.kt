package unnamed

import com.example.data.local.entity.HighlightEntity
import com.example.data.local.entity.QuestionWithOptions
import com.example.domain.model.Option
import com.example.domain.model.Question
import com.example.domain.model.Subject
import com.example.domain.model.TextHighlight
import java.util.Locale
import org.json.JSONArray

/**
 * A stored question with its options as the domain question. Options keep their display order and
 * are identified by their key (A, B, ...), which is what correctOptionId names; each option's
 * distractor explanation goes into the map under its key. The subject id is the Subject's name in
 * any case; the topic is the stored topic id. References are stored as a JSON array of strings.
 */
fun QuestionWithOptions.toDomain(): Question {
    val ordered = options.sortedBy { it.displayOrder }
    return Question(
        id = question.id,
        stem = question.stem,
        options = ordered.map { Option(it.optionKey, it.text) },
        correctOptionId = question.correctOptionId,
        explanation = question.explanation,
        educationalObjective = question.keyLearningPoint,
        distractorExplanations = ordered
            .mapNotNull { option -> option.distractorExplanation?.let { option.optionKey to it } }
            .toMap(),
        subject = Subject.valueOf(question.subjectId.uppercase(Locale.ROOT)),
        topic = question.topicId,
        imageUrl = question.imageReference,
        references = parseReferences(question.referencesJson),
    )
}

/**
 * A malformed or blank references value gives no references rather than failing the question.
 */
private fun parseReferences(json: String): List<String> {
    if (json.isBlank()) return emptyList()
    return try {
        val array = JSONArray(json)
        List(array.length()) { array.getString(it) }
    } catch (e: Exception) {
        emptyList()
    }
}

fun HighlightEntity.toDomain(): TextHighlight =
    TextHighlight(
        id = id,
        questionId = questionId,
        startOffset = startOffset,
        endOffset = endOffset,
        regionId = regionId,
        color = color,
    )

/**
 * The highlight as a row of the local highlight table for [questionId]; the text context fields
 * of the domain highlight are not stored there.
 */
fun TextHighlight.toEntity(questionId: String): HighlightEntity =
    HighlightEntity(
        id = id,
        questionId = questionId,
        startOffset = startOffset,
        endOffset = endOffset,
        regionId = regionId,
        color = color,
    )
