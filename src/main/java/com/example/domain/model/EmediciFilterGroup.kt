/*
 * One filter category, with its key, display label and selectable options.
 */
package com.example.domain.model

data class EmediciFilterGroup(
    val key: String,
    val label: String,
    val options: List<EmediciFilterOption>
)
