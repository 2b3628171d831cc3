package com.example.data.local.entity

/**
 * A question of the local bank. correctOptionId names the first correct option; referencesJson
 * holds a JSON array; subtopicId and imageReference may be absent.
 */
data class QuestionEntity(
    val id: String,
    val stem: String,
    val subjectId: String,
    val topicId: String,
    val subtopicId: String?,
    val correctOptionId: String,
    val explanation: String,
    val keyLearningPoint: String,
    val referencesJson: String,
    val imageReference: String?
)
