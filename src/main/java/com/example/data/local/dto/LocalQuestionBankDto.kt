/*
 * Top level of the local question bank: its version and question list.
 */
package com.example.data.local.dto

data class LocalQuestionBankDto(
    val version: String? = "1.0",
    val questions: List<LocalQuestionDto> = emptyList()
)
