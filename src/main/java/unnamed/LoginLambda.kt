package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the login screen's submit (Crypto.submitLogin) launches once the fields are
 * valid: [AccountActivationViewModel.signInWith] with the trimmed email and the password.
 * The continuation and kind arguments are those of the decompiled call and are not used.
 */
class LoginLambda(
    private val viewModel: AccountActivationViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.signInWith(email, password) }.startCoroutineUninterceptedOrReturn(completion)
}
