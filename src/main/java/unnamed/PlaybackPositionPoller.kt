/*
 * Polls a MediaPlayer held in Compose state and writes its position in milliseconds to an int
 * state and a float state, one pass every 250 ms, until the playing flag turns false.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableFloatState as SliderValueSetter
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableIntState as ProgressTracker
import androidx.compose.runtime.MutableState as MutableValueHolder
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.Continuation

class PlaybackPositionPoller(
    val isPlaying: MutableValueHolder<*>,
    val playerState: MutableValueHolder<*>,
    val positionSink: ProgressTracker,
    val secondarySink: SliderValueSetter
) : suspend (TaskScope) -> Unit {

    /** The form the media block builds it in; the last argument is the effect lambda's unused continuation slot. */
    constructor(
        isPlaying: MutableValueHolder<*>,
        playerState: MutableValueHolder<*>,
        positionSink: ProgressTracker,
        secondarySink: SliderValueSetter,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(isPlaying, playerState, positionSink, secondarySink)

    // Publishes the player position every 250 ms while playback is active; failures count as 0
    override suspend fun invoke(scope: TaskScope) {
        // The flag is re-read on each pass, so clearing it stops the loop after the current pause;
        // a non-Boolean value throws here.
        while (isPlaying.value as Boolean) {
            // A null player, or a currentPosition call that throws, both give 0.
            val currentMs = runCatching { (playerState.value as MediaPlayer?)?.currentPosition ?: 0 }.getOrDefault(0)
            positionSink.update(currentMs)
            secondarySink.update(currentMs)
            DelayUtils.pause(250L)
        }
    }
}

private fun MutableIntState.update(value: Int) {
    intValue = value
}

/**
 * Converts the millisecond count, so 1500 becomes 1500.0f.
 */
private fun MutableFloatState.update(value: Int) {
    floatValue = value.toFloat()
}
