/*
 * Summary study statistics, where average seconds per question defaults to 58 when omitted.
 */
package com.example.domain.model

data class PerformanceOverview(
    val totalAnswered: Int,
    val overallAccuracy: Int,
    val currentStreakDays: Int,
    val testsCompleted: Int,
    val avgTimeSecondsPerQuestion: Int = 58,
    val totalStudyTimeMinutes: Int
)
