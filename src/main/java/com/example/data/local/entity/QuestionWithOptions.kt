package com.example.data.local.entity

/**
 * A question with all of its options, as loaded in one transaction.
 */
data class QuestionWithOptions(
    val question: QuestionEntity,
    val options: List<OptionEntity>
)
