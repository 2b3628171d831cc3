/*
 * Holds one answer option read from the local question bank.
 */
package com.example.data.local.dto

data class LocalAnswerDto(
    val label: String? = null,
    val id: String? = null,
    val text: String? = null,
    val respondents_percentage: Double? = null
)
