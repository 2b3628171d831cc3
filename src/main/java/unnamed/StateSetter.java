package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * One-argument callbacks of the medical library reader, each working on one state. Kind 12 is the
 * topic search field's onValueChange and writes the new query text into the state. Kind 13 is the
 * article outline panel's onSelect: the state holds the reader's WebView, which is scrolled to the
 * chosen section (as WebViewJumpLambda does); with no WebView yet the jump is skipped.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 13) {
            WebView webView = (WebView) this.state.getValue();
            if (webView != null) {
                webView.evaluateJavascript("window.libraryJumpTo(" + JSONObject.quote((String) value) + ")", null);
            }
        } else {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
