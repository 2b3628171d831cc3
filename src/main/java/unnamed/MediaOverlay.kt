package unnamed

import android.graphics.BitmapFactory
import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope

/**
 * The reference reader's media gallery (IoUtils.showOverlay): a dialog showing one item of the
 * gallery the page asked to open, starting at its index, with its label, the picture read from the
 * opened package, previous/next through the items and a close button that calls [onDismiss].
 * A video item is played from the package (LibraryVideo).
 */
@Composable
fun MediaOverlay(gallery: MediaGallery, library: ArchiveLibrary, onDismiss: Callback<*>, modifier: Modifier) {
    var index by remember(gallery) { mutableIntStateOf(gallery.index) }
    val items = gallery.items
    val item = items[index] as MediaItem
    val bitmap = remember(item.url) {
        if (item.type == "image") library.loadResource(item.url.substringAfterLast("assets/"), null)?.data
            ?.use { BitmapFactory.decodeStream(it) } else null
    }
    Dialog(onDismissRequest = { onDismiss.invoke() }) {
        Surface(modifier.testTag("media_gallery")) {
            Column(Modifier.padding(16.dp)) {
                Text(item.title)
                if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), contentDescription = item.title, modifier = Modifier.fillMaxWidth())
                }
                if (item.type == "video") {
                    LibraryVideo(item.url) { ratio, prepared, playing, error, player, progress ->
                        libraryVideoSetup(library, item.url, ratio, prepared, playing, error, player, progress)
                    }
                }
                Row {
                    TextButton(onClick = { index-- }, enabled = index > 0) { Text("Previous") }
                    TextButton(onClick = { index++ }, enabled = index < items.size - 1) { Text("Next") }
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
                }
            }
        }
    }
}

/**
 * A package video: [setup] (libraryVideoSetup or archiveVideoSetup) drives a MediaPlayer with it
 * while it is shown (and releases it when it goes), drawing on a SurfaceView (PlayerViewHolder);
 * the button plays or pauses it (ActionDispatcher case 4) and the bar shows how far it has played.
 */
@Composable
internal fun LibraryVideo(
    url: String,
    setup: (
        MutableFloatState, MutableState<Boolean>, MutableState<Boolean>, MutableState<String?>, MutableState<MediaPlayer?>, MutableFloatState,
    ) -> (suspend CoroutineScope.() -> Unit),
) {
    val aspectRatio = remember(url) { mutableFloatStateOf(16f / 9f) }
    val prepared = remember(url) { mutableStateOf(false) }
    val playing = remember(url) { mutableStateOf(false) }
    val error = remember(url) { mutableStateOf<String?>(null) }
    val player = remember(url) { mutableStateOf<MediaPlayer?>(null) }
    val progress = remember(url) { mutableFloatStateOf(0f) }
    LaunchedEffect(url) {
        setup(aspectRatio, prepared, playing, error, player, progress).invoke(this)
    }
    val message = error.value
    if (message != null) {
        Text(message, Modifier.testTag("media_video_error"))
        return
    }
    val current = player.value ?: return
    val view = remember(current) { PlayerViewHolder(current) }
    AndroidView(
        factory = { context -> view.obtainView(context, null) },
        modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio.floatValue).testTag("media_video"),
    )
    LinearProgressIndicator(progress = { progress.floatValue }, modifier = Modifier.fillMaxWidth())
    TextButton(
        onClick = {
            // Before the player is prepared only the wish to play is kept; it starts once prepared.
            if (prepared.value) {
                ActionDispatcher(4, current, { now: Boolean -> playing.value = now }).invoke()
            } else {
                playing.value = !playing.value
            }
        },
        modifier = Modifier.testTag("media_video_play"),
    ) { Text(if (playing.value) "Pause" else "Play") }
}
