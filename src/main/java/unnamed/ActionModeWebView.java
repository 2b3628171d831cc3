/*
 * A WebView that starts action modes with the caller's callback wrapped in
 * ActionModeCallbackWrapper (kind 1), so every action mode started here goes through that wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.webkit.WebView;

public final class ActionModeWebView extends WebView {
    public ActionModeWebView(Context context) {
        super(context);
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        // getClass() throws NullPointerException on a null callback before any wrapping happens.
        callback.getClass();
        return super.startActionMode(new ActionModeCallbackWrapper(callback, 1));
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int i) {
        callback.getClass();
        return super.startActionMode(new ActionModeCallbackWrapper(callback, 1), i);
    }
}
