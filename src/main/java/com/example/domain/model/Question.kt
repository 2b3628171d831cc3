package com.example.domain.model

import com.example.domain.model.content.QuestionContent

/**
 * correctOptionIds and imageUrls default from correctOptionId and imageUrl, evaluated once at
 * construction. Passing imageUrl "a" yields imageUrls ["a"]; a later copy() changing only the
 * single field leaves the list stale.
 */
data class Question(
    val id: String,
    val stem: String = "",
    val content: QuestionContent? = null,
    val options: List<Option>,
    val correctOptionId: String,
    val correctOptionIds: List<String> = listOf(correctOptionId),
    val isMultiple: Boolean = false,
    val explanation: String,
    val educationalObjective: String,
    val distractorExplanations: Map<String, String> = emptyMap(),
    val subject: Subject,
    val topic: String,
    val imageUrl: String? = null,
    val imageUrls: List<String> = if (imageUrl != null) listOf(imageUrl) else emptyList(),
    val references: List<String> = emptyList(),
    val qbankId: String? = null
)
