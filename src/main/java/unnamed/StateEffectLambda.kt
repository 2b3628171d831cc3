package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The password field's LaunchedEffect (Crypto.DropdownField), restarted whenever the value or the
 * revealed index changes: a character shown in clear is masked again after
 * [REVEAL_MILLIS]. The continuation and kind arguments are those of the decompiled call and are
 * not used.
 */
class StateEffectLambda(
    private val revealedIndex: State<Int?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (revealedIndex.value == null) return
        delay(REVEAL_MILLIS)
        // The field remembers the index as a mutable state (held as State by the caller).
        (revealedIndex as MutableState<Int?>).value = null
    }

    private companion object {
        const val REVEAL_MILLIS = 1500L
    }
}
