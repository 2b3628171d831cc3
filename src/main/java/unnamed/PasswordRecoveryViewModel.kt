package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The password-recovery flow shared by the forgot_password, recovery_otp and new_password routes:
 * the app shell owns one instance, so the email typed on the first step is still there on the
 * later ones. Like the other view models it reads the auth repository from the current locator.
 */
class PasswordRecoveryViewModel : ViewModel() {
    private val authRepository: SupabaseAuthRepository? =
        ServiceLocator.instance?.getPreferences() as? SupabaseAuthRepository

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _code = MutableStateFlow("")
    val code: StateFlow<String> = _code.asStateFlow()

    private val _newPassword = MutableStateFlow("")
    val newPassword: StateFlow<String> = _newPassword.asStateFlow()

    private val _confirmPassword = MutableStateFlow("")
    val confirmPassword: StateFlow<String> = _confirmPassword.asStateFlow()

    private val _uiState = MutableStateFlow<ResetUiState>(ResetUiState.Idle)
    val uiState: StateFlow<ResetUiState> = _uiState.asStateFlow()

    /** State of the recovery code itself: Idle until a code was sent, then Sent. */
    private val _codeStatus = MutableStateFlow<ResetUiState>(ResetUiState.Idle)
    val codeStatus: StateFlow<ResetUiState> = _codeStatus.asStateFlow()

    fun onEmailChange(value: String) {
        _email.value = value
        clearError()
    }

    /**
     * Asks the backend for a recovery code for the typed email. A request already under way is
     * not repeated; success moves the step to Sent (the screen then goes on to the code step).
     */
    fun sendCode() {
        if (_uiState.value == ResetUiState.Sending) return
        val email = _email.value.lowercase().trim()
        if (email.isEmpty()) {
            _uiState.value = ResetUiState.Error("Enter your email address.")
            return
        }
        val repository = authRepository
        if (repository == null) {
            _uiState.value = ResetUiState.Error("Password recovery is not available.")
            return
        }
        _uiState.value = ResetUiState.Sending
        viewModelScope.launch {
            repository.sendPasswordResetEmail(email)
                .onSuccess {
                    _codeStatus.value = ResetUiState.Sent
                    _uiState.value = ResetUiState.Sent
                }
                .onFailure {
                    _uiState.value = ResetUiState.Error(
                        it.message?.takeIf { message -> message.isNotBlank() } ?: "Unable to send the recovery code."
                    )
                }
        }
    }

    fun onCodeChange(value: String) {
        _code.value = value
        clearError()
    }

    fun onNewPasswordChange(value: String) {
        _newPassword.value = value
        clearError()
    }

    fun onConfirmPasswordChange(value: String) {
        _confirmPassword.value = value
        clearError()
    }

    /**
     * Checks the recovery code sent to the typed email; an accepted code signs the user in for
     * the recovery and moves the step to Verified (the screen then asks for the new password).
     */
    fun verifyCode() {
        if (_uiState.value == ResetUiState.Sending) return
        val code = _code.value.trim()
        if (code.isEmpty()) {
            _uiState.value = ResetUiState.Error("Enter the recovery code.")
            return
        }
        val repository = authRepository
        if (repository == null) {
            _uiState.value = ResetUiState.Error("Password recovery is not available.")
            return
        }
        _uiState.value = ResetUiState.Sending
        viewModelScope.launch {
            repository.verifyRecoveryOtp(_email.value, code)
                .onSuccess { _uiState.value = ResetUiState.Verified }
                .onFailure {
                    _uiState.value = ResetUiState.Error(
                        it.message?.takeIf { message -> message.isNotBlank() } ?: "The recovery code is not valid."
                    )
                }
        }
    }

    /**
     * Saves the new password of the recovered account: at least 8 characters, typed twice the
     * same. Success moves the step to Updated and clears both fields.
     */
    fun updatePassword() {
        if (_uiState.value == ResetUiState.Sending) return
        val password = _newPassword.value
        if (password.length < 8) {
            _uiState.value = ResetUiState.Error("Password must be at least 8 characters.")
            return
        }
        if (password != _confirmPassword.value) {
            _uiState.value = ResetUiState.Error("Passwords do not match.")
            return
        }
        val repository = authRepository
        if (repository == null) {
            _uiState.value = ResetUiState.Error("Password recovery is not available.")
            return
        }
        _uiState.value = ResetUiState.Sending
        viewModelScope.launch {
            repository.updatePassword(password)
                .onSuccess {
                    // The recovery session ends here: the user signs in again with the new password.
                    repository.signOut()
                    _newPassword.value = ""
                    _confirmPassword.value = ""
                    _uiState.value = ResetUiState.Updated
                }
                .onFailure {
                    _uiState.value = ResetUiState.Error(
                        it.message?.takeIf { message -> message.isNotBlank() } ?: "Unable to update the password."
                    )
                }
        }
    }

    private fun clearError() {
        if (_uiState.value is ResetUiState.Error) _uiState.value = ResetUiState.Idle
    }
}

/** The same view model under the name the recovery steps (MiscUtils) use. */
typealias PasswordResetViewModel = PasswordRecoveryViewModel
