/*
 * Holds one image entry of a question in the local bank.
 */
package com.example.data.local.dto

data class LocalImageDto(
    val id: String? = null,
    val local_path: String? = null,
    val caption: String? = null,
    val absolute_url: String? = null
)
