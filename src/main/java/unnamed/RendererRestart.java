package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Posted to the main thread after a library WebView's renderer has gone. Kind 1 rebuilds the article
 * view: the dead WebView is taken out of its parent and destroyed, the state that held it is cleared,
 * and the view generation counter is raised so the screen creates a fresh WebView.
 */
public final class RendererRestart implements Runnable {
    public final WebView webView;
    public final MutableState viewState;
    public final MutableIntState generation;
    public final int kind;

    public RendererRestart(WebView webView, MutableState viewState, MutableIntState generation, int kind) {
        this.webView = webView;
        this.viewState = viewState;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebView dead = this.webView;
        if (dead != null) {
            ViewParent parent = dead.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(dead);
            }
            dead.destroy();
        }
        // Only the WebView that died is forgotten; a newer one already in the state stays.
        if (this.viewState != null && this.viewState.getValue() == dead) {
            this.viewState.setValue(null);
        }
        if (this.kind == 1 && this.generation != null) {
            this.generation.setIntValue(this.generation.getIntValue() + 1);
        }
    }
}
