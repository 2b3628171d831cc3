package unnamed

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The medical library reader's AndroidView factory: a WebView showing one article of the package.
 * Its files (reader.css, images, audio and video) are served from the package under
 * https://appassets.androidplatform.net/medical-library/file/ by OfflineMediaWebViewClient, which
 * also rebuilds the view when the renderer dies (through readerState and refreshCounter). JavaScript
 * runs for the page's bridge (AndroidLibrary): saving highlights to the store, opening another
 * article of the library (selectedTopic) and playing a video in the reader's dialog (dialogState).
 * Storage, file and content access and extra windows are off. The new view is published through
 * readerState before it is returned.
 */
class ReaderViewFactory(
    @JvmField val readerState: MutableState<Any?>,
    @JvmField val refreshCounter: MutableIntState,
    @JvmField val sessionManager: BillingSessionManager,
    @JvmField val store: HighlightStore?,
    @JvmField val key: ReferenceKey,
    @JvmField val context: Context,
    @JvmField val selectedTopic: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(viewContext: Any?): Any? {
        val webView = WebView(viewContext as Context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = false
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = false
        webView.settings.setSupportMultipleWindows(false)
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = OfflineMediaWebViewClient(readerState, refreshCounter, sessionManager)
        webView.addJavascriptInterface(Bridge(), "AndroidLibrary")
        readerState.value = webView
        val article = MedicalArticles.find(key) ?: sessionManager.loadArticle(key.articleId)
        webView.loadDataWithBaseURL(BASE + "file/", page(article), "text/html", "UTF-8", null)
        return webView
    }

    /** The page: the package's reader.css, the article's HTML and the jump and highlight hooks. */
    private fun page(article: LibraryArticle): String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<link rel=\"stylesheet\" href=\"" + BASE + "file/reader.css\">" +
            "<script>window.libraryHighlights=[];" +
            "window.libraryJumpTo=function(id){var t=document.getElementById(id);if(!t)return false;t.scrollIntoView();return true;};" +
            "</script></head><body><article id=\"library-article\" data-article-id=\"" + article.id + "\">" +
            article.html + "</article></body></html>"

    /** The page's bridge; its calls arrive on a WebView thread. */
    inner class Bridge {
        /** Stores the article's highlights (a JSON array) under its key. */
        @JavascriptInterface
        fun saveHighlights(json: String) {
            store?.saveHighlights(key, json)
        }

        /** Opens another article of the library by its id. */
        @JavascriptInterface
        fun openArticle(id: String) {
            selectedTopic.value = id
        }

        /** Plays one of the package's videos (assets/<sha256>.mp4) in the reader's dialog. */
        @JavascriptInterface
        fun playVideo(path: String, title: String?) {
            dialogState.value = ReaderState(path, title)
        }
    }

    companion object {
        const val BASE = "https://appassets.androidplatform.net/medical-library/"
    }
}
