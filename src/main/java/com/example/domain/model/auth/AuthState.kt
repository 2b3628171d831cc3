package com.example.domain.model.auth

/**
 * Sign-in state of the app: Loading until the session has been read, then either a signed-in
 * user or signed out.
 */
sealed class AuthState {
    data object Loading : AuthState()

    data class Authenticated(val user: AuthUser) : AuthState()

    data object Unauthenticated : AuthState()
}
