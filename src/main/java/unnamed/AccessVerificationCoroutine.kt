/*
 * Runs one access check for a signed-in user and publishes the resulting AccessState through the
 * AccessManager and a callback. invoke resets the visible state unless access is already granted.
 * evaluate then either replays a cached state or runs a device check and, for an active session, a
 * server access check, each limited to 12 seconds. handleServerAccess turns the server reply into
 * a trial, licensed, session-ended, banned, expired or error state, caching grants and clearing
 * local data on revocation. The manager's verificationInProgress flag is cleared whenever invoke
 * ends.
 */
package unnamed

import com.example.domain.model.auth.AuthUser
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.withTimeoutOrNull

internal class AccessVerificationCoroutine(
    private val controller: AccessManager,
    private val user: AuthUser,
    private val forceRefresh: Boolean,
    private val callback: (AccessState) -> Unit
) {

    suspend operator fun invoke() {
        // Fall back to the idle state unless access is already granted
        if (controller.accessState.value !is TrialState &&
            controller.accessState.value !is LicensedState) {
            controller.accessState.value = AccessState.IdleState
        }
        try {
            evaluate()
        } finally {
            // Runs in finally so the in-progress flag is cleared even when evaluate throws or the
            // coroutine is cancelled.
            controller.verificationInProgress.set(false)
        }
    }

    private suspend fun evaluate() {
        val cached = controller.cachedAccessState(user)

        // A cached state is reused only when no refresh was forced; with forceRefresh the cache is
        // still consulted later as a fallback when a check fails or times out.
        if (!forceRefresh && cached != null) {
            controller.rememberUser(user)
            controller.onAccessConfirmed()
            controller.publishState(cached, callback)
            return
        }

        // A device check that runs past 12 seconds yields null and is handled the same way as a
        // network failure.
        val deviceCheck: VerificationResult = withTimeoutOrNull(12000L) {
            controller.runDeviceCheck(user)
        } ?: VerificationFailure(IOException("Device verification timed out"))

        when (deviceCheck) {
            is ActiveSession -> verifyAccess(deviceCheck.sessionId)
            is BanInfo -> {
                val bannedState = AccessState.BannedState(
                    serverTimeMs = deviceCheck.serverTimeMs,
                    banUntilMs = deviceCheck.banUntilMs,
                    reason = deviceCheck.reason
                )
                // Ban results go straight to applyRestrictedState with the callback, so they skip
                // publish and never call onAccessConfirmed.
                controller.applyRestrictedState(user, bannedState, callback)
            }
            is VerificationFailure -> {
                val fallback = controller.cachedAccessState(user)
                    ?: AccessState.ErrorState("Internet connection required to verify this device.")
                controller.publishState(fallback, callback)
            }
        }
    }

    private suspend fun verifyAccess(sessionId: String) {
        val accessResult = withTimeoutOrNull(12000L) {
            controller.runAccessCheck(sessionId)
        }

        if (accessResult == null) {
            val recovered = controller.cachedAccessState(user)
                ?: AccessState.ErrorState("Access verification timed out. Check your connection and sign in again.")
            publish(recovered)
            return
        }

        // A failed Result returns early with the cached state or an error, so handleServerAccess
        // only receives successful replies.
        val serverAccess = accessResult.getOrElse {
            val fallback = controller.cachedAccessState(user)
                ?: AccessState.ErrorState("Internet connection required to verify access.")
            publish(fallback)
            return
        }

        publish(handleServerAccess(serverAccess))
    }

    private suspend fun handleServerAccess(serverAccess: ServerAccess): AccessState {
        val plan = serverAccess.plan
        val serverTime = serverAccess.serverTimeMs
        val expiresAt = serverAccess.expiresAtMs
        val trialEndsAt = serverAccess.trialEndsAtMs
        val features = serverAccess.features
        val code = serverAccess.code

        if (serverAccess.isActive && serverAccess.validForMs > 0L && plan != null) {
            if (expiresAt != null) {
                controller.connection.updateLease(serverAccess.serverTimeMs, expiresAt, user.uid)
            }
            // Without an expiry time, remaining is 0, which makes grantMs 0 for both trial and
            // paid plans.
            val remaining = if (expiresAt != null) (expiresAt - serverTime).coerceAtLeast(0L) else 0L
            // Trial grants are capped at one day
            val grantMs = if (plan.equals("trial", ignoreCase = true)) {
                val trialRemaining = if (trialEndsAt != null) {
                    (trialEndsAt - serverTime).coerceAtLeast(0L)
                } else {
                    86400000L
                }
                // Example: with trialEndsAt 3 hours and expiresAt 2 days after serverTime, grantMs
                // = min(86400000, min(10800000, 172800000)) = 10800000.
                minOf(86400000L, minOf(trialRemaining, remaining))
            } else {
                // Paid plans take the smaller of validForMs and the time left before expiry; for
                // example, validForMs 5000 with 3000 ms remaining grants 3000.
                minOf(serverAccess.validForMs, remaining)
            }
            controller.cacheGrantedAccess(
                user,
                plan,
                features,
                serverAccess.serverTimeMs,
                grantMs,
                serverAccess.trialEndsAtMs,
                serverAccess.extras
            )
            val extras = serverAccess.extras
            return if (plan.equals("trial", ignoreCase = true)) {
                TrialState(trialEndsAt, features)
            } else {
                LicensedState(plan, features, extras)
            }
        }

        if (code.equals("SESSION_REPLACED", ignoreCase = true) ||
            code.equals("SESSION_REQUIRED", ignoreCase = true) ||
            code.equals("SESSION_INVALID", ignoreCase = true)) {
            // The callback is passed as null here because verifyAccess publishes the returned
            // state through publish, so the callback is reached only once.
            controller.applyRestrictedState(user, AccessState.SessionEndedState(), null)
            return AccessState.SessionEndedState()
        }

        if (code.equals("USER_BANNED", ignoreCase = true)) {
            val bannedState = AccessState.BannedState(
                serverTimeMs = serverAccess.serverTimeMs,
                banUntilMs = serverAccess.bannedUntilMs ?: serverAccess.serverTimeMs,
                reason = serverAccess.banReason ?: "ACCOUNT_SUSPENDED"
            )
            controller.applyRestrictedState(user, bannedState, null)
            return bannedState
        }

        // Codes not in REVOKED_CODES are treated as non-fatal: the cached state, if any, is kept
        // and the user stays signed in.
        if (code?.uppercase(Locale.ROOT) !in AccessManager.REVOKED_CODES) {
            return controller.cachedAccessState(user)
                ?: AccessState.ErrorState("Access could not be verified. Your account remains signed in; try again when online.")
        }

        // Access was revoked on the server: drop local data and sign out
        controller.clearAccessCache(user.uid)
        controller.authRepository.signOut()

        val message = if (serverAccess.code.equals("TRIAL_EXPIRED", ignoreCase = true)) {
            "Your trial has expired. Sign in with an active subscription to continue."
        } else {
            "Access for this account has expired or was revoked."
        }
        return AccessState.ExpiredState(message)
    }

    private fun publish(state: AccessState) {
        if (state is TrialState || state is LicensedState) {
            // Only granting states confirm access; error, banned, session-ended and expired states
            // are published without confirming it.
            controller.onAccessConfirmed()
        }
        controller.publishState(state, callback)
    }
}
