/*
 * Wraps an ActionMode.Callback so that the action mode keeps the wrapped callback's behaviour but
 * always shows an empty menu: create and prepare both call the wrapped callback first and then
 * clear the menu. When a ScrollAwareWebView host was given, ending the mode resets the host's
 * actionModeActive flag and lets its parent intercept touches again before the wrapped callback is
 * told. Content-rect queries go to the wrapped callback when it is a Callback2, and to the
 * platform default otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {

    public final ActionMode.Callback callback;
    /**
     * Null when built through the kind constructor, so every use must check it first.
     */
    public final ScrollAwareWebView host;

    public ActionModeCallbackWrapper(ActionMode.Callback wrapped, ScrollAwareWebView host) {
        this.callback = wrapped;
        this.host = host;
    }

    /**
     * The wrapper without a host view (kind 1, used by ActionModeWebView): the menu is cleared the
     * same way, and ending the mode only reaches the wrapped callback.
     */
    public ActionModeCallbackWrapper(ActionMode.Callback wrapped, int kind) {
        this.callback = wrapped;
        this.host = null;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean result = this.callback.onCreateActionMode(mode, menu);
        // Clearing after the wrapped call lets that callback still set up the mode while no items
        // are shown; its result is returned, so it can still refuse to start the mode.
        menu.clear();
        return result;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ScrollAwareWebView host = this.host;
        if (host != null) {
        host.actionModeActive = false;

        ViewParent parent = host.getParent();
        if (parent != null) {
            // Passing false undoes an earlier disallow, so ancestor views can take over touch
            // gestures such as scrolling again.
            parent.requestDisallowInterceptTouchEvent(false);
        }
        }

        this.callback.onDestroyActionMode(mode);
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ActionMode.Callback inner = this.callback;
        ActionMode.Callback2 inner2;

        // A plain Callback has no onGetContentRect, so the inherited default is used, which
        // reports the whole view as the content area.
        if (inner instanceof ActionMode.Callback2) {
            inner2 = (ActionMode.Callback2) inner;
        } else {
            inner2 = null;
        }

        if (inner2 != null) {
            inner2.onGetContentRect(mode, view, outRect);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        this.callback.onPrepareActionMode(mode, menu);
        menu.clear();
        // The wrapped result is ignored and true is returned every time, so the cleared menu is
        // always treated as updated.
        return true;
    }
}
