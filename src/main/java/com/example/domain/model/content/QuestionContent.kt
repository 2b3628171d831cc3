package com.example.domain.model.content

import com.example.domain.model.Subject

/**
 * Rich structured content for a single question.
 *
 * [questionId] is the question's identifier.
 * [subject] is a [Subject] enum value; [system] is a free-form string.
 *
 * [questionBlocks] holds the question stem content.
 * [explanationBlocks] holds the explanation content.
 * [educationalObjective] captures the objective summary when available.
 * [questionImages] and [explanationImages] hold the images associated
 * with this question and default to empty lists.
 */
data class QuestionContent(
    val questionId: String,
    val subject: Subject,
    val system: String,
    val questionBlocks: List<ContentBlock>,
    val answers: List<AnswerChoice>,
    val correctAnswerIds: List<String>,
    val isMultiple: Boolean,
    val explanationBlocks: List<ContentBlock>,
    val educationalObjective: FormattedText? = null,
    val questionImages: List<ContentImage> = emptyList(),
    val explanationImages: List<ContentImage> = emptyList(),
    val metadata: Map<String, String> = emptyMap(),
) {
    /**
     * Plain-text projection of [explanationBlocks], concatenated from all
     * [ContentBlock.Paragraph]s. Prefers the precomputed `metadata["plain_explanation"]`
     * key; falls back to joining paragraph rawText with blank lines.
     */
    val plainExplanation: String
        get() = metadata["plain_explanation"]
            ?: explanationBlocks.filterIsInstance<ContentBlock.Paragraph>()
                .joinToString("\n\n") { it.text.rawText }

    /**
     * Plain-text projection of [questionBlocks], concatenated from all
     * [ContentBlock.Paragraph]s. Prefers the precomputed
     * `metadata["plain_stem"]` key; falls back to joining paragraph
     * rawText with blank lines.
     */
    val plainStem: String
        get() = metadata["plain_stem"]
            ?: questionBlocks.filterIsInstance<ContentBlock.Paragraph>()
                .joinToString("\n\n") { it.text.rawText }

    /**
     * Only question images count here; explanation images are checked separately, so a question
     * with only explanation images reports false.
     */
    val hasQuestionImages: Boolean
        get() = questionImages.isNotEmpty()

    /**
     * Looks only at explanationImages and not at explanationBlocks, so image blocks inside the
     * explanation content do not affect this flag.
     */
    val hasExplanationImages: Boolean
        get() = explanationImages.isNotEmpty()
}
