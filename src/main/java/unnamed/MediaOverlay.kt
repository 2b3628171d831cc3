package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The reference reader's media gallery (IoUtils.showOverlay): a dialog showing one item of the
 * gallery the page asked to open, starting at its index, with its label, the picture read from the
 * opened package, previous/next through the items and a close button that calls [onDismiss].
 * A video item shows its label only.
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
                Row {
                    TextButton(onClick = { index-- }, enabled = index > 0) { Text("Previous") }
                    TextButton(onClick = { index++ }, enabled = index < items.size - 1) { Text("Next") }
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
                }
            }
        }
    }
}
