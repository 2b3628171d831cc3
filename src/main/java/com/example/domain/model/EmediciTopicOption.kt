/*
 * One selectable topic with its count, sources and search synonyms.
 */
package com.example.domain.model

data class EmediciTopicOption(
    val key: String,
    val label: String,
    val count: Int,
    val sources: List<String>,
    val synonyms: List<String>
)
