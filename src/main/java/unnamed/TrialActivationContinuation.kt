package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The verification started by Utf8Codec.submitVerificationCode: the entered code is checked
 * against the sign-up of [accountKey]. On success the signed-in user is handed to the access
 * manager, as MainActivity does on resume, and the state becomes [CodeVerified]; on failure it
 * becomes the message that VerifyCodeViewModel.mapErrorMessage gives.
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
        viewModel.eventFlow.value = CodeVerified.INSTANCE
    }
}
