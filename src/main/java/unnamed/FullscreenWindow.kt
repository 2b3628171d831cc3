package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/*
 * The window side of a fullscreen view (ContentLambda4 case 2): while the state holds true the
 * system bars are hidden (they come back for a swipe); the state is applied again whenever the
 * screen returns to the foreground or the window regains focus, since the system shows the bars
 * again on both; the effect's disposal shows the bars and removes both listeners.
 */

/** Applies the fullscreen state to the window's system bars; without a window there is nothing to do. */
object WindowStateHelper {
    @JvmStatic
    fun syncState(controller: WindowInsetsControllerCompat?, state: MutableState<*>) {
        if (controller == null) {
            return
        }
        if (state.value == true) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}

/** On ON_RESUME the fullscreen state is applied again and the screen's resume action runs. */
class ForegroundListener(
    @JvmField val action: Function0<*>?,
    @JvmField val controller: WindowInsetsControllerCompat?,
    @JvmField val state: MutableState<*>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            WindowStateHelper.syncState(controller, state)
            action?.invoke()
        }
    }
}

/** When the window regains focus the fullscreen state is applied again. */
class WindowFocusListener(
    @JvmField val controller: WindowInsetsControllerCompat?,
    @JvmField val state: MutableState<*>,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            WindowStateHelper.syncState(controller, state)
        }
    }
}

/** The effect's onDispose: both listeners come off and the system bars are shown again. */
class ActivityWindowDisposable(
    @JvmField val owner: LifecycleOwner,
    @JvmField val foregroundListener: ForegroundListener,
    @JvmField val view: View,
    @JvmField val focusListener: WindowFocusListener,
    @JvmField val activity: Activity?,
    @JvmField val controller: WindowInsetsControllerCompat?,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(foregroundListener)
        view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        controller?.show(WindowInsetsCompat.Type.systemBars())
    }
}
