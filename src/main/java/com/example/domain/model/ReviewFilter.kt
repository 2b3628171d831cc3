package com.example.domain.model

/**
 * Filter configuration for review sessions
 */
data class ReviewFilter(
    val reviewType: ReviewType = ReviewType.INCORRECT,
    val subject: Subject? = null,
    val topic: String? = null,
    val questionCount: Int = 20,
    val isRandomized: Boolean = true
)
