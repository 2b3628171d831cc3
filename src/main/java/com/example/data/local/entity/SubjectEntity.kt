/*
 * Describes a subject by id and name, with an integer displayOrder that defaults to zero.
 */
package com.example.data.local.entity

data class SubjectEntity(
    val id: String,
    val name: String,
    val displayOrder: Int = 0
)
