package unnamed

/**
 * State of a password-recovery step: nothing under way, a request in flight, the request done, or
 * an error with its message.
 */
sealed class ResetUiState {
    object Idle : ResetUiState()

    object Sending : ResetUiState()

    object Sent : ResetUiState()

    class Error(val message: String) : ResetUiState()
}
