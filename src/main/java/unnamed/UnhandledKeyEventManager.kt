package unnamed

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The per-view state of androidx.core's unhandled key event dispatch before API 28
 * (ViewCompat.UnhandledKeyEventManager, which the library keeps package-private). One instance is
 * stored under R.id.tag_unhandled_key_event_manager on the view that dispatches.
 */
class UnhandledKeyEventManager {
    // Views below the root that have unhandled key listeners.
    @JvmField
    var viewsContainingListeners: WeakHashMap<View, Boolean>? = null

    // Key code to the view that took the key's down event, so the up event goes to the same view.
    @JvmField
    var capturedKeys: SparseArray<WeakReference<View>>? = null

    // The last event seen before the view hierarchy, so it is not dispatched twice.
    @JvmField
    var lastDispatchedPreViewKeyEvent: WeakReference<KeyEvent>? = null

    companion object {
        // Every view that registered an unhandled key listener.
        @JvmField
        val viewsWithListeners = ArrayList<WeakReference<View>>()
    }
}
