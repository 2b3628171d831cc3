/*
 * Models one question with its options, its correct answer or answers, its explanations, its
 * subject and topic, and its images. The primary constructor fills correctOptionIds and imageUrls
 * from earlier parameters when they are not passed. A secondary constructor takes a bitmask
 * instead, and rebuilds those same defaults so callers without default arguments get equal
 * objects.
 */
package com.example.domain.model

import com.example.domain.model.content.QuestionContent

/**
 * Defaults are evaluated in parameter order, so correctOptionIds becomes a one-item list holding
 * correctOptionId, and imageUrls becomes a one-item list holding imageUrl when that is non-null.
 * isMultiple is set separately and is never checked against correctOptionIds. In the mask
 * constructor a clear bit means the argument is used as given, and stem and the nullable
 * collections then pass through !!, so a null there throws NullPointerException. For example, mask
 * 8194 (bits 1 and 13) with imageUrl "a.png" gives stem "" and imageUrls ["a.png"].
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
) {
    /**
     * The constructor Java callers use in place of Kotlin's default-argument one: each bit of
     * mask that is set (bit n for the n-th parameter, counting id as 0) takes that parameter's
     * default, as Kotlin's own synthetic constructor does. marker is always null.
     */
    constructor(
        id: String,
        stem: String?,
        content: QuestionContent?,
        options: List<Option>,
        correctOptionId: String,
        correctOptionIds: List<String>?,
        isMultiple: Boolean,
        explanation: String,
        educationalObjective: String,
        distractorExplanations: Map<String, String>?,
        subject: Subject,
        topic: String,
        imageUrl: String?,
        imageUrls: List<String>?,
        references: List<String>?,
        qbankId: String?,
        mask: Int,
        marker: Any?
    ) : this(
        id = id,
        stem = if (mask and (1 shl 1) != 0) "" else stem!!,
        content = if (mask and (1 shl 2) != 0) null else content,
        options = options,
        correctOptionId = correctOptionId,
        correctOptionIds = if (mask and (1 shl 5) != 0) listOf(correctOptionId) else correctOptionIds!!,
        isMultiple = if (mask and (1 shl 6) != 0) false else isMultiple,
        explanation = explanation,
        educationalObjective = educationalObjective,
        distractorExplanations = if (mask and (1 shl 9) != 0) emptyMap() else distractorExplanations!!,
        subject = subject,
        topic = topic,
        imageUrl = if (mask and (1 shl 12) != 0) null else imageUrl,
        imageUrls = if (mask and (1 shl 13) != 0) (if (imageUrl != null && mask and (1 shl 12) == 0) listOf(imageUrl) else emptyList()) else imageUrls!!,
        references = if (mask and (1 shl 14) != 0) emptyList() else references!!,
        qbankId = if (mask and (1 shl 15) != 0) null else qbankId
    )
}
