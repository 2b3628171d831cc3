package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Captureless callbacks of the medical library reader, built once and remembered by the screen.
 */
public final class ReaderLambdas {
    /**
     * The reader's AndroidView onRelease: the article WebView leaves the composition for good, so
     * it is destroyed. The reader builds a fresh one through its factory when it is shown again.
     */
    public static final Function1 VIEW_RESET = new Function1() {
        @Override
        public Object invoke(Object view) {
            ((WebView) view).destroy();
            return Unit.INSTANCE;
        }
    };

    private ReaderLambdas() {
    }
}
