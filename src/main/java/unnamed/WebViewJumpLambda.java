/*
 * Both caseIndex branches do the same thing: call window.libraryJumpTo in the referenced WebView
 * with the given string, then set loadingState to false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Scrolls the library WebView to the given section and clears the second state flag.
 */
public final class WebViewJumpLambda implements Function1 {
	public final int caseIndex;
	public final MutableState webViewRef;
	public final MutableState loadingState;

	public WebViewJumpLambda(int caseIndex, MutableState webViewRef, MutableState loadingState) {
		this.caseIndex = caseIndex;
		this.webViewRef = webViewRef;
		this.loadingState = loadingState;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.caseIndex) {
			case 0: {
				String str = (String) obj;
				// getClass() rejects a null argument before the WebView or loadingState is
				// touched.
				str.getClass();
				WebView webView = (WebView) this.webViewRef.getValue();
				if (webView != null) {
					// JSONObject.quote turns the string into a quoted JavaScript literal with
					// quotes and backslashes escaped, e.g. sec"2 becomes "sec\"2" inside the call;
					// with no WebView the call is skipped, but loadingState is still cleared.
					webView.evaluateJavascript("window.libraryJumpTo(" + JSONObject.quote(str) + ")", (android.webkit.ValueCallback) null);
				}
				this.loadingState.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
			default: {
				String str2 = (String) obj;
				str2.getClass();
				WebView webView2 = (WebView) this.webViewRef.getValue();
				if (webView2 != null) {
					webView2.evaluateJavascript("window.libraryJumpTo(" + JSONObject.quote(str2) + ")", (android.webkit.ValueCallback) null);
				}
				this.loadingState.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
		}
	}
}
