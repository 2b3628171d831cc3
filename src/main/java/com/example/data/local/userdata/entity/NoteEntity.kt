/*
 * Holds one note record as immutable values; only context and deletedAt are nullable, and
 * isDeleted defaults to false.
 */
package com.example.data.local.userdata.entity

data class NoteEntity(
    val noteId: String,
    val qbankId: String,
    val questionId: String,
    val context: String?,
    val text: String,
    val createdAt: Long,
    val updatedAt: Long,
    val syncState: String,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
