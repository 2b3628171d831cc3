package unnamed

import android.media.MediaPlayer

class PlaybackPositionPoller(
    val isPlaying: MutableValueHolder,
    val playerState: MutableValueHolder,
    val positionSink: ProgressTracker,
    val secondarySink: SliderValueSetter
) : suspend (TaskScope) -> Unit {

    // Publishes the player position every 250 ms while playback is active; failures count as 0
    override suspend fun invoke(scope: TaskScope) {
        // Checked once per pass, so a stop takes effect up to 250 ms later.
        while (isPlaying.value as Boolean) {
            // A null player or a failed read both publish 0.
            val currentMs = runCatching { (playerState.value as MediaPlayer?)?.currentPosition ?: 0 }.getOrDefault(0)
            positionSink.update(currentMs)
            secondarySink.update(currentMs)
            DelayUtils.pause(250L)
        }
    }
}
