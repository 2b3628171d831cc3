package unnamed

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import org.json.JSONObject

/**
 * The medical library reader's video dialog: the package video of the given state, played in a
 * small WebView whose media requests are served from the package (OfflineMediaWebViewClient), with
 * its caption and a Close button. Closing it, or dismissing the dialog, runs onDismiss.
 */
object ReaderVideoDialog {
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    @Composable
    fun show(state: ReaderState, sessionManager: BillingSessionManager, onDismiss: Function0<*>, modifier: Modifier?) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface(modifier = (modifier ?: Modifier).testTag("library_video_dialog")) {
                Column(Modifier.padding(8.dp)) {
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                settings.javaScriptEnabled = false
                                settings.allowFileAccess = false
                                settings.allowContentAccess = false
                                webChromeClient = WebChromeClient()
                                webViewClient = OfflineMediaWebViewClient(null, null, sessionManager)
                                val src = ReaderViewFactory.BASE + "file/" + state.path
                                loadDataWithBaseURL(
                                    ReaderViewFactory.BASE + "file/",
                                    "<!DOCTYPE html><html><body style=\"margin:0;background:#000\"><video controls autoplay " +
                                        "style=\"width:100%;height:100%\" src=" + JSONObject.quote(src) + "></video></body></html>",
                                    "text/html", "UTF-8", null,
                                )
                            }
                        },
                        onRelease = { it.destroy() },
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    )
                    state.title?.let { Text(it, Modifier.padding(8.dp)) }
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
                }
            }
        }
    }
}
