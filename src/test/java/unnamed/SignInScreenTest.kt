package unnamed

import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Sign-in from the login screen of the started app (route login, LoginRoute and
// AccountActivationViewModel), typed and tapped through Compose semantics, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private fun signInOnScreen(app: StartedApp, email: String, password: String) {
        app.type(0, email)
        app.type(1, password)
        app.settle(4)
        app.tapText("Sign In")
    }

    @Test
    fun aWrongPasswordIsShownThenTheUserSignsInAndReachesHome() {
        LibraryTestSupport.startBackend().use { backend ->
            LibraryTestSupport.freshServices(RuntimeEnvironment.getApplication())
            // A confirmed account, signed out again.
            val auth = QBankServiceHolder.getRepository().auth
            val address = "screen" + System.nanoTime() + "@gmail.com"
            runBlocking {
                auth.signUpWith(Email) { email = address; password = "secret123" }
                auth.verifyEmailOtp(OtpType.Email.SIGNUP, address, backend.codeFor(address))
                auth.clearSession()
            }
            val app = StartedApp()
            assertTrue(app.text(), app.settle { app.text().contains("Sign In") })
            signInOnScreen(app, address, "wrong-password")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Invalid login credentials") })
            signInOnScreen(app, address, "secret123")
            // Home, with the access check that the stand-in refuses, as for a user signed in at start.
            val refused = "Internet connection required to verify this device."
            assertTrue(app.text(), app.settle(400) { app.text().contains(refused) && !app.text().contains("Welcome Back") })
            assertEquals(address, auth.currentUserOrNull()!!.email)
        }
    }
}
