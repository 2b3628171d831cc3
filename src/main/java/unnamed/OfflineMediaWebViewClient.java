/*
 * WebView client that serves offline media for a library article view and blocks in-page
 * navigation. Requests to the asset host under /medical-library/file/ are answered from the media
 * source, which gets the file name and any Range header; an empty 404 is returned when opening
 * fails or yields nothing. Other requests return null, so the WebView loads them itself. A
 * renderer crash is logged, and a RendererRestart with the two state holders is posted to the main
 * thread.
 */
package unnamed;

import kotlin.Result.Failure;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableIntState;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.Map;

public final class OfflineMediaWebViewClient extends WebViewClient {
    public final MutableState mediaRepository;
    public final MutableIntState navigator;
    public final BillingSessionManager offlineMediaLoader;

    public OfflineMediaWebViewClient(MutableState mediaRepository, MutableIntState navigator, BillingSessionManager offlineMediaLoader) {
        super();
        this.mediaRepository = mediaRepository;
        this.navigator = navigator;
        this.offlineMediaLoader = offlineMediaLoader;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        Log.e("MedicalLibraryMedia", "Library WebView renderer exited; rebuilding article view");
        // Posting to the main looper runs the restart on the UI thread; returning true tells the
        // WebView the crash was handled, so the app process is not killed.
        new Handler(Looper.getMainLooper()).post(new RendererRestart(webView, this.mediaRepository, this.navigator, 1));
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        WebResourceResponse response = null;
        Object result = null;
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null && EqualityUtil.areEqual(uri.getHost(), "appassets.androidplatform.net")) {
                String path = uri.getPath();
                // A null path is treated as empty, so it fails the prefix check and falls through
                // to the null return.
                if (StringUtils.startsWith(path == null ? "" : path, "/medical-library/file/", false)) {
                    String fileName = StringSearch.textAfter(uri.getPath(), "/medical-library/file/");
                    // Finds the first header whose key matches "Range" under textEquals with its
                    // flag set; if no key matches, range stays null.
                    Iterator it = request.getRequestHeaders().entrySet().iterator();
                    Object header;
                    do {
                        if (!it.hasNext()) {
                            header = null;
                            break;
                        }
                        header = it.next();
                    } while (!StringUtils.textEquals((String) ((Map.Entry) header).getKey(), "Range", true));
                    Map.Entry rangeEntry = (Map.Entry) header;
                    String range = rangeEntry != null ? (String) rangeEntry.getValue() : null;
                    Object outcome;
                    // Any Throwable from open is wrapped as a Failure, so thrown errors and failed
                    // results follow one path: they are logged with the file name and leave result
                    // null.
                    try {
                        outcome = this.offlineMediaLoader.getMediaSource().open(fileName, range);
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    Throwable failure = Outcome.failureCause(outcome);
                    if (failure != null) {
                        Log.e("MedicalLibraryMedia", "Offline media failed: ".concat(fileName), failure);
                    }
                    if (!(outcome instanceof Failure)) {
                        result = outcome;
                    }
                    response = (WebResourceResponse) result;
                    if (response == null) {
                        byte[] bytes = "".getBytes(TextCharsets.DEFAULT);
                        Map emptyMap = EmptyMaps.EMPTY;
                        // An empty text/plain 404 is returned rather than null, so the WebView
                        // gets an answer instead of loading the URL itself.
                        response = new WebResourceResponse("text/plain", "UTF-8", 404, "Not found", emptyMap, new ByteArrayInputStream(bytes));
                    }
                    return response;
                }
            }
        }
        return response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true stops the WebView from loading any URL it is asked to navigate to.
        return true;
    }
}
