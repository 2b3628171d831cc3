package unnamed

import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Password recovery from the login screen of the started app: forgot_password, recovery_otp and
// new_password (MiscUtils' recovery steps in their auth card), against the stand-in. A class of
// its own: the recovery signs the account in until the new password is set.
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryScreenTest {
    @Test
    fun forgotPasswordGoesThroughTheCodeAndNewPasswordScreens() {
        LibraryTestSupport.startBackend().use { backend ->
            LibraryTestSupport.freshServices(RuntimeEnvironment.getApplication())
            val auth = QBankServiceHolder.getRepository().auth
            val address = "reset" + System.nanoTime() + "@gmail.com"
            runBlocking {
                auth.signUpWith(Email) { email = address; password = "secret123" }
                auth.verifyEmailOtp(OtpType.Email.SIGNUP, address, backend.codeFor(address))
                auth.clearSession()
            }
            val app = StartedApp()
            app.sees("Sign In", 40)
            app.tapText("Forgot password?")
            app.sees("Forgot password", 40)
            app.type(0, address)
            app.settle(4)
            app.tapText("Send recovery code")
            app.sees("Enter recovery code", 200)
            app.type(0, backend.codeFor(address))
            app.settle(4)
            app.tapText("Verify code")
            app.sees("Create new password", 200)
            app.type(0, "newsecret1")
            app.type(1, "newsecret1")
            app.settle(4)
            app.tapText("Update password")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Sign In") && !app.text().contains("Create new password") })
            // Back on the login screen, the recovery session is gone too.
            assertNull(auth.currentSessionOrNull())
        }
    }
}
