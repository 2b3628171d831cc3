package unnamed

import android.graphics.BitmapFactory
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.model.content.ContentImage
import java.io.File

/**
 * The app's media views for content images and files: an image read from its local file, and an
 * HTML file shown in a WebView.
 */
object MediaViews {
    /**
     * A content image from its local file, described by caption; with showCaption the caption is
     * also written under the image. An image without a readable local file shows the caption alone.
     */
    @JvmStatic
    @Composable
    fun contentImage(image: ContentImage, modifier: Modifier, caption: String, showCaption: Boolean) {
        val path = image.localFile
        val bitmap = remember(path) { path?.let { BitmapFactory.decodeFile(it) }?.asImageBitmap() }
        Column(modifier = modifier) {
            if (bitmap != null) {
                Image(bitmap = bitmap, contentDescription = caption, modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
                    contentScale = ContentScale.Fit)
            }
            if (showCaption || bitmap == null) {
                Text(caption, modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** An HTML file shown in a WebView that fills the width. */
    @JvmStatic
    @Composable
    fun htmlFile(file: File) {
        val url = remember(file) { file.toURI().toString() }
        AndroidView(factory = { context -> WebView(context).apply { settings.allowFileAccess = true; loadUrl(url) } }, modifier = Modifier.fillMaxWidth(),
            update = { view -> if (view.url != url) view.loadUrl(url) })
    }
}
