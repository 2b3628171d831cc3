package androidx.appcompat.widget;

import android.view.KeyEvent;

/**
 * Public access to SearchView's package-private suggestion click, which the app's item click
 * listener calls by its obfuscated name (SearchView.l).
 */
public final class SearchViewCalls {
    private SearchViewCalls() {
    }

    /** What SearchView's own suggestion click listener does: launch the suggestion at the position. */
    public static boolean onItemClicked(SearchView searchView, int position) {
        return searchView.onItemClicked(position, KeyEvent.KEYCODE_UNKNOWN, null);
    }
}
