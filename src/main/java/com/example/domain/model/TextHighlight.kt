package com.example.domain.model

/**
 * A text highlight anchored by question ID and character offsets.
 * Prefix/suffix text around the selection is stored alongside the offsets.
 */
data class TextHighlight(
    val id: Long = 0,
    val canonicalId: String? = null,
    val qbankId: String? = null,
    val questionId: String,
    val startOffset: Int,
    val endOffset: Int,
    val regionId: String = "stem",
    val color: String = "yellow",
    val selectedText: String = "",
    val prefixText: String = "",
    val suffixText: String = "",
    val blockIdentityHint: String? = null,
)
