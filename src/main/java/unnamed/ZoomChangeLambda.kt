package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The zoom slider's value change, on the states the pinch gesture uses (QuizAnimationLambda case
 * 0): the scale takes the slider value within 1..6, the offset is kept within the pan limit of
 * 650 per unit of zoom over 1 and snaps to zero at scale 1, and the view is marked expanded.
 */
class ZoomChangeLambda(
    private val scale: MutableState<Float>,
    private val offset: MutableState<Offset>,
    private val expanded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        scale.value = value.coerceIn(1.0f, 6.0f)
        val maxOffset = (scale.value - 1.0f) * 650.0f
        offset.value = if (scale.value <= 1.0f) {
            Offset.Zero
        } else {
            Offset(offset.value.x.coerceIn(-maxOffset, maxOffset), offset.value.y.coerceIn(-maxOffset, maxOffset))
        }
        expanded.value = true
    }
}
