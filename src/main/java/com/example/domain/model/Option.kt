package com.example.domain.model

import com.example.domain.model.content.ContentBlock

/**
 * Content blocks default to empty, so plain-text options need only id and text.
 */
data class Option(
    val id: String,
    val text: String,
    val contentBlocks: List<ContentBlock> = emptyList()
)
