package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Serves the medical library's files from https://appassets.androidplatform.net/medical-library/file/
 * out of the installed library package, and keeps the WebView on its own page.
 */
public final class LibraryWebViewClient extends WebViewClient {
    /** Holds the library WebView; unused when the client was built without one. */
    public final State webViewState;
    /** Counts finished page loads, so observers can tell when the page is ready. */
    public final MutableIntState pageLoads;
    /** Gives the installed medical library that the files are read from; null serves nothing. */
    public final BillingSessionManager libraryManager;

    public LibraryWebViewClient() {
        this(null, null, null);
    }

    public LibraryWebViewClient(State webViewState, MutableIntState pageLoads, BillingSessionManager libraryManager) {
        this.webViewState = webViewState;
        this.pageLoads = pageLoads;
        this.libraryManager = libraryManager;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (this.pageLoads != null) {
            this.pageLoads.setIntValue(this.pageLoads.getIntValue() + 1);
        }
    }

    /**
     * Library files are read from the package, honouring a Range header; every other request gets
     * an empty 404, so nothing is fetched from the network.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        if (uri != null && "https".equals(uri.getScheme()) && "appassets.androidplatform.net".equals(uri.getHost())) {
            String path = uri.getPath() != null ? uri.getPath() : "";
            if (this.libraryManager != null && StringsKt.startsWith(path, "/medical-library/file/", false)) {
                String id = StringsKt.removePrefix(path, "/medical-library/file/");
                String range = null;
                Map<String, String> headers = request.getRequestHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        if (StringsKt.equals(header.getKey(), "Range", true)) {
                            range = header.getValue();
                            break;
                        }
                    }
                }
                try {
                    MedicalLibrary library = this.libraryManager.getBillingClient();
                    WebResourceResponse response = library != null ? library.buildResponse(id, range) : null;
                    if (response != null) {
                        return response;
                    }
                } catch (IOException | IllegalStateException e) {
                    // A missing package or access gives the 404 below.
                    Log.e("MedicalLibrary", "Library file failed: " + id, e);
                }
            }
        }
        return new WebResourceResponse("text/plain", "UTF-8", 404, "Not found", java.util.Collections.emptyMap(),
                new ByteArrayInputStream(new byte[0]));
    }

    /** The view never navigates by itself; the page handles its own links. */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}
