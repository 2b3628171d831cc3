/*
 * Stops a WebView from loading anything: every resource request gets an empty text/plain UTF-8
 * response, and both navigation callbacks return true so no URL is followed.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

public final class BlankWebViewClient extends WebViewClient {
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // getClass() throws NullPointerException on a null argument before any response is built.
        view.getClass();
        request.getClass();
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.getClass();
        request.getClass();
        // Returning true means the WebView does not navigate to the request's URL.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.getClass();
        url.getClass();
        return true;
    }
}
