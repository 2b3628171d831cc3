package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Posts the host's delayed task when a press lands inside the showing popup window
 * and cancels it again when the press is released.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    /**
     * Every event is read against the popup state at that moment; nothing is cached between
     * touches.
     */
    public final PopupHost popupHost;

    public PopupTouchListener(PopupHost popupHost) {
        this.popupHost = popupHost;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupDismissTask dismissTask = popupHost.dismissTask;
        Handler popupHandler = popupHost.handler;
        PopupWindow popupWindow = popupHost.popupWindow;

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing()) {
            // The press counts as inside only for 0 <= x < width and 0 <= y < height of the popup.
            if (x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                popupHandler.postDelayed(dismissTask, 250);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Any release cancels the task if it has not yet run.
            popupHandler.removeCallbacks(dismissTask);
        }
        // Never consumes the event.
        return false;
    }

}
