package unnamed

import android.webkit.WebView
import org.json.JSONObject

/**
 * The reader's AndroidView update block (kind 23): hands the article's stored highlights (JSON
 * array text) to the loaded page. The page keeps them in window.libraryHighlights and applies them
 * once it has loaded, so a view still loading gets them too.
 */
class ViewUpdateLambda(@JvmField val kind: Int, @JvmField val key: ReferenceKey, @JvmField val highlightsJson: String) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        val webView = view as WebView
        webView.evaluateJavascript(
            "window.libraryHighlights=" + highlightsJson + ";if(window.libraryApplyHighlights)window.libraryApplyHighlights(" +
                JSONObject.quote(key.articleId) + ")",
            null,
        )
    }
}
