/*
 * Holds one taxonomy entry; its label falls back to the key when omitted.
 */
package com.example.domain.model

data class TestTaxonomyOption(
    val key: String,
    val label: String = key,
    val group: String? = null,
    val questionCount: Int? = null,
    val synonyms: List<String> = emptyList(),
)
