/*
 * Holds one immutable labeled accuracy percentage for a trend series.
 */
package com.example.domain.model

data class AccuracyTrendPoint(
    val label: String,
    val accuracyPercentage: Int,
)
