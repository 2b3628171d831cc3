package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableIntState as ProgressTracker
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Publishes the player's position and playing state every 250 ms; stops when there is no player.
class PlaybackPositionPoller2(
    private val player: MediaPlayer?,
    private val progress: ProgressTracker,
    private val playingState: MutableState<Boolean>,
) {
    suspend fun run() {
        while (true) {
            // The player is fixed at construction, so a null player returns on the first pass and
            // never publishes anything.
            val p = player ?: return
            // A failed read keeps the last known position.
            val pos = runCatching { p.currentPosition }.getOrDefault(progress.current())
            progress.update(pos)
            // A read that throws, for example from an illegal player state, is reported as not
            // playing.
            val playing = try { p.isPlaying } catch (_: Throwable) { false }
            playingState.value = playing
            // Polls four times per second, so a published position can lag by up to 250 ms.
            delay(250L)
        }
    }
}

private fun MutableIntState.current(): Int = intValue

private fun MutableIntState.update(value: Int) {
    intValue = value
}
