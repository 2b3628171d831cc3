/*
 * Holds the criteria for one practice session: the question bank, subject, system and topic
 * selections, the question status, the question count, whether order is randomized, and the
 * practice mode.
 */
package com.example.domain.model

/**
 * The subject and topic lists sit beside the single subject and topic fields, and nothing here
 * reconciles the two.
 */
data class PracticeFilter(
    val qbankId: String? = "usmle_step1",
    val subjects: List<Subject> = emptyList(),
    val subjectKeys: List<String> = emptyList(), // List of keys to filter by
    val systems: List<String> = emptyList(),
    val topics: List<String> = emptyList(),
    val subject: Subject? = null,
    val topic: String? = null,
    val questionStatus: QuestionStatus = QuestionStatus.ALL,
    val questionCount: Int = 10,
    val isRandomized: Boolean = true,
    val practiceModeType: PracticeModeType = PracticeModeType.TUTOR
)
