package unnamed;

import android.window.BackEvent;

/**
 * Reads the values of a platform BackEvent (API 34), as BackEventData copies them.
 */
public final class i3 {
    public static float j(BackEvent event) {
        return event.getTouchX();
    }

    public static float k(BackEvent event) {
        return event.getTouchY();
    }

    public static float h(BackEvent event) {
        return event.getProgress();
    }

    public static int i(BackEvent event) {
        return event.getSwipeEdge();
    }
}
