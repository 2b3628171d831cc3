package com.example.domain.model.content

/**
 * An image associated with question or explanation content.
 *
 * [localFile] is the image's local file path, if any.
 * [sourceReference] keeps the image's original reference.
 */
data class ContentImage(
    val id: String,
    val localFile: String?,
    val sourceReference: String? = null,
    val context: ImageContext,
    val order: Int = 0,
    val caption: String? = null,
    val isAvailableLocally: Boolean = true,
)
