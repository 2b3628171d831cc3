/*
 * Drives sign-up, code checks, password sign-in, recovery, e-mail change, sign-out and account
 * switching through the view models and the repository that the locator hands out, running the
 * main looper with until after each asynchronous step. start() gives each test its own backend and
 * an empty session, so every account is made inside the test by signUp or confirmedAccount, with
 * the password the sign-in helpers reuse. Form checks are asserted at once, backend outcomes only
 * after until; NoFocus and onMain let screen code run without a window.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

// The sign-in and account jobs through the app's own view models and SupabaseAuthRepository, as
// ServiceLocator builds them, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var auth: SupabaseAuthRepository

    @Before
    fun start() {
        backend = BackendServer.start(0)
        // The shared locator is cleared before getOrCreate, and the library session is cleared
        // after it, so a test never starts with an earlier test's sign-in.
        ServiceLocator.instance = null
        auth = ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication()).getPreferences() as SupabaseAuthRepository
        runBlocking { QBankServiceHolder.repository.auth.clearSession() }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun signUpCreatesTheAccountAndChecksTheForm() {
        val model = EmailViewModel()
        fillSignUp(model, "ann", "Ann@gmail.com", "secret123", "secret124")
        // Asserted with no until: the mismatch is set as SignUpFailed before fillSignUp returns,
        // without waiting on the backend.
        assertEquals("Passwords do not match.", (model.uiState.value as SignUpFailed).message)
        fillSignUp(model, "", "ann@gmail.com", "secret123", "secret123")
        assertEquals("Username must be between 3 and 50 characters.", (model.uiState.value as SignUpFailed).message)
        fillSignUp(model, "ann", "ann@gmail.com", "secret123", "secret123")
        // Only the valid form reaches the backend, so only this outcome needs the looper run until
        // it arrives.
        until { model.uiState.value == SignUpSucceeded }
        assertNotNull(backend.codeFor("ann@gmail.com"))
        assertEquals("ann@gmail.com", model.userSession.settings.accountKey)
    }

    @Test
    fun verifyCodeConfirmsTheEmailThenTheRefusedTrialIsShown() {
        signUp("bea@gmail.com", "secret123")
        val model = VerifyCodeViewModel()
        val good = backend.codeFor("bea@gmail.com")
        // emailFlow carries the entered code here; picking whichever of the two fixed codes
        // differs from the sent one makes sure the first try is wrong.
        model.emailFlow.value = if (good == "111111") "222222" else "111111"
        Utf8Codec.submitVerificationCode(null, NoFocus, model)
        until { model.eventFlow.value is MessageEvent }
        assertEquals("This code has expired. Request a new code.", (model.eventFlow.value as MessageEvent).message)
        model.emailFlow.value = good
        Utf8Codec.submitVerificationCode(null, NoFocus, model)
        // After the first failure eventFlow already holds a MessageEvent, so waiting on its type
        // would pass at once; the wait is on the new message's prefix instead.
        until { (model.eventFlow.value as? MessageEvent)?.message?.startsWith("Email verified") == true }
        assertEquals("Email verified, but trial activation failed safely. Please try again.", (model.eventFlow.value as MessageEvent).message)
        // The address counts as verified even though the message reports the trial step as failed.
        assertEquals(true, auth.getCurrentUser()?.isEmailVerified)
    }

    @Test
    fun signInWithEmailAndPassword() {
        confirmedAccount("cat@gmail.com", "secret123")
        val model = AccountActivationViewModel()
        model.onEmailChange("")
        model.onPasswordChange("secret123")
        Crypto.submitLogin(null, NoFocus, model)
        assertEquals("Email is required.", (model.state.value as ErrorState2).message)
        model.onEmailChange("cat@gmail.com")
        model.onPasswordChange("wrong-pass")
        Crypto.submitLogin(null, NoFocus, model)
        // A wrong password is only known once the backend answers, unlike the empty e-mail above.
        until { model.state.value is ErrorState2 }
        assertTrue((model.state.value as ErrorState2).message, (model.state.value as ErrorState2).message.contains("Invalid login credentials"))
        model.onPasswordChange("secret123")
        Crypto.submitLogin(null, NoFocus, model)
        // Both end states mean the sign-in itself succeeded; OwnerMismatch only adds the question
        // of who owns the device data.
        until { model.state.value == ActivationCompleted || model.state.value is OwnerMismatch }
        assertEquals("cat@gmail.com", auth.getCurrentUser()?.email)
    }

    @Test
    fun forgotPasswordSetsANewPasswordWithTheRecoveryCode() {
        confirmedAccount("dan@gmail.com", "secret123")
        val model = PasswordRecoveryViewModel()
        model.sendCode()
        assertEquals("Enter your email address.", (model.uiState.value as ResetUiState.Error).message)
        model.onEmailChange("Dan@gmail.com ")
        model.sendCode()
        until { model.uiState.value == ResetUiState.Sent }
        model.onCodeChange("abcdef")
        model.verifyCode()
        until { model.uiState.value is ResetUiState.Error }
        model.onCodeChange(backend.codeFor("dan@gmail.com"))
        model.verifyCode()
        until { model.uiState.value == ResetUiState.Verified }
        model.onNewPasswordChange("newsecret1")
        model.onConfirmPasswordChange("newsecret2")
        model.updatePassword()
        assertEquals("Passwords do not match.", (model.uiState.value as ResetUiState.Error).message)
        model.onConfirmPasswordChange("newsecret1")
        model.updatePassword()
        until { model.uiState.value == ResetUiState.Updated }
        runBlocking {
            auth.signOut()
            // The old password must now fail and the new one succeed, which shows the update
            // reached the backend.
            assertTrue(auth.signIn("dan@gmail.com", "secret123").isFailure)
            assertTrue(auth.signIn("dan@gmail.com", "newsecret1").isSuccess)
        }
    }

    @Test
    fun changeEmailSendsACodeToTheNewAddressAndEndsTheLocalSession() = runBlocking {
        confirmedAccount("eve@gmail.com", "secret123")
        confirmedAccount("fay@gmail.com", "secret123")
        assertTrue(auth.signIn("eve@gmail.com", "secret123").isSuccess)
        // The address already belongs to another account, so the change is refused.
        assertTrue(auth.sendOtp("fay@gmail.com").isFailure)
        assertTrue(auth.sendOtp("eve.new@gmail.com").isSuccess)
        assertNotNull(backend.codeFor("eve.new@gmail.com"))
        // A successful change request also leaves no current user on this device.
        assertNull(auth.getCurrentUser())
    }

    @Test
    fun signOutSyncsOnceMoreThenEndsTheSession() {
        confirmedAccount("gus@gmail.com", "secret123")
        runBlocking { assertTrue(auth.signIn("gus@gmail.com", "secret123").isSuccess) }
        // The sign-out runs on the main dispatcher as the screens do; !! is safe only because
        // onMain returns the block's Result.
        assertTrue(onMain { GraphResources.fromLocator().signOut() }!!.isSuccess)
        assertNull(auth.getCurrentUser())
        assertNull(QBankServiceHolder.repository.auth.currentSessionOrNull())
    }

    @Test
    fun switchAccountHandsTheDeviceDataToTheNewAccountOrSignsItOut() {
        confirmedAccount("hal@gmail.com", "secret123")
        confirmedAccount("ivy@gmail.com", "secret123")
        val hal = signInAndOwn("hal@gmail.com")
        runBlocking { auth.signOut() }
        val cancelled = signInOnly("ivy@gmail.com")
        // Ivy signing in on data owned by Hal reports Hal's uid as the owner.
        assertEquals(hal, (cancelled.state.value as OwnerMismatch).owner)
        cancelled.cancelAccountSwitch()
        until { cancelled.state.value == ActivationIdle }
        // Cancelling the switch signs Ivy out again instead of leaving her signed in without the
        // data.
        assertNull(auth.getCurrentUser())
        val switched = signInOnly("ivy@gmail.com")
        switched.confirmAccountSwitch()
        until { switched.state.value == ActivationCompleted }
        // After the switch the file store's owner is Ivy's uid.
        assertEquals(auth.getCurrentUser()!!.uid, runBlocking { ServiceLocator.instance.getFileStore().currentOwnerId() })
    }

    // Signs in and, when another account owns the device data, takes it over; returns the uid.
    private fun signInAndOwn(email: String): String {
        val model = signInOnly(email)
        // Taking over is needed only when the device data belongs to another account.
        if (model.state.value is OwnerMismatch) {
            model.confirmAccountSwitch()
        }
        until { model.state.value == ActivationCompleted }
        return auth.getCurrentUser()!!.uid
    }

    private fun signInOnly(email: String): AccountActivationViewModel {
        val model = AccountActivationViewModel()
        model.onEmailChange(email)
        // Every account in this class is created with this password, so this helper cannot sign in
        // any other.
        model.onPasswordChange("secret123")
        Crypto.submitLogin(null, NoFocus, model)
        until { model.state.value == ActivationCompleted || model.state.value is OwnerMismatch }
        return model
    }

    private fun fillSignUp(model: EmailViewModel, name: String, email: String, password: String, confirm: String) {
        // The form's field handlers (AuthScreenLambda tag 2, references 23 to 26).
        listOf(name, email, password, confirm).forEachIndexed { i, value ->
            DispatchingFunction2(1, model, EmailViewModel::class.java, "", "", 0, 23 + i).invoke(value)
        }
        SignUpSubmitLambda(null, NoFocus, model, 1).invoke()
    }

    private fun signUp(email: String, password: String) = runBlocking {
        assertTrue(auth.signUp(email, password, email.substringBefore('@')).isSuccess)
        (ServiceLocator.instance.clock.value as PreferencesProvider).settings = UserSettings(email, email.substringBefore('@'))
    }

    private fun confirmedAccount(email: String, password: String) {
        signUp(email, password)
        runBlocking {
            // Verifying with the code the backend recorded, then signing out, leaves a confirmed
            // account and no session.
            assertTrue(auth.verifySignUpOtp(email, backend.codeFor(email)).isSuccess)
            auth.signOut()
        }
    }
}

/** No focus to clear: the view models are driven without a window. */
internal object NoFocus : FocusManager {
    override fun clearFocus(force: Boolean) = Unit
    override fun moveFocus(focusDirection: FocusDirection): Boolean = false
}

/** Runs [block] on the main thread's dispatcher, as the screens do, and waits for its result. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun <T> onMain(block: suspend () -> T): T {
    // GlobalScope.async on Dispatchers.Main only runs while the main looper is run, which until
    // does; getCompleted then returns the value or throws the block's exception.
    val result = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.Main) { block() }
    until { result.isCompleted }
    return result.getCompleted()
}

/** Runs the main looper until [done] holds, for at most 20 seconds. */
internal fun until(done: () -> Boolean) {
    // done is checked before each idle, so an already true condition returns without running the
    // looper; otherwise it idles every 20 ms until the 20-second deadline fails the test.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
