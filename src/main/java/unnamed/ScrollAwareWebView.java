/*
 * Makes a WebView share touch gestures with its parent. It asks the parent not to intercept while
 * a selection action mode is active, while a stylus-style drawing touch is in progress, or once a
 * mostly horizontal drag passes the touch slop. Mouse-wheel scrolling cancels any stroke in
 * progress on the page and sends a scaled amount to scrollHandler. touchDownX, touchDownY and
 * scrollIntercepted carry state from a down event through moves to up or cancel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;

public final class ScrollAwareWebView extends WebView {
    public static final int DEFAULT_FLAGS = 0;
    public boolean actionModeActive;
    public boolean blockFingerTouch;
    public String pendingScript;
    public boolean scrollIntercepted;
    public float touchDownX;
    public float touchDownY;
    public final int touchSlop;
    public boolean stylusMode;
    /**
     * scrollHandler is a public, replaceable callback that receives each wheel scroll amount.
     */
    public Function1 scrollHandler = new SwitchLambda2(6);

    public ScrollAwareWebView(Context contextArg) {
        super(contextArg);
        contextArg.getClass();
        // touchSlop is the system's scaled touch slop in pixels for this context.
        this.touchSlop = ViewConfiguration.get(contextArg).getScaledTouchSlop();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Action 8 is ACTION_SCROLL and axis 9 is AXIS_VSCROLL.
        if (motionEvent.getActionMasked() == 8) {
            float axisValue = motionEvent.getAxisValue(9);
            // A vertical scroll of zero falls through to the default WebView handling.
            if (axisValue != 0.0f) {
                // The page's studyCancelStroke function is called only if it exists.
                evaluateJavascript("window.studyCancelStroke && window.studyCancelStroke()", null);
                // From API 26 the system vertical scroll factor is used; older versions use 48 dp
                // in pixels. At density 2.0 that is 96 px per wheel unit.
                float scaledVerticalScrollFactor = Build.VERSION.SDK_INT >= 26 ? ViewConfiguration.get(getContext()).getScaledVerticalScrollFactor() : getResources().getDisplayMetrics().density * 48.0f;
                // The sign is reversed, so an axis value of 1.0 at density 2.0 sends -96 to the
                // handler.
                this.scrollHandler.invoke(Float.valueOf((-axisValue) * scaledVerticalScrollFactor));
                return true;
            }
        }
        return super.onGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Tool type 3 is TOOL_TYPE_MOUSE and tool type 1 is TOOL_TYPE_FINGER.
        boolean isMouse = motionEvent.getToolType(0) == 3;
        // A touch counts as drawing only when stylus mode is on, the pointer is not a blocked
        // finger, and a mouse has its primary button (bit 1) pressed. For example, with
        // blockFingerTouch set, a finger touch gives false.
        boolean drawingTouch = this.stylusMode && (!this.blockFingerTouch || motionEvent.getToolType(0) != 1) && (!isMouse || (motionEvent.getButtonState() & 1) != 0);
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN records the start point, clears any earlier intercept, and claims the
        // gesture right away for an action mode or a drawing touch.
        if (actionMasked == 0) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
            this.scrollIntercepted = false;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(this.actionModeActive || drawingTouch);
            }
        } else if (actionMasked == 1 || actionMasked == 3) {
            this.scrollIntercepted = false;
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(this.actionModeActive);
            }
        } else if (actionMasked == 2 && !drawingTouch) {
            float dx = Math.abs(motionEvent.getX() - this.touchDownX);
            float dy = Math.abs(motionEvent.getY() - this.touchDownY);
            // A mostly horizontal drag past the touch slop keeps the gesture in the web view
            if (!this.actionModeActive && dx > this.touchSlop && dx > dy) {
                // For example, with a slop of 24, dx 30 and dy 10 set the flag, but dx 30 and dy
                // 40 do not. Once set, the flag stays until up or cancel.
                this.scrollIntercepted = true;
            }
            ViewParent parent3 = getParent();
            if (parent3 != null) {
                parent3.requestDisallowInterceptTouchEvent(this.actionModeActive || this.scrollIntercepted);
            }
        }
        // The event always reaches the WebView after the parent has been told what to do.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        callback.getClass();
        // The caller's callback is wrapped in an ActionModeCallbackWrapper that is given this
        // view.
        ActionMode start = super.startActionMode(new ActionModeCallbackWrapper(callback, this));
        // A null result means no action mode started, so the flag is cleared.
        this.actionModeActive = start != null;
        if (this.actionModeActive) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return start;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int i) {
        callback.getClass();
        // Same handling for the typed overload; the type argument is passed through unchanged.
        ActionMode start = super.startActionMode(new ActionModeCallbackWrapper(callback, this), i);
        this.actionModeActive = start != null;
        if (this.actionModeActive) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return start;
    }
}
