/*
 * Static helpers that walk a view hierarchy depth-first to deliver the prepare, start, progress
 * and end phases of window-insets animations. Each phase reaches per-view callbacks stored in view
 * tags. Every dispatch reads the view's callback from its tag and updates it before visiting
 * children. Prepare, progress and end stop descending when the callback's dispatchMode is 0; start
 * always recurses. Views without a callback pass the event straight through, so their descendants
 * are still reached. Shared interpolators and one shared callback live as statics.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.aistudio.medmcq.app.R;

public final class InsetsAnimationUtils extends AnimationCallbackBase {
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);
    public static final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final SharedInsetsCallback sharedCallback = new SharedInsetsCallback();

    /**
     * Prepares the view's own callback before its children's, so ancestors always see the phase
     * first.
     */
    public static void dispatchPrepare(AnimationPrepare animationPrepare, View view) {
        InsetsAnimationState animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.prepare(animationPrepare);
            if (animationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(animationPrepare, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * The flag means an ancestor already stopped dispatch. When it is true, this callback only
     * receives the new status. When it is false, the callback is marked animating and dispatched,
     * and children get true only if dispatchMode is 0. For example, a parent with mode 0 receiving
     * false is marked, then hands true to its children, whose callbacks are not marked. Views
     * without a callback forward the incoming flag unchanged.
     */
    public static void dispatchStart(View view, InsetsStatus insetsStatus, boolean z) {
        boolean z2;
        InsetsAnimationState animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.status = insetsStatus;
            if (z) {
                z2 = true;
            } else {
                z2 = true;
                animationCallback.animating = true;
                animationCallback.dispatched = true;
                if (animationCallback.dispatchMode != 0) {
                    z2 = false;
                }
            }
            z = z2;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), insetsStatus, z);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsStatus insetsStatus) {
        InsetsAnimationState animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            // Folds the new status into the callback's progress. If that progress reports
            // consumed, descendants receive InsetsStatus.EMPTY instead of the original status.
            InsetsProgress insetsProgress = animationCallback.progress;
            InsetsProgress.update(insetsProgress, insetsStatus);
            if (insetsProgress.consumed) {
                insetsStatus = InsetsStatus.EMPTY;
            }
            if (animationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insetsStatus);
            }
        }
    }

    public static void dispatchEnd(View view) {
        InsetsAnimationState animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            // Clears the animating flag top-down, pairing with the flag set in dispatchStart.
            animationCallback.animating = false;
            if (animationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i));
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        // A view tagged with an apply-window-insets listener gets its insets returned untouched
        // instead of going through onApplyWindowInsets.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static InsetsAnimationState getAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof AnimationTag) {
            return ((AnimationTag) tag).callback;
        }
        // Null when the tag is absent or is not an AnimationTag.
        return null;
    }

    public InsetsAnimationUtils(Interpolator interpolator, long j) {
        super(interpolator, j);
    }
}
