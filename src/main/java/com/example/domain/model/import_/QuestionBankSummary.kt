package com.example.domain.model.import_

/**
 * Question bank summary statistics.
 */
data class QuestionBankSummary(
    val totalQuestions: Int,
    val totalSubjects: Int,
    val totalTopics: Int,
    val lastUpdate: Long = System.currentTimeMillis()
)
