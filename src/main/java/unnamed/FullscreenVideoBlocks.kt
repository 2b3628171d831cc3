package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/*
 * The two parts of the fullscreen video dialog (FullscreenVideoPlayerContent): the picture in the
 * middle and the control bar at the bottom.
 */

/** Runs a composable body in the composer a decompiled content lambda is given. */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, body: @Composable () -> Unit) {
    (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The fullscreen picture: the player's view at the video's aspect ratio (16:9 until the size is
 * known); tapping it shows or hides the inline controls' overlay state. [flags] is not used.
 */
class PlayerContentBlock(
    private val playerView: PlayerViewHolder,
    private val overlayState: MutableState<Boolean>,
    private val aspectRatioState: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        runComposable(composer) { Picture() }
    }

    @Composable
    private fun Picture() {
        val ratio = aspectRatioState.floatValue.let { if (it > 0f && it.isFinite()) it else 16f / 9f }
        // Leaving fullscreen hands the picture back to the inline card, so nothing is paused here.
        val onRelease = remember(playerView) {
            object : Callback<Unit> {
                override fun invoke() {
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio)
                .clickable { overlayState.value = !overlayState.value }
        ) {
            MediaBlocks.renderVideoView(playerView, onRelease, Modifier.fillMaxSize(), currentComposer, 0)
        }
    }
}

/**
 * The fullscreen control bar: play or pause, the seek slider with the position and duration, and
 * the button that leaves fullscreen (as the dialog's dismiss does).
 */
class PlayerControlsBlock(
    private val player: MediaPlayer,
    private val playingState: MutableState<Boolean>,
    private val positionState: MutableIntState,
    private val fullscreenClosedState: MutableState<Boolean>,
    private val fullscreenState: MutableState<Boolean>,
    private val preparedState: MutableState<Boolean>,
    private val durationState: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) { Controls() }
    }

    @Composable
    private fun Controls() {
        val onPlayingChange = remember(playingState) { { playing: Any? -> playingState.value = playing == true } }
        val onSeek = remember(positionState) { { position: Any? -> positionState.intValue = (position as Int) } }
        val onExit = remember(fullscreenClosedState, fullscreenState) { ZeroLambda(6, fullscreenClosedState, fullscreenState) }
        MediaBlocks.renderVideoControls(
            player, preparedState.value, playingState.value, positionState.intValue, durationState.intValue,
            true, onPlayingChange, onSeek, onExit, currentComposer, 0
        )
    }
}
