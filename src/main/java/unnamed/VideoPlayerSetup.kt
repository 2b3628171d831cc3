/*
 * Builds coroutine blocks that open a video data source, give it to a MediaPlayer and keep Compose
 * state in step with that player. Each block publishes the player, prepares it asynchronously,
 * then polls playback progress every half second until its coroutine is cancelled. Player
 * callbacks set the aspect ratio, the ready flag, the end of playback and the error text. The two
 * functions differ only in where the data source is opened from.
 */
package unnamed

import android.media.MediaPlayer
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Opens the video from [library], drives a native [MediaPlayer] with it and
 * updates [progress] every 500 ms while [isPrepared] is set.
 * Player, data source and [playerState] are cleaned up when the block ends.
 */
internal fun libraryVideoSetup(
    library: ArchiveLibrary,
    url: String,
    aspectRatio: MutableFloatState,
    isPrepared: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    playerState: MutableState<MediaPlayer?>,
    progress: MutableFloatState,
): suspend CoroutineScope.() -> Unit = {
    try {
        // If opening fails, no player is created and the outer catch sets the error text.
        val dataSource = library.openVideoDataSource(url)
        val player = MediaPlayer()
        try {
            player.setDataSource(dataSource)
            // Only a positive size sets the ratio, so a zero height never divides; 1920 by 1080
            // gives about 1.78. Playback starts here only if isPlaying was already set before
            // preparation finished.
            player.setOnPreparedListener { preparedPlayer ->
                if (preparedPlayer.videoWidth > 0 && preparedPlayer.videoHeight > 0) {
                    aspectRatio.floatValue = preparedPlayer.videoWidth.toFloat() / preparedPlayer.videoHeight
                }
                isPrepared.value = true
                if (isPlaying.value) preparedPlayer.start()
            }
            player.setOnVideoSizeChangedListener { _, width, height ->
                if (width > 0 && height > 0) {
                    aspectRatio.floatValue = width.toFloat() / height.toFloat()
                }
            }
            player.setOnCompletionListener { isPlaying.value = false }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { _, what, extra ->
                Log.e("MedicalLibraryMedia", "MediaPlayer error what=$what extra=$extra url=$url")
                errorMessage.value = "Video could not be opened"
                true
            }
            // The player is published before prepareAsync, so readers of playerState can see it
            // while isPrepared is still false.
            playerState.value = player
            player.prepareAsync()
            // The loop ends only through cancellation at delay or through an exception; either way
            // the finally block clears playerState, releases the player and closes the source.
            while (true) {
                // Requiring a positive duration keeps the division defined; a position of 15000 ms
                // in a 60000 ms video gives progress 0.25.
                if (isPrepared.value && player.duration > 0) {
                    progress.floatValue = player.currentPosition.toFloat() / player.duration
                }
                delay(500L)
            }
        } finally {
            playerState.value = null
            player.release()
            dataSource.close()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends as cancelled instead of showing the error
        // text.
        throw e
    } catch (e: Exception) {
        // Failures from setup or from the finally cleanup end up here after the player has been
        // released.
        Log.e("MedicalLibraryMedia", "Native video setup failed: $url", e)
        errorMessage.value = "Video could not be opened"
    }
}

/** Same player setup as [libraryVideoSetup], with the video opened from [archive]. */
internal fun archiveVideoSetup(
    archive: VideoArchive,
    url: String,
    aspectRatio: MutableFloatState,
    isPrepared: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    playerState: MutableState<MediaPlayer?>,
    progress: MutableFloatState,
): suspend CoroutineScope.() -> Unit = {
    try {
        val dataSource = archive.openVideoDataSource(url)
        val player = MediaPlayer()
        try {
            player.setDataSource(dataSource)
            player.setOnPreparedListener { preparedPlayer ->
                if (preparedPlayer.videoWidth > 0 && preparedPlayer.videoHeight > 0) {
                    aspectRatio.floatValue = preparedPlayer.videoWidth.toFloat() / preparedPlayer.videoHeight
                }
                isPrepared.value = true
                if (isPlaying.value) preparedPlayer.start()
            }
            player.setOnVideoSizeChangedListener { _, width, height ->
                if (width > 0 && height > 0) {
                    aspectRatio.floatValue = width.toFloat() / height.toFloat()
                }
            }
            player.setOnCompletionListener { isPlaying.value = false }
            player.setOnErrorListener { _, what, extra ->
                Log.e("MedicalLibraryMedia", "MediaPlayer error what=$what extra=$extra url=$url")
                errorMessage.value = "Video could not be opened"
                true
            }
            // The same publish-then-prepare order as the library variant applies here.
            playerState.value = player
            player.prepareAsync()
            while (true) {
                if (isPrepared.value && player.duration > 0) {
                    progress.floatValue = player.currentPosition.toFloat() / player.duration
                }
                delay(500L)
            }
        } finally {
            playerState.value = null
            player.release()
            dataSource.close()
        }
    } catch (e: CancellationException) {
        // Rethrown for the same reason as in the library variant, so cancellation never sets the
        // error text.
        throw e
    } catch (e: Exception) {
        Log.e("MedicalLibraryMedia", "Native video setup failed: $url", e)
        errorMessage.value = "Video could not be opened"
    }
}
