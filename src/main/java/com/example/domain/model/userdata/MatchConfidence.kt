/*
 * Labels how a resolved highlight position was matched; Resolved defaults to HIGH.
 */
package com.example.domain.model.userdata

enum class MatchConfidence {
    EXACT_OFFSET,
    EXACT_TEXT_MATCH,
    CONTEXT_DISAMBIGUATION,
    NEIGHBOR_BLOCK_RECOVERY,
    HIGH
}
