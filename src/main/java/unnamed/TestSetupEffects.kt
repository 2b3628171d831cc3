package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The test setup screen's effect keyed on the qbank id the route was opened with: a given id
 * reloads the setup with that bank preferred; without one the view model keeps the bank it loaded
 * at construction. The kind only tells the call sites apart.
 */
class QBankEffect(
    private val qbankId: String?,
    private val viewModel: BrowseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (!qbankId.isNullOrBlank()) {
            viewModel.reload(qbankId)
        }
        return Unit
    }
}

/**
 * The test setup screen's snackbar effect: kind 0 shows the state's user message, kind 1 its error
 * message, each in the screen's snackbar host. The effect is keyed on the message text, so a
 * message is shown once however often the state is emitted again; no message shows nothing.
 */
class SnackbarEffect(
    private val state: State<*>,
    private val hostState: SnackbarHostState,
    private val viewModel: BrowseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val uiState = state.value as TestSetupUiState
        val message = (if (kind == 0) uiState.userMessage else uiState.errorMessage) ?: return Unit
        val show: suspend () -> Unit = { hostState.showSnackbar(message) }
        return show.startCoroutineUninterceptedOrReturn(continuation)
    }
}
