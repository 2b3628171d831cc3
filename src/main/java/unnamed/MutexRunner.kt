package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexRunner {
    val mutex = Mutex()

    val state: MutableState<PendingRun?> = mutableStateOf(null, structuralEqualityPolicy())

    /**
     * Publishes [instance] as the pending run and suspends until it is resumed; only one run is
     * pending at a time.
     */
    suspend fun runLocked(instance: StringIntKey): Any? {
        // Callers are serialized, so a second call waits until the first run has been resumed or
        // cancelled and cleared.
        return mutex.withLock {
            try {
                // This resumes only when something resumes the continuation published in state.
                suspendCancellableCoroutine<Any?> { continuation ->
                    state.value = PendingRun(instance, continuation)
                }
            } finally {
                // the pending run is cleared once it completes or is cancelled
                state.value = null
            }
        }
    }

    suspend fun runWith(s: String): Any? = runLocked(StringIntKey(s, 1))
}
