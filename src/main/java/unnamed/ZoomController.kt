/*
 * Turns scroll-wheel events into zoom on a shared float scale. Each event is consumed so it does
 * not also scroll anything else. Returning to scale 1 also resets the pan offset to zero. The loop
 * has no exit of its own and ends only when the pointer scope is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState as FloatArrayBuffer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

public class ZoomController(
    private val zoomState: FloatArrayBuffer,
    private val stateFlow: MutableState<Offset>
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.type == PointerEventType.Scroll) {
                val delta = event.changes.firstOrNull()?.let { change ->
                    change.scrollDelta.y
                } ?: 0f
                // Negative y (scrolling up) zooms in. Any other value, including a missing change
                // read as 0, zooms out.
                val factor = if (delta < 0f) 1.12f else 0.89f
                // For example, 1 × 1.12 gives 1.12, while 1.05 × 0.89 gives 0.93, which clamps to
                // 1 and clears the offset.
                zoomState.scale = (zoomState.scale * factor).coerceIn(1f, 5f)
                if (zoomState.scale == 1f) {
                    stateFlow.value = Offset.Zero
                }
                event.changes.forEach { change -> change.consume() }
            }
        }
    }
}

// The zoom factor that the float state holds.
private var FloatArrayBuffer.scale: Float
    get() = floatValue
    set(value) {
        floatValue = value
    }
