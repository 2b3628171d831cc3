/*
 * One selectable filter value, with its label and the number of questions it matches.
 */
package com.example.domain.model

data class EmediciFilterOption(
    val key: String,
    val label: String,
    val count: Int
)
