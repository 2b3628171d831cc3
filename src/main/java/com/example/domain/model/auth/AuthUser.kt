package com.example.domain.model.auth

/**
 * The signed-in account as the app sees it. A user built from a missing session has an empty id
 * and no other details.
 */
data class AuthUser(
    val id: String,
    val email: String? = null,
    val displayName: String? = null,
    val isAnonymous: Boolean = false,
    val avatarUrl: String? = null,
    val isEmailVerified: Boolean = false,
) {
    /**
     * The account id under the name the sync and access code reads it by; always equal to id.
     */
    val uid: String
        get() = id
}
