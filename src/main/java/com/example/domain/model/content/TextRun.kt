package com.example.domain.model.content

/**
 * A single run of formatted text within a paragraph.
 *
 * This is a domain model — Compose types are NOT used here.
 */
data class TextRun(
    val text: String,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val isStrikethrough: Boolean = false,
    val isSubscript: Boolean = false,
    val isSuperscript: Boolean = false,
    val linkUrl: String? = null,
)
