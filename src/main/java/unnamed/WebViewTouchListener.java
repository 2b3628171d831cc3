package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touch gestures in the WebView (pinch zoom and panning) from being taken by a scrolling
 * parent; the view still handles every event itself.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
