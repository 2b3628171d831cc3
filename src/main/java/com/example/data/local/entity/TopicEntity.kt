/*
 * Describes a topic by id and name, linked to a subject through subjectId, with displayOrder
 * defaulting to zero.
 */
package com.example.data.local.entity

data class TopicEntity(
    val id: String,
    val subjectId: String,
    val name: String,
    val displayOrder: Int = 0
)
