/*
 * Either a resolved position (block index, offsets, canonical text, confidence defaulting to HIGH)
 * or an unresolved outcome with a reason.
 */
package com.example.domain.model.userdata

sealed class HighlightResolution {
    data class Resolved(
        val blockIndex: Int,
        val startOffset: Int,
        val endOffset: Int,
        val canonicalText: String,
        val confidence: MatchConfidence = MatchConfidence.HIGH
    ) : HighlightResolution()

    data class Unresolved(val reason: String) : HighlightResolution()
}
