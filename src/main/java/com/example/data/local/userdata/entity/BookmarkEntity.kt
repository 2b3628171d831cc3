/*
 * Holds one bookmarked question with its timestamps and sync state, starting not deleted and with
 * no deletion time.
 */
package com.example.data.local.userdata.entity

data class BookmarkEntity(
    val bookmarkId: String,
    val qbankId: String,
    val questionId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val syncState: String,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
