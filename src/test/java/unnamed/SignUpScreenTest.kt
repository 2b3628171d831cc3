package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Sign-up from the login screen of the started app (route signup, then verify_email), against the
// stand-in: back from the code step leads out of the sent form instead of into the code step again.
@RunWith(RobolectricTestRunner::class)
class SignUpScreenTest {
    @Test
    fun backFromTheCodeStepDoesNotReturnToTheCodeStep() {
        LibraryTestSupport.startBackend().use {
            LibraryTestSupport.freshServices(RuntimeEnvironment.getApplication())
            val app = StartedApp()
            app.sees("Forgot password?", 40)
            app.tapText("Create Account")
            app.sees("Confirm password", 40)
            app.type(0, "newcomer")
            app.type(1, "newcomer" + System.nanoTime() + "@gmail.com")
            app.type(2, "secret123")
            app.type(3, "secret123")
            app.settle(4)
            app.tapText("Sign Up")
            app.sees("Verify your email", 200)
            app.tapText("Back")
            assertTrue(app.text(), app.settle(200) { app.text().contains("Forgot password?") })
            app.settle(40)
            assertFalse(app.text(), app.text().contains("Verify your email"))
        }
    }
}
