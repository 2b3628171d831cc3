@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/*
 * The pieces of the sign-up and password-recovery screens that MiscUtils builds by name: the
 * column they are drawn in, the effects that move on after a step succeeds, the restart blocks,
 * the card contents (ScreenContentRenderer modes 2 and 3, AuthScreenLambda tag 2) and the
 * sign-up request.
 */

/** The scrolling, centred column of the auth screens, the same as LoginRoute's. */
@Composable
fun AuthScreenContainer(content: ComposableLambda) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content.invoke(this, currentComposer, 0)
    }
}

/**
 * The LaunchedEffect body of a step: once the collected state reaches the step's success state,
 * onSuccess runs (2: the code was sent, 3: the password was changed, 4: the code was accepted,
 * 5: the account was created).
 */
fun StateEffect(onSuccess: () -> Unit, state: State<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?, step: Int): suspend CoroutineScope.() -> Unit = {
    val value = state.value
    val done = when (step) {
        2 -> value == ResetUiState.Sent
        3 -> value == ResetUiState.Updated
        4 -> value == ResetUiState.Verified
        else -> value == SignUpSucceeded
    }
    if (done) {
        onSuccess()
    }
}

/** Restart block of a recovery step: 0 forgot password, 1 new password, 2 recovery code. */
fun PasswordStepRestart(
    viewModel: PasswordRecoveryViewModel,
    onSuccess: () -> Unit,
    onNavigate: () -> Unit,
    changed: Int,
    step: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    val flags = updateChangedFlags(changed or 1)
    when (step) {
        0 -> MiscUtils.forgotPasswordStep(viewModel, onSuccess, onNavigate, composer, flags)
        1 -> MiscUtils.newPasswordStep(viewModel, onSuccess, onNavigate, composer, flags)
        else -> MiscUtils.recoveryCodeStep(viewModel, onSuccess, onNavigate, composer, flags)
    }
}

/** Restart block of authCard. */
fun CardRestart(
    title: String,
    subtitle: String,
    state: ResetUiState,
    content: ComposableLambda,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    MiscUtils.authCard(title, subtitle, state, content, composer, updateChangedFlags(changed or 1))
}

/** Restart block of signUpScreen, with the view model it resolved. */
fun SignUpRestart(
    changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    onSuccess: () -> Unit,
    onNavigate: () -> Unit,
    viewModel: EmailViewModel?,
): (Composer, Int) -> Unit = { composer, _ ->
    MiscUtils.signUpScreen(onSuccess, onNavigate, viewModel, composer, updateChangedFlags(changed or 1))
}

/** The email field and send button of the forgot-password card (ScreenContentRenderer mode 2). */
fun CardContent(viewModel: PasswordRecoveryViewModel, onNavigate: () -> Unit, emailState: State<*>, uiState: State<*>): Any =
    ScreenContentRenderer(onNavigate, viewModel, emailState, uiState, 2)

/** The title, subtitle and status message around a card's content (ScreenContentRenderer mode 3). */
fun CardContent(title: String, subtitle: String, state: ResetUiState, content: ComposableLambda): Any =
    ScreenContentRenderer(subtitle, state, content, title, 3)

/** The sign-up form (AuthScreenLambda tag 2). */
fun SignUpContent(
    viewModel: EmailViewModel,
    keyboard: SoftwareKeyboardController?,
    focus: FocusManager,
    onNavigate: () -> Unit,
    status: State<*>,
    username: State<*>,
    email: State<*>,
    password: State<*>,
    confirmPassword: State<*>,
): Any = AuthScreenLambda(viewModel, keyboard, focus, onNavigate as Callback<*>, status, username, email, password, confirmPassword)

/**
 * The form of the code step (1) or of the new-password step (0): the fields, the button that
 * submits them and the way back to sign-in.
 */
fun PasswordFormContent(
    viewModel: PasswordRecoveryViewModel,
    onNavigate: () -> Unit,
    first: State<*>,
    second: State<*>,
    third: State<*>,
    form: Int,
): (ColumnScope, Composer, Int) -> Unit {
    val content: @Composable ColumnScope.() -> Unit = {
        if (form == 0) {
            NewPasswordForm(viewModel, onNavigate, first.value as String, second.value as String, third.value as ResetUiState)
        } else {
            RecoveryCodeForm(viewModel, onNavigate, first.value as String, second.value as ResetUiState)
        }
    }
    // MiscUtils wraps what this returns in a composable lambda of its own, so a plain function
    // hands on to the content instead of a second composable lambda.
    return { scope, composer, changed -> (content as ComposableLambda).invoke(scope, composer, changed) }
}

@Composable
private fun NewPasswordForm(viewModel: PasswordRecoveryViewModel, onNavigate: () -> Unit, password: String, confirm: String, state: ResetUiState) {
    OutlinedTextField(
        value = password,
        onValueChange = viewModel::onNewPasswordChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("New password") },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
    Spacer(Modifier.height(12.dp))
    OutlinedTextField(
        value = confirm,
        onValueChange = viewModel::onConfirmPasswordChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Confirm password") },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
    Spacer(Modifier.height(18.dp))
    val sending = state == ResetUiState.Sending
    Button(onClick = viewModel::updatePassword, enabled = !sending, modifier = Modifier.fillMaxWidth().height(50.dp)) {
        Text(if (sending) "Saving…" else "Update password")
    }
    TextButton(onClick = onNavigate) {
        Text("Back to sign in")
    }
}

@Composable
private fun RecoveryCodeForm(viewModel: PasswordRecoveryViewModel, onNavigate: () -> Unit, code: String, state: ResetUiState) {
    OutlinedTextField(
        value = code,
        onValueChange = viewModel::onCodeChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Recovery code") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
    Spacer(Modifier.height(18.dp))
    val sending = state == ResetUiState.Sending
    Button(onClick = viewModel::verifyCode, enabled = !sending, modifier = Modifier.fillMaxWidth().height(50.dp)) {
        Text(if (sending) "Checking…" else "Verify code")
    }
    TextButton(onClick = onNavigate) {
        Text("Back to sign in")
    }
}

// The members CoroutineTask's sign-up (case 0) reads: the auth repository, and the e-mail and
// password fields (passwordState and errorState, see EmailViewModel's handlers) that it clears.
val EmailViewModel.authRepository: SupabaseAuthRepository
    get() = repository as SupabaseAuthRepository

val EmailViewModel.emailInput: MutableStateFlowImpl
    get() = passwordState

val EmailViewModel.passwordInput: MutableStateFlowImpl
    get() = errorState

// The sign-up view model's fields under the names the sign-up screen reads, as its on*Change
// methods fill them: username in emailState, e-mail in passwordState, password in errorState.
val EmailViewModel.username: StateFlowAdapter
    get() = emailFlow

val EmailViewModel.email: StateFlowAdapter
    get() = passwordFlow

val EmailViewModel.password: StateFlowAdapter
    get() = errorFlow

val EmailViewModel.confirmPassword: StateFlowAdapter
    get() = confirmFlow

val EmailViewModel.state: StateFlowAdapter
    get() = uiFlow

val EmailViewModel.mutableState: MutableStateFlowImpl
    get() = uiState

/** The flow a StateFlowAdapter reads. */
val StateFlowAdapter.source: kotlinx.coroutines.flow.StateFlow<*>
    get() = delegate

/** The account was created; the code screen comes next. */
object SignUpSucceeded : EmailFormState {
    override fun toString(): String = "Succeeded"
}
