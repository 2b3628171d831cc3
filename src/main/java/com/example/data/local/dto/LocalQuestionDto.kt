/*
 * Holds one question as read from the local bank; every field is nullable with a null default, so
 * absent entries stay null and callers must check them before use.
 */
package com.example.data.local.dto

data class LocalQuestionDto(
    val question_id: String? = null,
    val internal_question_id: String? = null,
    val subject: String? = null,
    val subject_id: String? = null,
    val system: String? = null,
    val question_text: String? = null,
    val answers: List<LocalAnswerDto>? = null,
    val correct_answer_ids: List<String>? = null,
    val is_multiple: Boolean? = null,
    val global_correct_percent: Double? = null,
    val explanation_html: String? = null,
    val images: List<LocalImageDto>? = null,
    val last_updated: String? = null
)
