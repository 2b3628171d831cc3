/*
 * Supplies the Kotlin pieces that the Java media blocks call. These are wrappers for Compose APIs
 * Java cannot reach directly (a packed-color background, Dialog, Slider), the player icon vectors,
 * and the effect lambdas that run the players. Compose state objects come from the caller and are
 * shared: AudioPlayerEffect writes the player, prepared, duration, playing, position and progress
 * states, and audioPlayer reads and writes the same objects. Both must therefore receive the same
 * instances. In this file a MediaPlayer is created and released only in AudioPlayerEffect; the
 * card views use whatever player they are handed and guard each call against
 * IllegalStateException.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.domain.model.content.ContentBlock
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Modifiers the media blocks need whose library functions Java cannot call. */
object MediaModifiers {
    /** modifier.background(color, shape) for a packed color. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}

/**
 * Dialog properties given the way the media blocks build them: [mask] marks the leading
 * properties left to their defaults (dismiss on back, dismiss on outside click, secure policy),
 * and [usePlatformDefaultWidth] false lets the dialog fill the screen.
 */
class DialogOptions(mask: Int, usePlatformDefaultWidth: Boolean) {
    /**
     * dismissOnClickOutside is true only when bit 2 of mask is set: mask 2 or 3 gives true, mask 0
     * or 1 gives false. Back press always dismisses, and the remaining properties keep the
     * DialogProperties defaults.
     */
    val properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = mask and 2 != 0,
        usePlatformDefaultWidth = usePlatformDefaultWidth
    )
}

/**
 * Lets Java open a Compose Dialog whose properties were built by DialogOptions.
 */
object DialogSupport {
    /** Dialog(onDismiss, options.properties) { content }. */
    @JvmStatic
    @Composable
    fun dialog(onDismiss: () -> Unit, options: DialogOptions, content: @Composable () -> Unit) {
        // Dialog calls onDismiss on back press or outside click but does not hide itself, so the
        // caller must stop composing this call for the dialog to close.
        Dialog(onDismissRequest = onDismiss, properties = options.properties, content = content)
    }
}

/**
 * Lets Java call the material3 Slider, whose non-null defaults it cannot supply itself.
 */
object SliderSupport {
    /** The material3 Slider; steps, the finished callback and the colors default when null. */
    @JvmStatic
    @Composable
    fun slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
        steps: Int? = null,
        onValueChangeFinished: (() -> Unit)? = null,
        colors: SliderColors? = null
    ) {
        // A null steps becomes 0, which gives a continuous slider. A null colors takes
        // SliderDefaults.colors(), which is read here inside composition so it follows the current
        // MaterialTheme.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            valueRange = valueRange,
            steps = steps ?: 0,
            onValueChangeFinished = onValueChangeFinished,
            colors = colors ?: SliderDefaults.colors()
        )
    }
}

/** The player icons (material PlayArrow, Pause, Fullscreen and FullscreenExit). */
object MediaIconVectors {
    /**
     * Builds a 24 by 24 dp vector with a matching 24-unit viewport, so one path unit maps to one
     * dp. The parsed path is filled solid black, and Icon then tints it with its own color.
     */
    private fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes(path), fill = SolidColor(Color.Black))
            .build()

    /**
     * Each icon is built lazily on first read and then reused, so its path data is parsed only
     * once.
     */
    @JvmStatic
    val play: ImageVector by lazy { icon("Filled.PlayArrow", "M8,5v14l11,-7z") }

    @JvmStatic
    val pause: ImageVector by lazy { icon("Filled.Pause", "M6,19h4L10,5L6,5v14zM14,5v14h4L18,5h-4z") }

    @JvmStatic
    val fullscreen: ImageVector by lazy {
        icon("Filled.Fullscreen", "M7,14L5,14v5h5v-2L7,17v-3zM5,10h2L7,7h3L10,5L5,5v5zM17,17h-3v2h5v-5h-2v3zM14,5v2h3v3h2L19,5h-5z")
    }

    @JvmStatic
    val fullscreenExit: ImageVector by lazy {
        icon("Filled.FullscreenExit", "M5,16h3v3h2v-5L5,14v2zM8,8L5,8v2h5L10,5L8,5v3zM14,19h2v-3h3v-2h-5v5zM16,8L16,5h-2v5h5L19,8h-3z")
    }
}

/**
 * The video block's position poller (PlaybackPositionPoller2) as the effect lambda the block
 * hands to LaunchedEffect. The last argument is the effect lambda's unused continuation slot.
 */
class VideoPositionPoller(
    private val player: MediaPlayer?,
    private val positionState: MutableIntState,
    private val playingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the poller is built afresh on each invocation from the
     * stored player and states.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackPositionPoller2(player, positionState, playingState).run()
    }
}

/**
 * The audio block's player for the life of the effect: a MediaPlayer on the block's file,
 * prepared asynchronously, published in playerState. Preparing sets the duration, finishing
 * playback rewinds the position and progress, an error or a missing file sets the error state.
 * The player pauses when the lifecycle owner pauses, and is released when the effect leaves.
 */
class AudioPlayerEffect(
    private val block: ContentBlock.AudioBlock,
    private val lifecycleOwner: LifecycleOwner,
    private val errorState: MutableState<Boolean>,
    private val preparedState: MutableState<Boolean>,
    private val durationState: MutableIntState,
    private val playingState: MutableState<Boolean>,
    private val positionState: MutableIntState,
    private val progressState: MutableFloatState,
    private val playerState: MutableState<MediaPlayer?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The file is checked before any player is made. A missing path, or one naming a
        // directory, sets errorState and publishes a null player, and no listeners are attached.
        val file = File(block.audioPath)
        var player: MediaPlayer? = null
        if (file.isFile) {
            try {
                val created = MediaPlayer()
                // player is assigned before setDataSource so that the catch block can release a
                // player whose setup failed partway.
                player = created
                created.setDataSource(file.absolutePath)
                // Listeners are attached before prepareAsync so the prepared callback cannot be
                // missed. Duration is clamped to at least 0 because MediaPlayer reports -1 when no
                // duration is available.
                created.setOnPreparedListener { mp ->
                    preparedState.value = true
                    durationState.intValue = mp.duration.coerceAtLeast(0)
                }
                // Completion marks playback stopped and resets the shown position and progress to
                // 0. The prepared flag stays true, so the play button remains enabled.
                created.setOnCompletionListener {
                    playingState.value = false
                    positionState.intValue = 0
                    progressState.floatValue = 0f
                }
                // Returning true tells MediaPlayer the error was handled, so the completion
                // listener is not called after an error.
                created.setOnErrorListener { _, _, _ ->
                    errorState.value = true
                    playingState.value = false
                    true
                }
                created.prepareAsync()
            } catch (e: Exception) {
                // A setup failure releases the partly built player and clears the local, so
                // onDispose later has nothing to release.
                player?.release()
                player = null
                errorState.value = true
            }
        } else {
            errorState.value = true
        }
        // The player is published only after setup has finished or failed, so the views never see
        // a player whose data source failed. It may still be unprepared at this point, which is
        // why the views also check preparedState.
        playerState.value = player
        // The observer reacts only to ON_PAUSE and only when the state says playing. It never
        // resumes on ON_RESUME, so the user must press play again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                val current = playerState.value
                if (current != null && playingState.value) {
                    try {
                        current.pause()
                    } catch (e: IllegalStateException) {
                        // A player that is not prepared yet has nothing to pause.
                    }
                    playingState.value = false
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // onDispose removes the observer first, so no later pause event reaches a released player.
        // It then clears the flags and releases the player captured by this invocation, not
        // whatever playerState holds at that moment.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            playingState.value = false
            preparedState.value = false
            player?.release()
            playerState.value = null
        }
    }
}

/** The insides of the media block cards. */
object MediaPlayerViews {
    /**
     * The audio card: the caption, then play or pause, a seek slider over the duration and the
     * position label; an unavailable file shows a note instead.
     */
    @JvmStatic
    @Composable
    fun audioPlayer(
        block: ContentBlock.AudioBlock,
        errorState: MutableState<Boolean>,
        playerState: MutableState<MediaPlayer?>,
        playingState: MutableState<Boolean>,
        positionState: MutableIntState,
        durationState: MutableIntState,
        progressState: MutableFloatState,
        preparedState: MutableState<Boolean>
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
            val caption = block.caption
            if (!caption.isNullOrBlank()) {
                Text(caption, style = MaterialTheme.typography.titleSmall)
            }
            // On error the card ends after the caption by returning from the Column lambda, so no
            // controls are composed.
            if (errorState.value) {
                Text(
                    "Audio unavailable",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error
                )
                return@Column
            }
            val player = playerState.value
            // ready needs both the prepared flag and a player, so the button and slider stay
            // disabled until onPrepared fires.
            val ready = preparedState.value && player != null
            val duration = durationState.intValue
            // The slider maximum is at least 1 so the range is never empty: a duration of 0 gives
            // 0f..1f. The progress value is clamped into that range, so progress 5000 with max
            // 3000 is drawn at 3000.
            val max = duration.coerceAtLeast(1).toFloat()
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The click checks for null again because the lambda captures the player read at
                // this composition.
                IconButton(
                    onClick = { if (player != null) togglePlayback(player, playingState) },
                    enabled = ready,
                    modifier = Modifier.testTag("audio_play_pause")
                ) {
                    val playing = playingState.value
                    Icon(
                        if (playing) MediaIconVectors.pause else MediaIconVectors.play,
                        contentDescription = if (playing) "Pause" else "Play"
                    )
                }
                // Dragging writes progress and position and seeks on every change, truncating the
                // float to an int, so 1500.7 seeks to 1500.
                Slider(
                    value = progressState.floatValue.coerceIn(0f, max),
                    onValueChange = { value ->
                        progressState.floatValue = value
                        positionState.intValue = value.toInt()
                        try {
                            player?.seekTo(value.toInt())
                        } catch (e: IllegalStateException) {
                            // Not prepared yet; the slider still shows the chosen position.
                        }
                    },
                    modifier = Modifier.weight(1f).testTag("audio_seek_slider"),
                    enabled = ready,
                    valueRange = 0f..max
                )
                // The label reads positionState, which both the slider and the completion listener
                // write.
                Text(
                    MediaBlocks.formatTime(positionState.intValue) + " / " + MediaBlocks.formatTime(duration),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }

    /**
     * The video card: the picture (tapping it shows or hides the controls; hidden only while
     * playing), the controls and the caption. While the fullscreen dialog has the picture, the card
     * keeps its place empty. An unavailable file shows a note instead.
     */
    @JvmStatic
    @Composable
    fun videoPlayer(
        block: ContentBlock.VideoBlock,
        player: MediaPlayer?,
        playerView: PlayerViewHolder?,
        playingState: MutableState<Boolean>,
        positionState: MutableIntState,
        overlayState: MutableState<Boolean>,
        fullscreenState: MutableState<Boolean>,
        errorState: MutableState<Boolean>,
        aspectRatioState: MutableFloatState,
        fullscreenClosedState: MutableState<Boolean>,
        preparedState: MutableState<Boolean>,
        durationState: MutableIntState
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            // An error, a missing player or a missing view each show the note instead of the
            // picture; the caption below is still drawn.
            if (errorState.value || player == null || playerView == null) {
                Text(
                    "Video unavailable",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error
                )
            } else {
                // Ratios that are not positive or not finite fall back to 16:9 because aspectRatio
                // rejects non-positive values; a stored 0 gives about 1.778.
                val ratio = aspectRatioState.floatValue.let { if (it > 0f && it.isFinite()) it else 16f / 9f }
                // Remembered so the view receives the same callback object across recompositions
                // until the player or either state object changes.
                val onRelease = remember(player, playingState, fullscreenState) {
                    object : Callback<Unit> {
                        // The inline picture going away (scrolled off, closed) pauses playback,
                        // unless it went to the fullscreen dialog.
                        override fun invoke() {
                            if (!fullscreenState.value && playingState.value) {
                                try {
                                    player.pause()
                                } catch (e: IllegalStateException) {
                                    // Nothing is playing on a player that is not prepared.
                                }
                                playingState.value = false
                            }
                        }
                    }
                }
                // Tapping the picture toggles overlayState, which decides below whether the
                // controls are composed while playing.
                Box(
                    modifier = Modifier.fillMaxWidth().aspectRatio(ratio)
                        .clickable { overlayState.value = !overlayState.value }
                ) {
                    if (!fullscreenState.value) {
                        MediaBlocks.renderVideoView(playerView, onRelease, Modifier.fillMaxSize(), currentComposer, 0)
                    }
                }
                // Controls show when toggled on or whenever playback is stopped, so a paused or
                // unstarted video always offers play.
                if (overlayState.value || !playingState.value) {
                    // Only a Boolean true counts as playing; any other value, null included, sets
                    // playing to false.
                    val onPlayingChange = remember(playingState) { { playing: Any? -> playingState.value = playing == true } }
                    // The cast requires the controls to pass the position as an Int; any other
                    // type throws ClassCastException.
                    val onSeek = remember(positionState) { { position: Any? -> positionState.intValue = (position as Int) } }
                    // Opening fullscreen resets fullscreenClosedState to false and then sets
                    // fullscreenState, after which the card stops composing its inline view.
                    val onFullscreen = remember(fullscreenState, fullscreenClosedState) {
                        object : Callback<Unit> {
                            override fun invoke() {
                                fullscreenClosedState.value = false
                                fullscreenState.value = true
                            }
                        }
                    }
                    MediaBlocks.renderVideoControls(
                        player, preparedState.value, playingState.value, positionState.intValue, durationState.intValue,
                        false, onPlayingChange, onSeek, onFullscreen, currentComposer, 0
                    )
                }
            }
            // The caption is drawn in both branches, including under the unavailable note.
            val caption = block.caption
            if (!caption.isNullOrBlank()) {
                Text(
                    caption,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }

    /**
     * isPlaying, start and pause can throw IllegalStateException when the player is in an invalid
     * state. Any such failure leaves playingState false, so the icon shows play.
     */
    private fun togglePlayback(player: MediaPlayer, playingState: MutableState<Boolean>) {
        try {
            if (player.isPlaying) {
                player.pause()
                playingState.value = false
            } else {
                player.start()
                playingState.value = true
            }
        } catch (e: IllegalStateException) {
            playingState.value = false
        }
    }
}
