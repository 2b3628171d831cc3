package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect bodies keyed on a screen's collected state, chosen by [kind]:
 * 25 runs [onDone] once the code verification screen's state is [CodeVerified].
 */
class SuspendTaskContinuation2(
    private val onDone: Callback<*>,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> if (state.value === CodeVerified.INSTANCE) {
                onDone.invoke()
            }
            else -> throw IllegalStateException("Unknown effect $kind")
        }
    }
}
