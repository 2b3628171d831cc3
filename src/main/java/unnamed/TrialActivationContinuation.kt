package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The verification started by Utf8Codec.submitVerificationCode: the entered code is checked
 * against the sign-up of [accountKey]. On success the signed-in user is handed to the access
 * manager, as MainActivity does on resume, the trial is activated and the state becomes
 * [CodeVerified]; on failure it becomes the message that VerifyCodeViewModel.mapErrorMessage gives,
 * or the trial's refusal message.
 */
class TrialActivationContinuation(
    private val viewModel: VerifyCodeViewModel,
    private val accountKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.email.delegate.value as String
        val repository = viewModel.authRepository as SupabaseAuthRepository
        val result = repository.verifySignUpOtp(accountKey, code)
        val user = result.getOrNull()
        if (user == null) {
            val error = result.exceptionOrNull() ?: IllegalStateException("EMAIL_NOT_VERIFIED")
            viewModel.eventFlow.value = MessageEvent(VerifyCodeViewModel.mapErrorMessage(viewModel, error))
            return
        }
        val accessManager = viewModel.tokenStore
        accessManager.observeUser(user)
        accessManager.refresh(null, true)
        // The trial is asked for only after a good code; its failure is shown and the step stays.
        val trialError = viewModel.sessionState.activateTrial().exceptionOrNull()
        if (trialError != null) {
            // Codes are matched on the message uppercased with Locale.ROOT.
            val uppercase = (trialError.message ?: "").uppercase(Locale.ROOT)
            viewModel.eventFlow.value = MessageEvent(
                if (uppercase.contains("TRIAL_ALREADY_USED")) "This account has already used its trial."
                else if (uppercase.contains("TRIAL_DISABLED")) "New trials are not available right now."
                else "Email verified, but trial activation failed safely. Please try again."
            )
            return
        }
        viewModel.eventFlow.value = CodeVerified.INSTANCE
    }
}
