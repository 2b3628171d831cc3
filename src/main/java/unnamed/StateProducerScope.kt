package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The scope a produceState block runs in (Compose keeps its own one private): writes go to the
 * held state, and the coroutine context is the launching effect's.
 */
class StateProducerScope(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<Any?>, MutableState<Any?> by state {

    // Suspends until the producer is cancelled, then runs onDispose.
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** The scope's coroutine context. */
internal fun CoroutineScope.context(): CoroutineContext = coroutineContext
