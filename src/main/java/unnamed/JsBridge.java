package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The reference reader page's bridge, added to the WebView as AndroidLibrary and
 * AndroidReference. The page calls saveHighlights, copyText and openMedia on the first name and
 * openArticle on the second. Calls arrive on the WebView's bridge thread; saving is handed to the
 * highlight service as it is, the others run on the main thread because they touch the clipboard,
 * navigation and compose state.
 */
public final class JsBridge {
    public final Function1 highlights;
    public final Function1 copyText;
    public final Function2 openArticle;
    public final Function1 openMedia;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(Function1 highlights, Function1 copyText, Function2 openArticle, Function1 openMedia) {
        this.highlights = highlights;
        this.copyText = copyText;
        this.openArticle = openArticle;
        this.openMedia = openMedia;
    }

    /**
     * The library article page's bridge, which has no article links: openArticle does nothing.
     */
    public JsBridge(Function1 highlights, Function1 copyText, Function1 openMedia) {
        this(highlights, copyText, (articleId, fragment) -> kotlin.Unit.INSTANCE, openMedia);
    }

    /** The page's marks as a JSON array, sent after every change. */
    @JavascriptInterface
    public final void saveHighlights(String json) {
        this.highlights.invoke(json);
    }

    @JavascriptInterface
    public final void copyText(String text) {
        this.mainHandler.post(() -> this.copyText.invoke(text));
    }

    /** An article id (or "topic:" id) and the fragment to jump to, empty for none. */
    @JavascriptInterface
    public final void openArticle(String articleId, String fragment) {
        this.mainHandler.post(() -> this.openArticle.invoke(articleId, fragment));
    }

    /** {"items": [...], "index": n} for the media viewer. */
    @JavascriptInterface
    public final void openMedia(String json) {
        this.mainHandler.post(() -> this.openMedia.invoke(json));
    }
}
