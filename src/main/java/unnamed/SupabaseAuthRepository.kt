package unnamed

import android.util.Log
import com.example.domain.model.auth.AuthUser
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SupabaseAuthRepository : AccessStore {
    /**
     * In-memory copy of the current user, used whenever no session user can be read.
     */
    @Volatile
    private var currentUser: AuthUser? =
        try {
            // A failure reading the session at construction leaves the cache empty instead of
            // failing construction.
            QBankServiceHolder.repository.auth.currentSessionOrNull()?.user?.toAuthUser()
        } catch (e: Throwable) {
            null
        }

    private val supabaseClient: SupabaseClient
        get() = QBankServiceHolder.repository

    /**
     * Emits the cached value once at collection time; later sign-in or sign-out does not push new
     * values.
     */
    val currentUserFlow: Flow<AuthUser?> =
        flow {
            emit(currentUser)
        }

    /**
     * A null receiver yields a user with an empty id rather than null, so callers see a non-null
     * user here.
     */
    private fun UserInfo?.toAuthUser(): AuthUser =
        this?.let {
            val userMetadata = it.userMetadata

            val metaMap = userMetadata

            // Metadata values are JSON elements; strip the quotes of their string form.
            val fullName = (metaMap?.get("full_name")?.toString()?.replace("\"", ""))
            val avatarUrl = (metaMap?.get("avatar_url")?.toString()?.replace("\"", ""))

            AuthUser(
                id = it.id,
                email = it.email,
                displayName = fullName,
                false,
                avatarUrl = avatarUrl,
                isEmailVerified = it.emailConfirmedAt != null,
            )
        } ?: AuthUser("")

    /**
     * Get current user synchronously from the local session, falling back to
     * the cached user.
     */
    fun getCurrentUser(): AuthUser? =
        try {
            // Return a fresh local-session snapshot when available.
            QBankServiceHolder.repository
                .auth
                .currentSessionOrNull()
                ?.user
                ?.toAuthUser()
                ?: currentUser
        } catch (e: Throwable) {
            Log.e("SupabaseAuthRepository", "Failed to get current user", e)
            currentUser
        }

    suspend fun signUp(
        email: String,
        password: String,
        displayName: String,
    ): Result<Unit> =
        try {
            supabaseClient
                .auth
                .signUpWith(Email) {
                    this.email = email
                    this.password = password
                    this.data =
                        kotlinx.serialization.json.buildJsonObject {
                            // The display name is stored under "full_name", the same key
                            // toAuthUser reads back.
                            put("full_name", kotlinx.serialization.json.JsonPrimitive(displayName))
                        }
                }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Triggers Supabase's password reset email.
     */
    suspend fun sendPasswordResetEmail(email: String): Result<Unit> =
        try {
            supabaseClient.auth.resetPasswordForEmail(email.lowercase().trim())
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Resends the email-verification link to [email].
     */
    suspend fun resendVerificationEmail(email: String): Result<Unit> =
        try {
            supabaseClient.auth.resendEmail(OtpType.Email.SIGNUP, email.lowercase().trim())
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun signIn(
        email: String,
        password: String,
    ): Result<AuthUser> =
        try {
            supabaseClient.auth.signInWith(Email) {
                this.email = email
                this.password = password
            }
            // The user is read from the session that sign-in just stored; a missing user is
            // reported as a failure even though sign-in itself succeeded.
            val user = getCurrentUser() ?: throw Exception("Login succeeded but user is null")
            Result.success(user)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    @JvmName("signOut") // unmangled, for its Java continuation
    suspend fun signOut(): Result<Unit> =
        try {
            // The remote call gets at most 5 seconds; on timeout or any other failure the local
            // session is cleared instead, so sign-out still ends the session on this device.
            withTimeout(5_000) {
                QBankServiceHolder.repository.auth.signOut()
            }
            currentUser = null
            Result.success(Unit)
        } catch (timeout: TimeoutCancellationException) {
            Log.w("SupabaseAuthRepository", "Remote sign-out failed; clearing the local session", timeout)
            // Clearing the local session can also fail; that failure becomes the returned Result
            // rather than escaping.
            runCatching {
                QBankServiceHolder
                    .repository
                    .auth
                    .clearSession()
                currentUser = null
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Log.w("SupabaseAuthRepository", "Remote sign-out failed; clearing the local session", error)
            runCatching {
                QBankServiceHolder
                    .repository
                    .auth
                    .clearSession()
                currentUser = null
            }
        }

    /**
     * Sets a new password for the signed-in user, e.g. after a recovery code was verified.
     */
    suspend fun updatePassword(password: String): Result<Unit> =
        try {
            supabaseClient.auth.updateUser {
                this.password = password
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun sendOtp(email: String): Result<Unit> =
        runCatching {
            supabaseClient.auth.updateUser {
                this.email = email
            }
            // After requesting the email change the session is dropped only on this device, and
            // the cached user is cleared with it.
            supabaseClient.auth.signOut(SignOutScope.LOCAL)
            currentUser = null
        }

    /**
     * Verify the OTP the user received for a password-recovery flow, using
     * [OtpType.Email.RECOVERY].
     */
    @JvmName("verifyRecoveryOtp") // unmangled, for its Java continuation
    suspend fun verifyRecoveryOtp(
        email: String,
        token: String,
    ): Result<Unit> =
        try {
            supabaseClient.auth.verifyEmailOtp(
                type = OtpType.Email.RECOVERY,
                email = email.lowercase().trim(),
                token = token.trim(),
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Verifies the signup OTP for [email] and returns the signed-in user once
     * the email is confirmed.
     */
    @JvmName("verifySignUpOtp") // unmangled, for its Java continuation
    suspend fun verifySignUpOtp(
        email: String,
        token: String,
    ): Result<AuthUser> =
        try {
            // Unlike the recovery flow, the token is passed untrimmed here.
            supabaseClient.auth.verifyEmailOtp(
                type = OtpType.Email.SIGNUP,
                email = email.lowercase().trim(),
                token = token,
            )
            // Re-read the user for the current session so `emailConfirmedAt`
            // reflects the verification.
            val user = supabaseClient.auth.retrieveUserForCurrentSession(updateSession = true)
            // A verified OTP with no confirmation time is still a failure, reported as
            // EMAIL_NOT_VERIFIED.
            if (user.emailConfirmedAt != null) {
                Result.success(user.toAuthUser())
            } else {
                Result.failure(IllegalStateException("EMAIL_NOT_VERIFIED"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * The signed-in user as the session status changes: the session's user while one is
     * authenticated, null once there is none. Nothing is emitted while the session is still being
     * loaded or a refresh failed, so a passing refresh failure is not taken for a sign-out. The
     * in-memory copy follows, so [getCurrentUser] no longer answers with a user whose session is
     * gone.
     */
    val userFlow: Flow<AuthUser?>
        get() = flow {
            supabaseClient.auth.sessionStatus.collect { status ->
                when (status) {
                    is SessionStatus.Authenticated -> {
                        val user = status.session.user?.toAuthUser() ?: getCurrentUser()
                        if (user != null) currentUser = user
                        emit(user)
                    }
                    is SessionStatus.NotAuthenticated -> {
                        currentUser = null
                        emit(null)
                    }
                    else -> Unit
                }
            }
        }.distinctUntilChanged()

    /**
     * The signed-in user, as [getCurrentUser] reads it.
     */
    fun currentUser(): AuthUser? = getCurrentUser()

    /**
     * Renews the tokens of the current session. A refresh that fails (offline, or a session the
     * server no longer knows) is logged and leaves the session as it is; a session that is really
     * gone shows up as a null user in [userFlow].
     *
     * For the hand-written state machines (AuthSessionWorker): they pass their own continuation
     * and get COROUTINE_SUSPENDED while the refresh runs.
     */
    fun refreshSession(completion: Continuation<Unit>): Any? =
        (suspend { refreshCurrentSession() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun refreshCurrentSession() {
        try {
            supabaseClient.auth.refreshCurrentSession()
            getCurrentUser()?.let { currentUser = it }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Log.w("SupabaseAuthRepository", "Session refresh failed", error)
        }
    }
}
