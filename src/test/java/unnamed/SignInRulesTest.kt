/*
 * Checks three rules: the text each server or client error turns into, that sign-up and recovery
 * codes are each accepted only by their own step, and that sign-out succeeds and clears the
 * session when the server is gone or never answers. repository() rebuilds the locator on an empty
 * session; each test owns its backend and closes it, the third early on purpose.
 */
package unnamed

import io.github.jan.supabase.auth.auth
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendServer

// The rules the sign-in jobs rest on: how server errors become the messages shown, which kind of
// e-mail code each step accepts, and sign-out's fallback to clearing the session on this device.
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    private fun repository(): SupabaseAuthRepository {
        ServiceLocator.instance = null
        runBlocking { QBankServiceHolder.repository.auth.clearSession() }
        return ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication()).getPreferences() as SupabaseAuthRepository
    }

    @Test
    fun serverErrorsBecomeTheMessagesShown() {
        // The backend is closed after the sign-up part; mapErrorMessage below is called directly
        // on exceptions and needs no server.
        BackendServer.start(0).use {
            val auth = repository()
            val model = EmailViewModel()
            // Reference 25 is the password field (23 plus index 2 in SignInJobsTest's fillSignUp),
            // so only the password is filled before the task runs.
            DispatchingFunction2(1, model, EmailViewModel::class.java, "", "", 0, 25).invoke("secret123")
            runBlocking { CoroutineTask(model, "joe@yahoo.com", "joe").invoke(this) }
            assertEquals("Only @gmail.com addresses can create an account.", (model.uiState.value as SignUpFailed).message)
            // Creating the account first makes the next attempt hit an existing address, which
            // yields the generic message.
            runBlocking { auth.signUp("joe@gmail.com", "secret123", "joe") }
            runBlocking { CoroutineTask(model, "joe@gmail.com", "joe").invoke(this) }
            assertEquals("Unable to create this account. Try signing in or resetting your password.", (model.uiState.value as SignUpFailed).message)
        }
        val verify = { message: String? -> VerifyCodeViewModel.mapErrorMessage(VerifyCodeViewModel(), Exception(message)) }
        assertEquals("This code has expired. Request a new code.", verify("Token has expired or is invalid"))
        assertEquals("That verification code is invalid.", verify("Invalid OTP"))
        assertEquals("Too many requests. Wait before trying again.", verify("Rate limit exceeded"))
        assertEquals("No internet connection. Please try again.", verify("Failed to connect"))
        // An exception with no message gets the fallback text.
        assertEquals("Unable to verify the code right now. Please try again.", verify(null))
    }

    @Test
    fun eachStepAcceptsOnlyItsOwnKindOfCode() {
        BackendServer.start(0).use { backend ->
            val auth = repository()
            runBlocking {
                auth.signUp("kim@gmail.com", "secret123", "kim")
                val signUpCode = backend.codeFor("kim@gmail.com")
                // A sign-up code is refused by the recovery check, and below a recovery code by
                // the sign-up check.
                assertTrue(auth.verifyRecoveryOtp("kim@gmail.com", signUpCode).isFailure)
                assertTrue(auth.verifySignUpOtp("kim@gmail.com", signUpCode).isSuccess)
                auth.signOut()
                auth.sendPasswordResetEmail("kim@gmail.com")
                val recoveryCode = backend.codeFor("kim@gmail.com")
                assertTrue(auth.verifySignUpOtp("kim@gmail.com", recoveryCode).isFailure)
                // Spaces around the code are accepted, so the code is trimmed before it is
                // checked.
                assertTrue(auth.verifyRecoveryOtp("kim@gmail.com", " $recoveryCode ").isSuccess)
            }
        }
    }

    @Test
    fun signOutClearsTheSessionWhenTheServerFailsOrTakesOverFiveSeconds() {
        val backend = BackendServer.start(0)
        val auth = repository()
        runBlocking {
            auth.signUp("lee@gmail.com", "secret123", "lee")
            auth.verifySignUpOtp("lee@gmail.com", backend.codeFor("lee@gmail.com"))
        }
        // The server is closed after the sign-in, so sign-out cannot reach it yet must still
        // succeed and clear the user.
        backend.close()
        assertTrue(runBlocking { auth.signOut() }.isSuccess)
        assertNull(auth.getCurrentUser())

        // A server that takes the request and never answers: after 5 seconds the session is cleared.
        val restarted = BackendServer.start(0)
        runBlocking {
            auth.signUp("lee@gmail.com", "secret123", "lee")
            auth.verifySignUpOtp("lee@gmail.com", restarted.codeFor("lee@gmail.com"))
        }
        // Closing frees the port so the silent socket can bind to it; that socket never accepts,
        // so the request waits unanswered.
        restarted.close()
        ServerSocket(URI.create(restarted.url()).port, 50, InetAddress.getLoopbackAddress()).use { silent ->
            val started = System.currentTimeMillis()
            val result = runBlocking { auth.signOut() }
            assertTrue(result.isSuccess)
            // The elapsed time must fall near the 5-second limit, with slack from 4.5 to 9
            // seconds.
            assertTrue(System.currentTimeMillis() - started in 4_500..9_000)
            assertNull(QBankServiceHolder.repository.auth.currentSessionOrNull())
        }
    }
}
