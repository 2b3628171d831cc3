/*
 * Holds one highlight record as plain immutable values; as a data class it gets equality, hashing
 * and copy over every field.
 */
package com.example.data.local.userdata.entity

/**
 * Group id, block and offset fields and content markers may be null; instances default to not
 * deleted with no deletedAt.
 */
data class HighlightEntityV2(
    val highlightId: String,
    val highlightGroupId: String?,
    val qbankId: String,
    val questionId: String,
    val context: String,
    val blockType: String?,
    val blockOrderHint: Int?,
    val blockIdentityHint: String?,
    val selectedText: String,
    val prefixText: String,
    val suffixText: String,
    val startOffset: Int?,
    val endOffset: Int?,
    val contentVersion: String?,
    val contentFingerprint: String?,
    val color: String,
    val createdAt: Long,
    val updatedAt: Long,
    val syncState: String,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
