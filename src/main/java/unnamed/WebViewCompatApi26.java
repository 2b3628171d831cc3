package unnamed;

import android.webkit.WebSettings;

/**
 * Web view settings that exist from API level 26 on; callers check the level first.
 */
public final class WebViewCompatApi26 {
    private WebViewCompatApi26() {
    }

    /**
     * The content web views only show local files with network loads blocked, so Safe Browsing
     * has nothing to check and is turned off.
     */
    public static void applySettings(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }
}
