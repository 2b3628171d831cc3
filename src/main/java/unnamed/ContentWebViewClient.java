package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

/**
 * Client of the source HTML web views. A "qbank-gallery" link selects that gallery (its key is
 * the link's last path segment) in galleryState; web and mail links open outside the app; every
 * other navigation is refused, so the block's own document stays. When the page has loaded, the
 * tool and highlight state (the JSON in stateJson) is handed to the page's highlight script.
 */
public final class ContentWebViewClient extends WebViewClient {
    public final MutableState galleryState;
    public final MutableState stateJson;

    public ContentWebViewClient(MutableState galleryState, MutableState stateJson) {
        this.galleryState = galleryState;
        this.stateJson = stateJson;
    }

    /** The script that hands the state JSON to the page's highlight script, if it has loaded. */
    public static String stateScript(String json) {
        return "window.studyHighlights&&window.studyHighlights.setState(" + JSONObject.quote(json) + ");";
    }

    /** Runs the state script in the view now, or keeps it until the page has finished loading. */
    public static void applyState(ScrollAwareWebView webView, String json, boolean pageLoaded) {
        if (json == null) {
            return;
        }
        String script = stateScript(json);
        if (pageLoaded) {
            webView.pendingScript = null;
            webView.evaluateJavascript(script, null);
        } else {
            webView.pendingScript = script;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("qbank-gallery".equals(scheme)) {
            galleryState.setValue(HtmlBlockRenderer.decodeLastPathSegment(uri));
        } else if ("http".equals(scheme) || "https".equals(scheme) || "mailto".equals(scheme)) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // No app handles the link; it is left unopened.
            }
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view instanceof ScrollAwareWebView) {
            ScrollAwareWebView webView = (ScrollAwareWebView) view;
            // The latest state wins over one that was kept while the page loaded.
            Object json = stateJson.getValue();
            if (json != null) {
                applyState(webView, (String) json, true);
            } else if (webView.pendingScript != null) {
                String script = webView.pendingScript;
                webView.pendingScript = null;
                webView.evaluateJavascript(script, null);
            }
        }
    }
}
