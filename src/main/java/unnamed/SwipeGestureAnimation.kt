/*
 * Invoking it hands the host's drag controller and both offsets, packed into one value, to a.b.
 */
package unnamed

import androidx.compose.foundation.gestures.a

class SwipeGestureAnimation(
    private val host: DragHost,
    private val offsetX: Float,
    private val offsetY: Float
) {
    suspend operator fun invoke() {
        a.b(host.dragController, SharedUtils.packFloatPair(offsetX, offsetY))
    }
}
