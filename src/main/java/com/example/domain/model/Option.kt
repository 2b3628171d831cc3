package com.example.domain.model

import com.example.domain.model.content.ContentBlock

/**
 * Content blocks default to empty, so plain-text options need only id and text.
 */
data class Option(
    val id: String,
    val text: String,
    val contentBlocks: List<ContentBlock> = emptyList()
) {
    /**
     * The constructor Java callers use in place of Kotlin's default-argument one: each bit of
     * mask that is set (bit 2 for contentBlocks) takes that parameter's default, as Kotlin's own
     * synthetic constructor does. marker is always null.
     */
    constructor(id: String, text: String, contentBlocks: List<ContentBlock>?, mask: Int, marker: Any?) :
        this(id, text, if (mask and 4 != 0) emptyList() else contentBlocks!!)
}
