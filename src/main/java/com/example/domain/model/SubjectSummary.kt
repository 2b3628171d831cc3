/*
 * Pairs a Subject with its total and completed question counts and an accuracy percentage.
 */
package com.example.domain.model

data class SubjectSummary(
    val subject: Subject,
    val totalQuestions: Int,
    val completedQuestions: Int,
    val accuracyPercentage: Int
)
