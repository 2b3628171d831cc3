/*
 * Draws the code verification form from three states and sends its actions back to the view model.
 * The entered code comes from enteredCode, the verification state from codeState and the resend
 * countdown from cooldown. Typing writes the filtered digits to viewModel.emailFlow, and both Done
 * and Verify go to Utf8Codec.submitVerificationCode. While the state is VerifyingState, the field,
 * Verify and Resend are disabled and only Back stays active. resendCode runs in the view model's
 * scope and posts the outcome; after a successful send it drives resendCooldownFlow from 60 down
 * to 0.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The code verification screen's form (VerifyCodeContent), drawn in the auth screens' column: the
 * address the code went to, the 6-digit field, the message of the last attempt, the verify
 * button, the resend button behind its cooldown and the way back.
 */
@Composable
fun VerifyCodeForm(
    accountKey: String?,
    viewModel: VerifyCodeViewModel,
    keyboard: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onBack: Callback<*>,
    codeState: State<*>,
    enteredCode: State<*>,
    cooldown: State<*>,
) {
    val code = enteredCode.value as String
    val state = codeState.value
    // This is an identity test against the singleton, so any other state, a MessageEvent included,
    // leaves the form enabled.
    val verifying = state === VerifyingState.INSTANCE
    // cooldown must hold an Int, and 0 or less means the resend wait is over.
    val secondsLeft = cooldown.value as Int
    Text("Verify your email", style = MaterialTheme.typography.headlineSmall)
    Spacer(Modifier.height(8.dp))
    Text(
        if (accountKey != null) "Enter the 6-digit code sent to $accountKey." else "Enter the 6-digit code from your email.",
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(18.dp))
    // For example, a paste of "12-34 567" keeps the digits 1234567, and take(6) cuts that to
    // "123456".
    OutlinedTextField(
        value = code,
        // Only digits are kept, at most six of them.
        onValueChange = { typed -> viewModel.emailFlow.value = typed.filter(Char::isDigit).take(6) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Verification code") },
        singleLine = true,
        enabled = !verifying,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { Utf8Codec.submitVerificationCode(keyboard, focusManager, viewModel) }),
    )
    // Only a MessageEvent state adds the error text with its spacer, so the controls below move
    // down while a message is shown.
    if (state is MessageEvent) {
        Spacer(Modifier.height(8.dp))
        Text(state.message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
    }
    Spacer(Modifier.height(18.dp))
    Button(
        onClick = { Utf8Codec.submitVerificationCode(keyboard, focusManager, viewModel) },
        enabled = !verifying,
        modifier = Modifier.fillMaxWidth().height(50.dp),
    ) {
        Text(if (verifying) "Verifying…" else "Verify")
    }
    // All three conditions must hold: no verification running, a countdown at 0 or less, and an
    // address to send to.
    TextButton(onClick = { resendCode(viewModel, accountKey) }, enabled = !verifying && secondsLeft <= 0 && accountKey != null) {
        Text(if (secondsLeft > 0) "Resend code in ${secondsLeft}s" else "Resend code")
    }
    TextButton(onClick = { onBack.invoke() }) {
        Text("Back")
    }
}

/**
 * Sends the sign-up code to [accountKey] again. After a successful send the resend button waits
 * 60 seconds again, counting down once a second; a failed send shows why.
 */
private fun resendCode(viewModel: VerifyCodeViewModel, accountKey: String?) {
    if (accountKey == null) return
    val repository = viewModel.authRepository as SupabaseAuthRepository
    viewModel.viewModelScope.launch {
        val result = repository.resendVerificationEmail(accountKey)
        val error = result.exceptionOrNull()
        // On failure the mapped message is posted and the countdown never starts, so the resend
        // button stays enabled for another try.
        if (error != null) {
            viewModel.postEvent(VerifyCodeViewModel.mapErrorMessage(viewModel, error))
            return@launch
        }
        viewModel.postEvent("A new code was sent to $accountKey.")
        // The loop writes 61 values from 60 down to 0 and waits a second after each but the last.
        // The button therefore reads "Resend code in 60s" at once and turns enabled when 0 is
        // written, about 60 seconds later.
        for (seconds in 60 downTo 0) {
            viewModel.resendCooldownFlow.value = seconds
            if (seconds > 0) delay(1000)
        }
    }
}
