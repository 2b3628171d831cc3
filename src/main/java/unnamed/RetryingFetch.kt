package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class RetryingFetch(
    val gestureScope: rd3,
    val position: Long,
    val interactions: jr2,
    val node: t,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pressJob = scope.launch {
            val press = td3(position)
            interactions.a(press)
            node.I = press
        }
        // The press job may still be pending while this waits for the gesture to end.
        val released = gestureScope.b()
        if (!pressJob.isActive) {
            // The press was already emitted: finish it as released or cancelled.
            val current = node.I
            if (current != null) {
                val interaction: qt1 = if (released) ud3(current) else sd3(current)
                interactions.a(interaction)
            }
        } else {
            // The press was never emitted: emit press and release together on success.
            pressJob.cancelAndJoin()
            // A cancelled gesture that never emitted a press emits nothing at all.
            if (released) {
                val press = td3(position)
                val release = ud3(press)
                interactions.a(press)
                interactions.a(release)
            }
        }
        // Cleared on every path so a later gesture never sees this press.
        node.I = null
    }
}
