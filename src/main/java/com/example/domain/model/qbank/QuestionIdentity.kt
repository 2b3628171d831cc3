/*
 * Builds a bank-scoped question id; for example, bank b1 and raw 42 give b1_42.
 */
package com.example.domain.model.qbank

data class QuestionIdentity(
    val rawId: String,
    val qbankId: String,
    val universalQuestionId: String = "${qbankId}_$rawId"
)
