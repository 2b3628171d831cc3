package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * The source HTML page's bridge, added to the web view as StudyHighlights. The page's highlight
 * script calls onHighlight with the JSON of a marked range ({"region", "text", "start", "end",
 * "tool"}), handed to the tool handler in handlerState, and onContentHeight with its content
 * height in CSS pixels, kept in device pixels in heightState so the view can size itself. Calls
 * arrive on the bridge thread and are moved to the main thread.
 */
public final class HighlightsJavascriptInterface {
    public final WebView webView;
    public final MutableState handlerState;
    public final MutableIntState heightState;

    public HighlightsJavascriptInterface(WebView webView, MutableState handlerState, MutableIntState heightState) {
        this.webView = webView;
        this.handlerState = handlerState;
        this.heightState = heightState;
    }

    @JavascriptInterface
    public void onHighlight(String json) {
        if (json == null) {
            return;
        }
        webView.post(() -> {
            Object handler = handlerState.getValue();
            if (handler instanceof Function1) {
                ((Function1) handler).invoke(json);
            }
        });
    }

    @JavascriptInterface
    public void onContentHeight(float cssHeight) {
        if (!(cssHeight > 0.0f) || Float.isInfinite(cssHeight)) {
            return;
        }
        webView.post(() -> {
            float density = webView.getResources().getDisplayMetrics().density;
            heightState.setIntValue(Math.max(1, (int) Math.ceil(cssHeight * density)));
        });
    }
}
