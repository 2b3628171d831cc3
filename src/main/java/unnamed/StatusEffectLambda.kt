package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body of the account activation screen, keyed on the status: once the
 * activation has completed, [onCompleted] moves the app on.
 */
class StatusEffectLambda(
    private val onCompleted: Function0<*>,
    private val status: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (status.value is ActivationCompleted) {
            onCompleted.invoke()
        }
    }
}
