package unnamed;

import android.util.Log;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library article page's highlight saver, handed to the page's bridge: the JSON array of marks
 * the page sends after every change is stored for the article in the library store. It runs on the
 * bridge thread, off the main thread.
 */
public final class LibraryHighlightSaver implements Function1 {
    public final WebView webView;
    public final LibraryStore store;
    public final LibraryArticle article;

    public LibraryHighlightSaver(WebView webView, LibraryStore store, LibraryArticle article) {
        this.webView = webView;
        this.store = store;
        this.article = article;
    }

    @Override
    public final Object invoke(Object json) {
        try {
            this.store.saveHighlights(this.article, (String) json);
        } catch (Exception e) {
            // The page keeps its marks and sends the whole array again with the next change.
            Log.w("LibraryHighlights", "Highlights could not be saved", e);
        }
        return Unit.INSTANCE;
    }
}
