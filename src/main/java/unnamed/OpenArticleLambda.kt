package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * The reference library's back action (Crypto.LibraryScreen: the system back and the top bar's
 * back icon). It undoes one step at a time: an open PDF is closed, then a media overlay (as its
 * own dismiss does), then the sections sheet; then the article on top of the stack is left
 * for the one below it; then a search text is cleared and the topic path goes up one level; only
 * at the root does the screen close. The kind argument is that of the decompiled call and is not
 * used.
 */
class OpenArticleLambda(
    private val documents: ArchiveLibrary,
    private val onClose: () -> Unit,
    private val overlayState: MutableState<Any?>,
    private val pdfDocument: MutableState<String?>,
    private val sheetVisible: MutableState<Boolean>,
    private val entries: MutableState<List<Pair<String, String>>>,
    private val webView: MutableState<WebView?>,
    private val query: MutableState<String>,
    private val topicPath: MutableState<List<Any?>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        when {
            pdfDocument.value != null -> pdfDocument.value = null
            overlayState.value != null -> {
                overlayState.value = null
                documents.releaseArchive()
            }
            sheetVisible.value -> sheetVisible.value = false
            entries.value.isNotEmpty() -> {
                val rest = entries.value.drop(1)
                // Leaving the last article: the reader's view is going away, so the sections sheet
                // must not jump in it any more.
                if (rest.isEmpty()) webView.value = null
                entries.value = rest
            }
            query.value.isNotEmpty() -> query.value = ""
            topicPath.value.isNotEmpty() -> topicPath.value = topicPath.value.dropLast(1)
            else -> onClose()
        }
    }
}
