/*
 * Given a Context, builds a new ScrollAwareWebView that shows an HTML string as local content. It
 * links highlightCallback to a scroll handler and exposes a JavaScript bridge backed by
 * bridgeCallback and highlightStore. It passes the page start and finish states to a
 * ContentWebViewClient, then loads the HTML against the source's base directory. Each invoke makes
 * a fresh view, and every view built by one instance shares the same captured states.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.os.Build;
import android.view.View;

import com.example.domain.model.content.ContentBlock;

import java.io.File;

public final class WebViewBuilder implements Function1 {
    public final String html;
    public final boolean darkTheme;
    public final ToolType scrollMode;
    public final DrawingTool zoomMode;
    public final ContentBlock.SourceHtml sourceHtml;
    public final MutableState highlightCallback;
    public final MutableState bridgeCallback;
    public final MutableIntState highlightStore;

    public final MutableState onPageStarted;
    public final MutableState onPageFinished;

    public WebViewBuilder(String html, boolean darkTheme, ToolType scrollMode, DrawingTool zoomMode, ContentBlock.SourceHtml sourceHtml, MutableState highlightCallback, MutableState bridgeCallback, MutableIntState highlightStore, MutableState onPageStarted, MutableState onPageFinished) {
        this.html = html;
        this.darkTheme = darkTheme;
        this.scrollMode = scrollMode;
        this.zoomMode = zoomMode;
        this.sourceHtml = sourceHtml;
        this.highlightCallback = highlightCallback;
        this.bridgeCallback = bridgeCallback;
        this.highlightStore = highlightStore;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // getClass() serves as a null check, so a null Context fails here with
        // NullPointerException before any view is created.
        context.getClass();

        ScrollAwareWebView webView = new ScrollAwareWebView(context);
        webView.scrollHandler = new WebViewCallbackLambda(21, highlightCallback);
        // The tag is html.hashCode() boxed as an Integer, so equal HTML strings give equal tags.
        webView.setTag(html.hashCode());
        // Colour 0 is fully transparent in ARGB, so whatever is behind the view shows through.
        webView.setBackgroundColor(0);

        if (darkTheme) {
            // The software layer is set only for the dark theme; otherwise the default layer type
            // stays.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextZoom(100);
        // Any scrollMode other than ToolType.PAN turns stylus mode on, and a null scrollMode
        // counts as not PAN.
        webView.stylusMode = (scrollMode != ToolType.PAN);
        // A null zoomMode leaves blockFingerTouch false.
        webView.blockFingerTouch = zoomMode != null ? zoomMode.isMouseOnly() : false;

        // Page scripts reach the interface as window.StudyHighlights, which is only usable because
        // JavaScript was enabled above.
        webView.addJavascriptInterface(new HighlightsJavascriptInterface(webView, bridgeCallback, highlightStore), "StudyHighlights");

        // Local content only: file access for the base directory, no network loads.
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.getSettings().setBlockNetworkLoads(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.setHorizontalScrollBarEnabled(false);

        // WebViewCompatApi26 is called only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            WebViewCompatApi26.applySettings(webView.getSettings());
        }

        webView.setWebViewClient(new ContentWebViewClient(onPageStarted, onPageFinished));
        // File.toURI gives a file: URI and adds a trailing slash when the directory exists, so
        // "/a/b" becomes "file:/a/b/" and relative links in the HTML resolve inside it.
        String baseUrl = new File(sourceHtml.getBaseDirectory()).toURI().toASCIIString();
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return webView;
    }
}
