package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.sync.UserDataSyncManager
import com.example.domain.model.auth.AuthUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.FileCipher.decrypt

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class AccountActivationViewModel : ViewModel() {
    private val authRepository: SupabaseAuthRepository = ServiceLocator.instance?.getPreferences() as SupabaseAuthRepository
    private val preferencesStore: AccessStore? = ServiceLocator.instance?.getPreferences()
    private val syncRepository: SessionUser? = ServiceLocator.instance?.getFileStore()
    private val encryptedFileHelper: EncryptedFileHelper? =
        ServiceLocator.instance?.let { EncryptedFileHelper(it.getFileStore()) }
    private val backupStore: BackupStore? = ServiceLocator.instance?.backupStore
    private val _email: MutableStateFlow<String>
    val email: StateFlow<String>
    private val _token: MutableStateFlow<String>
    val token: StateFlow<String>
    private val _state: MutableStateFlow<LoginState>
    val state: StateFlow<LoginState>
    private val emailRegex: Regex

    init {
        // Reads the stored credentials; an unreadable file is deleted.
        val credentials: SessionStateHolder? = backupStore?.let { store ->
            synchronized(store) {
                runCatching {
                    if (!store.file.baseFile.isFile) {
                        return@runCatching null
                    }
                    val bytes = decrypt(store.file.readFully())
                    try {
                        DataInputStream(ByteArrayInputStream(bytes)).use { stream ->
                            val storedEmail = stream.readUTF()
                            val storedToken = stream.readUTF()
                            // A blank email or token counts as no stored credentials.
                            if (!storedEmail.isBlank() && !storedToken.isBlank()) {
                                SessionStateHolder(storedEmail, storedToken)
                            } else {
                                null
                            }
                        }
                    } finally {
                        // The decrypted bytes are zeroed on both the success and the failure path.
                        Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                    }
                }.getOrElse {
                    store.file.delete()
                    null
                }
            }
        }
        _email = MutableStateFlow(credentials?.email ?: "")
        email = _email.asStateFlow()
        _token = MutableStateFlow(credentials?.token ?: "")
        token = _token.asStateFlow()
        _state = MutableStateFlow(ActivationIdle)
        state = _state.asStateFlow()
        emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")
        val currentUser: AuthUser? = authRepository.getCurrentUser()
        val uid = currentUser?.uid
        // The owner sync is launched only when there is both a signed-in user and a sync
        // repository.
        if (uid != null) {
            val repository = syncRepository
            if (repository != null) {
                viewModelScope.launch {
                    repository.syncFor(uid)
                }
            }
        }
    }

    private fun completeActivation() {
        try {
            // Write failures are swallowed, so the state still reaches ActivationCompleted.
            backupStore?.write(_email.value, _token.value)
        } catch (e: Throwable) {
            // A failed write does not stop the activation.
        }
        _state.value = ActivationCompleted
    }

    private suspend fun handleFailure(exception: Throwable) {
        // The user is signed out before the error state is published. The fallback message is used
        // when the exception has a null or blank message.
        authRepository.signOut()
        val message = exception.message?.takeIf { !it.isBlank() }
            ?: "Unable to activate this account safely. No local data was removed."
        _state.value = ErrorState2(message)
    }

    private suspend fun save(uid: String) {
        // Without a sync repository there is no owner check, and activation completes at once.
        val repository: SessionUser = syncRepository ?: run {
            completeActivation()
            return
        }
        val owner = repository.currentOwnerId()
        // An existing owner must equal uid. Any other owner stops activation with OwnerMismatch
        // and does not change the owner.
        if (owner != null) {
            if (owner == uid) {
                val syncManager: UserDataSyncManager? = ServiceLocator.instance?.getSyncManager()
                syncManager?.syncNow()
                completeActivation()
                return
            }
            _state.value = OwnerMismatch(owner, uid)
            return
        }
        // The owner is set only when none is recorded, and the sync runs only after that succeeds.
        repository.setOwner(uid)
            .onSuccess {
                val syncManager: UserDataSyncManager? = ServiceLocator.instance?.getSyncManager()
                syncManager?.syncNow()
                completeActivation()
            }
            .onFailure { handleFailure(it) }
    }

    /** The email field; the value is trimmed, and an error shown is cleared. */
    fun onEmailChange(value: String) {
        _email.value = value.trim()
        clearError()
    }

    /** The password field; the value is kept as typed, and an error shown is cleared. */
    fun onPasswordChange(value: String) {
        _token.value = value
        clearError()
    }

    private fun clearError() {
        if (_state.value is ErrorState2) {
            _state.value = ActivationIdle
        }
    }

    /**
     * The sign-in request and owner check that the login screen's submit (Crypto.submitLogin)
     * launches through LoginLambda once the fields are valid.
     */
    suspend fun signInWith(email: String, password: String) {
        authRepository.signIn(email, password)
            .onSuccess { user ->
                // A failure after the sign-in itself (the owner check) signs the user out
                // again, as a failed owner write does.
                try {
                    save(user.uid)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    handleFailure(e)
                }
            }
            .onFailure {
                _state.value = ErrorState2(it.message?.takeIf { message -> !message.isBlank() } ?: "Sign in failed.")
            }
    }

    /**
     * The account switch dialog's confirm button: the signed-in account takes over this device's
     * user data (AccountSwitcher moves it from the previous owner; changes not yet synced block
     * the switch, as the sync below runs), is synced, and activation completes. A failure signs
     * the user out as a failed owner check does.
     */
    fun confirmAccountSwitch() {
        val mismatch = _state.value as? OwnerMismatch ?: return
        val repository = syncRepository ?: return
        _state.value = LoginLoading.INSTANCE
        viewModelScope.launch {
            try {
                AccountSwitcher(repository as SupabaseUserSyncManager, mismatch.uid, mismatch.owner, false)
                    .switchAccount().getOrThrow()
                val syncManager: UserDataSyncManager? = ServiceLocator.instance?.getSyncManager()
                syncManager?.syncNow()
                completeActivation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                handleFailure(e)
            }
        }
    }

    /**
     * The account switch dialog's cancel button and its dismissal: the new account is signed out
     * again and the previous owner's data stays as it is.
     */
    fun cancelAccountSwitch() {
        if (_state.value !is OwnerMismatch) return
        viewModelScope.launch {
            authRepository.signOut()
            _state.value = ActivationIdle
        }
    }

    /** The activation state, as the login screen's submit (Crypto.submitLogin) sets it. */
    @JvmField
    val mutableStatus: MutableStateFlow<LoginState> = _state

    /** The email format the login screen's submit checks. */
    @JvmField
    val emailPattern: Regex = emailRegex
}
