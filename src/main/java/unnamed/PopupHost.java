package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * The owner of a popup window that PopupTouchListener watches: the popup, the handler its task is
 * posted on, and that task.
 */
public class PopupHost {
    public PopupDismissTask dismissTask;
    public Handler handler;
    public PopupWindow popupWindow;
}
