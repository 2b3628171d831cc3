package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Runs the gesture block again and again while the context is active; a cancelled gesture
// still waits for all pointers to be released before the next round.
internal suspend fun AwaitPointerEventScope.retryingCollect(
    context: CoroutineContext,
    block: suspend AwaitPointerEventScope.() -> Unit,
) {
    while (context.isActive) {
        try {
            block()
            // Waiting here keeps the next round from starting on pointers of the finished gesture.
            awaitAllPointersReleased()
        } catch (e: CancellationException) {
            // Only cancellation of the outer context ends the loop; a cancelled gesture restarts
            // after release.
            if (!context.isActive) throw e
            awaitAllPointersReleased()
        }
    }
}

// Reports a press on the first down and a release once that pointer is no longer pressed.
internal suspend fun AwaitPointerEventScope.trackPress(state: PressState) {
    val down = awaitFirstPress()
    state.onPress()
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    state.onRelease()
}

// Cancellation is swallowed while the outer scope is still active; the status is always ended.
internal suspend fun AwaitPointerEventScope.runGesture(node: GestureNode, scope: CoroutineScope) {
    val statusHolder = node.statusHolder
    try {
        androidx.compose.foundation.gestures.a.a(this, statusHolder, node.config)
    } catch (e: CancellationException) {
        if (!scope.isActive) throw e
    } finally {
        statusHolder.update(GestureStatus.Ended)
    }
}
