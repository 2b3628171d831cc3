/*
 * Drives a float value toward zero frame by frame: each frame the caller's createAnimation
 * advances the velocity, the scaled velocity is added to value, and syncAnimation runs after it.
 * Only one run may be active at a time, and per-run state resets when a run ends or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(animationSpec: AnimationSpec<Float>) {
    val spec = animationSpec.vectorize(FloatVectorConverter)
    private var lastFrameTime = Long.MIN_VALUE
    private var velocity = ZERO_VALUE
    private var isRunning = false
    var value = 0f

    suspend fun animateToZero(
        createAnimation: AnimationVector.() -> AnimationVector,
        syncAnimation: () -> Unit
    ) {
        check(!isRunning) { "animateToZero called while previous animation is running" }
        // Speed scale from the coroutine context, 1 when none is set
        val damping = coroutineContext[WeightedItem]?.getScale() ?: 1f
        isRunning = true
        try {
            // A value already at zero waits for no frame at all, and one within 0.01 of zero skips
            // this loop and is only snapped.
            while(abs(value) >= 0.01f) {
                coroutineContext.frameClock.withFrame { frameTimeNanos ->
                    velocity = velocity.createAnimation()
                    value += velocity.value * damping
                    lastFrameTime = frameTimeNanos
                }
                syncAnimation()
                // A zero scale never moves the value, so one frame is spent here and the snap
                // below finishes the run.
                if (damping == 0f) {
                    break
                }
            }
            if (abs(value) != 0f) {
                coroutineContext.frameClock.withFrame {
                    // Snap to zero
                    velocity = velocity.createAnimation()
                    value = 0f
                }
                syncAnimation()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VALUE
            isRunning = false
        }
    }

    companion object {
        private val ZERO_VALUE = AnimationVector(0f)
    }
}
