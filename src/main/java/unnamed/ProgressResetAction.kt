package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class ProgressResetAction(
    private val progress: Animatable<Float, AnimationVector1D>,
) {
    // Animates the bar back to zero.
    suspend fun reset() {
        // The animation suspends until done, and is cancelled if another animation starts on the
        // same Animatable.
        progress.animateTo(0f)
    }
}
