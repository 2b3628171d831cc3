/*
 * Models a session's lifecycle stages as data-free singleton states, compared by identity.
 */
package com.example.domain.model

sealed class SessionStatus {
    object NotStarted : SessionStatus()
    object Running : SessionStatus()
    object Submitting : SessionStatus()
    object Completed : SessionStatus()
    object Expired : SessionStatus()
}
