/*
 * Holds one user highlight on a question: the selected text with its prefix and suffix context,
 * optional offsets, block and content hints, a color, timestamps, a sync state and soft-delete
 * fields.
 */
package com.example.domain.model.userdata

import java.util.UUID

/**
 * Defaults make a fresh instance a new, unsynced highlight on the question stem: a random id,
 * timestamps read by two separate clock calls, and PENDING_CREATE.
 */
data class Highlight(
    val highlightId: String = UUID.randomUUID().toString(),
    val highlightGroupId: String? = null,
    val qbankId: String,
    val questionId: String,
    val context: String = HighlightSection.QUESTION_STEM.identifier,
    val blockType: String? = "html",
    val blockOrderHint: Int? = 0,
    val blockIdentityHint: String? = null,
    val selectedText: String,
    val prefixText: String = "",
    val suffixText: String = "",
    val startOffset: Int? = null,
    val endOffset: Int? = null,
    val contentVersion: String? = "1.0",
    val contentFingerprint: String? = null,
    val color: String = "yellow",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val syncState: SyncState = SyncState.PENDING_CREATE,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
