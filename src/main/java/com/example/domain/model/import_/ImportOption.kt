/*
 * An answer choice of an imported question: an id plus display text.
 */
package com.example.domain.model.import_

data class ImportOption(
    val id: String,
    val text: String
)
