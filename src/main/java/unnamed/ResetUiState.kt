package unnamed

/**
 * State of a password-recovery step: nothing under way, a request in flight, the request done, or
 * an error with its message.
 */
sealed class ResetUiState {
    object Idle : ResetUiState()

    object Sending : ResetUiState()

    object Sent : ResetUiState()

    /** The recovery code was accepted. */
    object Verified : ResetUiState()

    /** The new password was saved. */
    object Updated : ResetUiState()

    class Error(val message: String) : ResetUiState()
}
